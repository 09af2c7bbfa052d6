package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.app.Application;

import java.util.ArrayList;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.model.Books;

/**
 * The app's Application: what the screens share. Story_Detail lists what menu names, and the
 * lesson it opens is handed on in click_itm.
 */
public class Global extends Application {

    /**
     * "thich" (the favourites) or a chapter or level number of the lists held here.
     */
    private String menu = "thich";
    /**
     * "listening" for the listening lessons; anything else for the dictation lessons.
     */
    private String lession = "dictation";
    /**
     * "1" shows a full-screen ad on leaving a chapter or level list.
     */
    private String qc_full = "0";
    /**
     * Both lists start empty and are never null. The getters return these lists themselves, so a
     * change made through one is seen by every screen.
     */
    private ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
    private ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();
    /**
     * Null until set_arr_book is called.
     */
    private ArrayList<Books> arr_book;
    /**
     * The lesson Story_Detail opened. List_Story_Tow reads it only when its intent has no "Arr"
     * extra. Null until set.
     */
    private ListViewItems click_itm;
    /**
     * The minute of the hour at which MainActivity started.
     */
    private int minute;

    public String getMenu() {
        return menu;
    }

    public String getLession() {
        return lession;
    }

    public String getQc_full() {
        return qc_full;
    }

    public ArrayList<ListViewItems> getListViewItems() {
        return listViewItems;
    }

    public ArrayList<ListViewItems> getListViewItems_listening() {
        return listViewItems_listening;
    }

    public void set_arr_book(ArrayList<Books> arr_book) {
        this.arr_book = arr_book;
    }

    public ListViewItems get_click_itm() {
        return click_itm;
    }

    public void set_click_itm(ListViewItems click_itm) {
        this.click_itm = click_itm;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
