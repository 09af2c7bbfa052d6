/*
 * Builds one Question view per entry of the test array, adds it to the questions container, and
 * stores its Question_Obj and view in two lists at the same index. The check button walks both
 * lists together. It counts the questions where the object's dap_an equals the view's
 * getAnswer_text, then shows the count over the total with the getAnswer values below it.
 */
package zalnevan.com.audiobook.englishtest.speakingenglish;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import evreria.com.learnspeakenglish.R;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Question;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Question_Obj;

/**
 * A short English test: the questions of R.array.english_test ("question|option 1|...|option
 * 4|right option"), and a button that shows how many picked options are right, then the picks.
 */
public class Conversation_MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.english_test);
        LinearLayout container = (LinearLayout) findViewById(R.id.questions);
        final ArrayList<Question_Obj> objs = new ArrayList<Question_Obj>();
        final ArrayList<Question> questions = new ArrayList<Question>();
        for (String entry : getResources().getStringArray(R.array.english_test)) {
            // split takes a regex, so the pipe is escaped. For example, "Q|a|b|c|d|b" gives six
            // parts with parts[5] = "b". An entry with fewer than six parts throws
            // ArrayIndexOutOfBoundsException on the next line.
            String[] parts = entry.split("\\|");
            Question_Obj obj = new Question_Obj(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]);
            Question question = new Question(this, null, obj);
            container.addView(question);
            objs.add(obj);
            questions.add(question);
        }
        final TextView result = (TextView) findViewById(R.id.result);
        findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int right = 0;
                String picked = "";
                for (int i = 0; i < questions.size(); i++) {
                    // The lists share their index, so objs.get(i) is always the object behind
                    // questions.get(i). The comparison is an exact, case-sensitive String.equals.
                    if (objs.get(i).getDap_an().equals(questions.get(i).getAnswer_text())) {
                        right++;
                    }
                    // Values are appended with no separator; for example, three picks "A", "C",
                    // "B" become "ACB".
                    picked += questions.get(i).getAnswer();
                }
                // For example, 7 right out of 10 shows "7 / 10" with the picks on the next line.
                result.setText(right + " / " + questions.size() + "\n" + picked);
            }
        });
    }
}
