/*
 * Holds one multiple-choice question, filled once by the constructor and only read afterwards.
 * Conversation_MainActivity builds one per test entry and compares dap_an with Question's
 * getAnswer_text using String.equals. That means dap_an must match the answer text exactly,
 * including case.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

/**
 * A multiple-choice question: its text (tieude), four options and the right one (dap_an).
 */
public class Question_Obj {

    private String tieude, num1, num2, num3, num4, dap_an;

    public Question_Obj(String tieude, String num1, String num2, String num3, String num4, String dap_an) {
        this.tieude = tieude;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.dap_an = dap_an;
    }

    public String getTieude() {
        return tieude;
    }

    public String getNum1() {
        return num1;
    }

    public String getNum2() {
        return num2;
    }

    public String getNum3() {
        return num3;
    }

    public String getNum4() {
        return num4;
    }

    public String getDap_an() {
        return dap_an;
    }
}
