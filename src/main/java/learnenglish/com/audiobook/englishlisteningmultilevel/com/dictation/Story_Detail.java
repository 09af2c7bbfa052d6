/*
 * Builds a tappable list of dictation lessons chosen by the menu value stored in Global. The list
 * is either the favorites read from the local database or a fixed slice of the lesson lists Global
 * already holds. onCreate fills listViewItems2, which both the adapter and the click handler read.
 * A tap tags the item with its source, stores it in Global and opens List_Story_Tow. A fullscreen
 * ad is requested only for numeric menus when Global's qc_full is "1"; its listener sets a static
 * loaded flag, and pressing back shows the ad when that flag is set before leaving.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.adapter.ListViewItems_Adapter;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.model.Books;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.model.DatabaseHandler_Mix;

public class Story_Detail extends BaseActivity {
    /**
     * Intent extra key under which the clicked item's row id is sent to List_Story_Tow;
     * Story_Detail3 declares the same key string.
     */
    public static final String ID_TRUYEN = "com.leanenglish.dictation";
    private ListViewItems_Adapter adapter;
    private ListView listview;

    private Context mContext;
    private TextView tieude;
    private static int flag_quangcao;
    /**
     * Set to 1 by the ad listener once an interstitial has loaded. Being static, it stays set for
     * later instances of this screen, and display_quangcao shows the ad only while it is 1.
     */
    private static int flag_tai_quangcao;

    private InterstitialAd adInterstitial;
    ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
    ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();
    /**
     * Rows actually shown and clicked. In the favorites path it becomes the same list object as
     * listViewItems; otherwise items are appended to it from a slice of Global's lists.
     */
    ArrayList<ListViewItems> listViewItems2 = new ArrayList<ListViewItems>();
    private TypedArray navMenuIcons;
    private Handler check_hien_quangcao = new Handler();
    DatabaseHandler_Mix db = new DatabaseHandler_Mix(this);
    Global global;
    /**
     * 2 marks a listening-level menu and picks which Global list is sliced and which tag
     * list_view_click applies; favorites and menus 1 to 4 leave it 0.
     */
    int lession = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_detail);
        global = (Global) getApplicationContext();
        try {
            // getActionBar may return null under a theme without an action bar; the resulting
            // exception is ignored.
            getActionBar().hide();
        } catch (Exception e) {
        }
        // The database is closed inside the favorites branch right after its query, and again
        // after both branches.
        db.create_and_open();

        listview = (ListView) findViewById(R.id.story_detail_lisview);

        tieude = (TextView) findViewById(R.id.tieu_de);
        String mainTitle = "Learn English Through Dictation";
        tieude.setText(mainTitle);
        ArrayList<Books> arr_book = new ArrayList<Books>();
        int demcate_book_list_arr = 0;
        global.set_arr_book(arr_book);
        String cat_select = global.getMenu();
        // Menu value "thich" selects favorites; every other value must parse as an integer at the
        // parseInt call, or NumberFormatException ends onCreate.
        if ("thich".equals(cat_select)) {
            ArrayList<Books> cate_book_list_arr;
            // Global's lesson value picks between the listening favorites query and the general
            // favorites query.
            if ("listening".equals(global.getLession()))
                cate_book_list_arr = db.get_book_list_thich_listening();

            else
                cate_book_list_arr = db.get_book_list_thich();
            mainTitle = "My Favorite";
            tieude.setText(mainTitle);
            demcate_book_list_arr = cate_book_list_arr.size();
            db.close();
            // Copies each Books row field by field into a new ListViewItems; an empty query result
            // gives an empty list.
            for (int i = 0; i < demcate_book_list_arr; i++) {
                ListViewItems listViewItem = new ListViewItems();
                String row_id = cate_book_list_arr.get(i).getRow_id();

                String title = cate_book_list_arr.get(i).getTitle();
                String link_img = cate_book_list_arr.get(i).getLink_img();
                String thich = cate_book_list_arr.get(i).getThich();

                String id_story = cate_book_list_arr.get(i).getId_story();
                String text = cate_book_list_arr.get(i).getText();

                String link_mp3 = cate_book_list_arr.get(i).getLink_mp3();
                listViewItem.set_text(text);
                listViewItem.setLink_mp3(link_mp3);
                listViewItem.setRow_id(row_id);

                listViewItem.setThich(thich);
                listViewItem.setTieu_de(title);
                listViewItem.setLink_image(link_img);
                listViewItem.setId_book(id_story);
                listViewItems.add(listViewItem);
                listViewItems2 = listViewItems;
            }
        } else {
            int bang = Integer.parseInt(cat_select);
            int demcate_book_list_arr2 = 0;
            int demcate_book_list_arr3 = 0;
            demcate_book_list_arr = 0;
            // Each case sets a half-open index range [start, end). Cases 1 to 4 slice
            // listViewItems in steps of 40, so case 2 gives indices 40 to 79. Cases 5 to 10 slice
            // the listening list with uneven bounds and set lession to 2, so case 8 gives indices
            // 326 to 411. A value outside 1 to 10 leaves both bounds at 0, so no rows are added.
            switch (bang) {
                case 1:
                    demcate_book_list_arr = 0;
                    demcate_book_list_arr2 = 40;
                    mainTitle = "Chapter 1";
                    tieude.setText(mainTitle);

                    break;
                case 2:
                    demcate_book_list_arr = 40;
                    demcate_book_list_arr2 = 80;
                    mainTitle = "Chapter 2";
                    tieude.setText(mainTitle);
                    break;
                case 3:
                    demcate_book_list_arr = 80;
                    demcate_book_list_arr2 = 120;
                    mainTitle = "Chapter 3";
                    tieude.setText(mainTitle);
                    break;
                case 4:
                    demcate_book_list_arr = 120;
                    demcate_book_list_arr2 = 160;
                    mainTitle = "Chapter 4";
                    tieude.setText(mainTitle);
                    break;

                case 5:
                    mainTitle = "By Listening Level 1";
                    lession = 2;
                    demcate_book_list_arr = 0;
                    demcate_book_list_arr3 = 116;
                    tieude.setText(mainTitle);
                    break;
                case 6:
                    mainTitle = "By Listening Level 2";
                    lession = 2;
                    demcate_book_list_arr = 116;
                    demcate_book_list_arr3 = 223;
                    tieude.setText(mainTitle);
                    break;
                case 7:
                    mainTitle = "By Listening Level 3";
                    lession = 2;
                    demcate_book_list_arr = 223;
                    demcate_book_list_arr3 = 323;
                    tieude.setText(mainTitle);

                    break;
                case 8:
                    mainTitle = "By Listening Level 4";
                    demcate_book_list_arr = 326;
                    demcate_book_list_arr3 = 412;
                    lession = 2;
                    tieude.setText(mainTitle);

                    break;
                case 9:
                    mainTitle = "By Listening Level 5";
                    demcate_book_list_arr = 421;
                    demcate_book_list_arr3 = 481;
                    lession = 2;
                    tieude.setText(mainTitle);
                    break;
                case 10:
                    mainTitle = "By Listening Level 6";
                    lession = 2;
                    demcate_book_list_arr = 481;
                    demcate_book_list_arr3 = 571;
                    tieude.setText(mainTitle);
                    break;


            }
            listViewItems = global.getListViewItems();
            listViewItems_listening = global.getListViewItems_listening();
            if (lession == 2) {
                // Uses the third bound. Each end index must not exceed the size of Global's
                // listening list, or get throws IndexOutOfBoundsException.
                for (int i = demcate_book_list_arr; i < demcate_book_list_arr3; i++) {
                    ListViewItems lvi = listViewItems_listening.get(i);
                    // The tag tells later screens which source list the item came from.
                    lvi.setBang("listening");
                    listViewItems2.add(lvi);

                }
            } else {
                for (int i = demcate_book_list_arr; i < demcate_book_list_arr2; i++) {
                    ListViewItems lvi = listViewItems.get(i);
                    lvi.setBang("nghe_nang_cao");
                    listViewItems2.add(lvi);
                }
            }
            // The interstitial is requested only on numeric menus and only when Global's flag
            // equals "1"; the favorites path never loads one.
            String quangcao = global.getQc_full();
            if ("1".equals(quangcao)) {
                initAdFullscreen();
            }
        }

        // Closes the database for the numeric path too, which opened it but never queried it.
        db.close();

        adapter = new ListViewItems_Adapter(this, listViewItems2);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Reads the field at click time, so the click always follows whatever list
                // onCreate left there.
                list_view_click(position, listViewItems2);
            }

        });

    }

	/*---------------------Xu ly list view-----------------*/

    public void list_view_click(int position, ArrayList<ListViewItems> lvitems) {
        Intent intent;

        intent = new Intent(Story_Detail.this, List_Story_Tow.class);
        // Re-applies the tag from lession. In the favorites path lession stays 0, so those items
        // get "nghe_nang_cao".
        if (lession == 2) {
            ListViewItems lv = lvitems.get(position);
            lv.setBang("listening");
            global.set_click_itm(lv);
        } else {
            ListViewItems lv = lvitems.get(position);
            lv.setBang("nghe_nang_cao");
            global.set_click_itm(lv);
        }
        // The receiver gets the item itself through Global and only its row id through this extra.
        intent.putExtra(ID_TRUYEN, lvitems.get(position).getRow_id());

        startActivity(intent);

    }

    @Override
    protected void onResume() {
        // Redraws rows from the current item objects each time the screen returns to the front.
        adapter.notifyDataSetChanged();

        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the interstitial, if loaded, before finishing the activity; the key event is
        // then still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            display_quangcao();
            super.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initAdFullscreen() {
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId(getResources().getString(R.string.full));
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        adInterstitial.loadAd(adInterstitialRequest);
        // The listener is attached after loadAd. Its onAdLoaded is the only place in this class
        // that sets the loaded flag.
        adInterstitial.setAdListener(new StartAdFullscreenListener());
    }

    public void display_quangcao() {
        if (flag_tai_quangcao == 1) {
            try {
                // Any exception from show is ignored so that back navigation still proceeds.
                adInterstitial.show();
            } catch (Exception e) {
            }
        }
    }

    class StartAdFullscreenListener extends AdListener {
        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Sets the flag only after confirming isLoaded; nothing in this class resets it to 0.
            if (adInterstitial != null) {
                boolean isLoaded = adInterstitial.isLoaded();
                if (isLoaded) {
                    flag_tai_quangcao = 1;
                }
            }
        }
    }

}
