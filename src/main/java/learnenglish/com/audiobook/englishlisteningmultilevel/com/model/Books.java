/*
 * One lesson row as DatabaseHandler_Mix reads it. The fields are package-private so that handler,
 * in the same package, fills them directly, while other code only reads them through the getters.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.model;

/**
 * A lesson row of the dictation or the listening table.
 */
public class Books {

    String row_id, id_story, title, text, link_img, link_mp3, thich;

    public String getRow_id() {
        return row_id;
    }

    public String getId_story() {
        return id_story;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLink_img() {
        return link_img;
    }

    public String getLink_mp3() {
        return link_mp3;
    }

    public String getThich() {
        return thich;
    }
}
