/*
 * Shows a list of lessons supplied by the caller rather than read from Global or the database. The
 * Menupass extra "MyClass" carries the title, the item list and a lesson value. Tapping a row
 * forwards that whole item and the lesson value to List_Story_Tow as intent extras. Pressing back
 * shows the fullscreen ad only if this class's own static loaded flag has been set by its ad
 * listener, which is attached only when initAdFullscreen runs.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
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

public class Story_Detail3 extends BaseActivity {
    public static final String ID_TRUYEN = "com.leanenglish.dictation";
    private ListViewItems_Adapter adapter;
    private ArrayList<ListViewItems> navDrawerItems;

    private ListView listview;

    private Context mContext;
    private TextView tieude;
    /**
     * Static, so every instance of this class shares it, but it is separate from Story_Detail's
     * flag of the same name.
     */
    private static int flag_tai_quangcao;

    private InterstitialAd adInterstitial;
    ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
    ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();

    int lession = 0;
    private TypedArray navMenuIcons;
    String menu = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_detail);
        try {
            getActionBar().hide();
        } catch (Exception e) {
        }

        listview = (ListView) findViewById(R.id.story_detail_lisview);

        tieude = (TextView) findViewById(R.id.tieu_de);
        Intent intent = getIntent();
        // The caller must put a Menupass under "MyClass". If it is absent, getSerializableExtra
        // returns null and the next line throws.
        Menupass menupass = (Menupass) intent
                .getSerializableExtra("MyClass");
        tieude.setText(menupass.getTitle_list());
        navDrawerItems = new ArrayList<ListViewItems>();

        navDrawerItems = menupass.getArr();
        // Kept so that each click can forward it as the "Menu" extra.
        menu = menupass.getLession();
        adapter = new ListViewItems_Adapter(this,
                navDrawerItems);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Looks up the row in navDrawerItems, the same list the adapter displays, so click
                // positions match the rows shown.
                list_view_click(navDrawerItems.get(position));
            }

        });

    }

	/*---------------------Xu ly list view-----------------*/

    public void list_view_click(ListViewItems lvitem) {
        Intent intent;

        intent = new Intent(Story_Detail3.this, List_Story_Tow.class);
        // Unlike Story_Detail, the whole item travels in the intent instead of through Global.
        intent.putExtra("Arr", lvitem);
        intent.putExtra("Menu", menu);

        startActivity(intent);

    }

    @Override
    protected void onResume() {
        adapter.notifyDataSetChanged();

        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the interstitial if it has loaded, then finishes the activity; the event
        // still reaches the superclass afterwards.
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
        adInterstitial.setAdListener(new StartAdFullscreenListener());
    }

    public void display_quangcao() {
        // Shows the ad only when the static flag is 1; any exception from show is ignored so that
        // leaving still works.
        if (flag_tai_quangcao == 1) {
            try {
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
            if (adInterstitial != null) {
                boolean isLoaded = adInterstitial.isLoaded();
                if (isLoaded) {
                    // Marks the ad as ready only after isLoaded confirms it; the flag is never
                    // cleared here.
                    flag_tai_quangcao = 1;
                }
            }
        }
    }
}
