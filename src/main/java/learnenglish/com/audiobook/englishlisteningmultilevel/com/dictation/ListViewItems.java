package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import java.io.Serializable;

/**
 * A lesson as the lists show it and hand it on. bang names the table it comes from
 * ("nghe_nang_cao" or "listening"), where its like is written.
 */
public class ListViewItems implements Serializable {

    /**
     * Every field is a String, so the whole lesson serializes under "Arr". thich is "1" or "0" as
     * List_Story_Tow writes it. row_id together with bang locates the row to update.
     */
    String row_id, id_book, tieu_de, text, link_image, link_mp3, thich, bang;

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public void setId_book(String id_book) {
        this.id_book = id_book;
    }

    public String getTieu_de() {
        return tieu_de;
    }

    public void setTieu_de(String tieu_de) {
        this.tieu_de = tieu_de;
    }

    public String get_text() {
        return text;
    }

    public void set_text(String text) {
        this.text = text;
    }

    public void setLink_image(String link_image) {
        this.link_image = link_image;
    }

    public String getLink_mp3() {
        return link_mp3;
    }

    public void setLink_mp3(String link_mp3) {
        this.link_mp3 = link_mp3;
    }

    public String getThich() {
        return thich;
    }

    public void setThich(String thich) {
        this.thich = thich;
    }

    public String getBang() {
        return bang;
    }

    public void setBang(String bang) {
        this.bang = bang;
    }
}
