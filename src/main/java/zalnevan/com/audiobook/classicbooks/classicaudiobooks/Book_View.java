/*
 * Shows one book's details and its chapter list from the local database, with tappable words for
 * dictionary lookup and an optional fullscreen ad on leaving. onCreate starts LoadUITask, which
 * reads every row for the intent's id off the main thread. Its onPostExecute then calls update_ui,
 * which fills the header from the first row and adds a Base_Chapter view for each later row.
 * initAdFullscreen loads the interstitial, and its listener raises a static flag that
 * display_quangcao checks on the back key.
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zalnevan.com.audiobook.classicbooks.Model.Books;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;
import zalnevan.com.audiobook.classicbooks.R;
import zalnevan.com.audiobook.classicbooks.base.Base_Chapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.welvotor.dictionarylibrary.CustomSpanWordUtils;
import com.welvotor.dictionarylibrary.DictionaryDialogGlobe;
import com.welvotor.dictionarylibrary.TranslateWordListenner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Book_View extends BaseActivity implements TranslateWordListenner {

    ArrayList<Books> book_list;
    TextView book_name, book_lang, book_author, book_year_publish,
            book_genre, book_text_hint;
    String id_get;
    DatabaseHandler_Mix db;
    ImageView anh_chinh, thich;
    String txt_thich;

    DictionaryDialogGlobe dicDialog;
    ArrayList<TextView> wordList;
    List<TextView> tvs = new ArrayList<TextView>();
    /**
     * Static, so shared by every Book_View instance; it is set to 1 when an ad finishes loading
     * and is never reset to 0 in this class.
     */
    private static int flag_tai_quangcao = 0;
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the inflated layout uses the light, action-bar-free theme.
        setTheme(android.R.style.Theme_DeviceDefault_Light_NoActionBar);

        setContentView(R.layout.book_view);
        // id_get must be set before LoadUITask starts, since its background query reads it.
        id_get = getIntent().getStringExtra("com.classicaudiobooks.truyen");
        new LoadUITask().execute();
        dicDialog = new DictionaryDialogGlobe(this);
    }

    /**
     * Must run on the main thread after book_list is filled; book_list needs at least one entry,
     * since entry 0 supplies the header.
     */
    public void update_ui() {
        book_name = (TextView) findViewById(R.id.book_name);
        book_author = (TextView) findViewById(R.id.book_author);
        book_year_publish = (TextView) findViewById(R.id.book_year_publish);
        book_lang = (TextView) findViewById(R.id.book_lang);
        book_genre = (TextView) findViewById(R.id.book_genre);
        book_text_hint = (TextView) findViewById(R.id.book_text_hint);
        thich = (ImageView) findViewById(R.id.like);
        anh_chinh = (ImageView) findViewById(R.id.img_main);
        Books book = book_list.get(0);
        String row_id_book = book.getRow_id();
        String book_name2 = book.getBook_name();
        String book_author2 = book.getBook_author();
        String book_year_publish2 = book.getBook_year_publish();
        String book_lang2 = book.getBook_language();
        String book_genre2 = book.getBook_genre();
        String book_text_hint2 = book.getBook_text_hint_book();
        String link_image = book.getBook_link_image();
        // Only the matching prefix is swapped for the other image host, so a thumbnail keeps its
        // file name; R.drawable.adventure shows while the image loads.
        link_image = link_image.replace("http://etc.usf.edu/lit2go/static/thumbnails/books/",
                "http://books-cdn.example/imageclassicbook/");
        UrlImageViewHelper.setUrlDrawable((ImageView) findViewById(R.id.img_main), link_image, R.drawable.adventure);

        txt_thich = book.getBook_thich();

        // Only the exact string "1" shows the liked icon; any other value, null included, hides
        // the icon.
        if ("1".equals(txt_thich)) {
            thich.setImageResource(R.drawable.liked);
        } else {
            thich.setVisibility(View.GONE);
        }
        book_name.setText(book_name2);
        book_author.setText(book_author2);
        book_year_publish.setText(book_year_publish2);
        book_lang.setText(book_lang2);
        book_genre.setText(book_genre2);
        book_text_hint.setText(Html.fromHtml(book_text_hint2));
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/DEVROYE_.ttf");
        book_text_hint.setTypeface(custom_font);
        book_genre.setTypeface(custom_font);
        book_lang.setTypeface(custom_font);
        book_year_publish.setTypeface(custom_font);
        book_author.setTypeface(custom_font);
        book_name.setTypeface(custom_font);

        // entries after the first one are the chapters of the book
        LinearLayout ll_add = (LinearLayout) findViewById(R.id.chua_chapter);
        for (int i = 1; i < book_list.size(); i++) {
            Books chapter = book_list.get(i);
            String chapter_row_id = chapter.getRow_id();
            String chapter_title = chapter.getChapter_title();
            // String concatenation turns a null hint into "null " rather than failing.
            String chapter_text_hint = chapter.getChapter_text_hint()
                    + " ";
            String chapter_text = chapter.getChapter_text();

            // Inside Base_Chapter the chapter text only drives the listen button; the hint is what
            // the row shows.
            Base_Chapter chapter_view = new Base_Chapter(this, chapter_row_id, chapter_title, chapter_text,
                    chapter_text_hint);

            ll_add.addView(chapter_view);

        }

        // Hidden only after all chapter views are added.
        findViewById(R.id.progressBar5).setVisibility(View.GONE);
        // tvs is a field, so each call adds to the list before spans are set on everything in it.
        tvs.add(book_text_hint);
        initSpanClickDictionary(tvs);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shows the interstitial if one was flagged as loaded, then leaves through onBackPressed;
        // the key is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            display_quangcao();
            super.onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    // load csdl
    private void mo_data_base(DatabaseHandler_Mix db) {
        // A failed copy becomes an Error that stops the app; an SQLException from opening is
        // rethrown unchanged.
        try {
            db.createDataBase();

        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }

        try {

            db.openDataBase();

        } catch (SQLException sqle) {

            throw sqle;

        }
    }

    /**
     * Nothing is shown here; the listener only raises the shared flag once isLoaded confirms a
     * ready ad.
     */
    public void initAdFullscreen() {
        this.adInterstitial = new InterstitialAd(this);
        this.adInterstitial.setAdUnitId(getResources().getString(R.string.full));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adInterstitial.loadAd(adRequest);
        this.adInterstitial.setAdListener(new StartAdFullscreenListener());
    }

    class StartAdFullscreenListener extends AdListener {
        public void onAdLeftApplication() {
        }

        public void onAdOpened() {
        }

        public void onAdLoaded() {
            super.onAdLoaded();
            if (Book_View.this.adInterstitial != null) {
                if (Book_View.this.adInterstitial.isLoaded()) {
                    flag_tai_quangcao = 1;
                }
            }
        }
    }

    /**
     * show ad
     */
    public void display_quangcao() {
        // Without the flag nothing is shown, so leaving never waits for an ad.
        if (flag_tai_quangcao == 1) {
            this.adInterstitial.show();
        }
    }

    // load image
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Uses only the first URL; any failure is logged and yields null, which onPostExecute
         * passes to setImageBitmap.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }// end load image


    class LoadUITask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... k) {

            // An error from hiding the action bar is swallowed; a database that can't be built or
            // opened ends the app instead of going on without data.
            db = new DatabaseHandler_Mix(Book_View.this.getApplicationContext());
            try {
                getActionBar().hide();
            } catch (Exception e) {

            }
            db.create_and_open();
            book_list = new ArrayList<Books>();

            // The query result replaces the empty list just created, so book_list holds the
            // database's list for id_get.
            book_list = db.get_book_list_id(id_get); // ID

            db.close();

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // onPostExecute already runs on the main thread, so this Runnable runs update_ui there
            // directly.
            Book_View.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    update_ui();
                }
            });
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

    }

    private void initSpanClickDictionary(List<TextView> tvs2) {
        for (TextView tv : tvs2
        ) {
            CustomSpanWordUtils.init(tv, this);
        }
    }

    /**
     * Receives words tapped in book_text_hint; chapter rows send theirs to their own dialog in
     * Base_Chapter.
     */
    @Override
    public void translateWord(String inputText) {

        dicDialog.translate(inputText);
    }

}
