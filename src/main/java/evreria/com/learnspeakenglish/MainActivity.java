/*
 * Serves as the app's home screen: it reads lesson rows from three local databases into parallel
 * id and title lists, then turns each button tap into an Intent that carries the matching lists as
 * extras to a lesson screen. onCreate builds the layout, wires the buttons and fills the speaking,
 * listening, short-conversation, story and easy-reading lists. get_data then fills the 25
 * conversation categories that set_click_btn binds to buttons. A background DownloadFileJson task
 * reads version data from a remote host and may show an update dialog when it ends. Exit, rate and
 * buy actions open store links, trying a market URI first and a web URI second.
 */
package evreria.com.learnspeakenglish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import evreria.com.param.Param_App;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Global;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Short_Conversation;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Story_Detail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every loaded list is an instance field that starts empty and is filled during onCreate, so the
 * lists live only as long as this activity instance; a recreated activity gets fresh empty lists
 * and loads them again.
 */
public class MainActivity extends Activity {
	private static int flag_quangcao;
	private static int flag_tai_quangcao;

	// slide menu items
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ArrayList<NavDrawerItem> navDrawerItems;

	private InterstitialAd adInterstitial;
	
	/**
	 * Intent extra keys for the screen title, the row-id list and the title list, put by
	 * speaking_english_lession_click_con and by cases 0 to 3 of speaking_english_lession_click.
	 * The receiving activity has to read the same public constant, so changing a value here
	 * changes what the receiver can find, even though the code in this class still compiles.
	 */
	public final static String val_tieu_de 	= "com.example.learnspeakenglish.val_tieu_de_01";
	public final static String val_id 		= "com.example.learnspeakenglish.val_id_01";
	public final static String val_title 	= "com.example.learnspeakenglish.val_title_01";
	
	public final static String val_tieu_de_02 	= "com.example.learnspeakenglish.val_tieu_de_02";
	public final static String val_id_02 		= "com.example.learnspeakenglish.val_id_02";
	public final static String val_title_02 	= "com.example.learnspeakenglish.val_title_02";
	
	public final static String val_tieu_de_03 	= "com.example.learnspeakenglish.val_tieu_de_03";
	public final static String val_id_03 		= "com.example.learnspeakenglish.val_id_03";
	public final static String val_title_03 	= "com.example.learnspeakenglish.val_title_03";
	
	public final static String val_tieu_de_04 	= "com.example.learnspeakenglish.val_tieu_de_04";
	public final static String val_id_04 		= "com.example.learnspeakenglish.val_id_04";
	public final static String val_title_04 	= "com.example.learnspeakenglish.val_title_04";
	
	public final static String val_tieu_de_05 	= "com.example.learnspeakenglish.val_tieu_de_05";
	public final static String val_id_05 		= "com.example.learnspeakenglish.val_id_05";
	public final static String val_title_05 	= "com.example.learnspeakenglish.val_title_05";
	
	public final static String val_tieu_de_06 	= "com.example.learnspeakenglish.val_tieu_de_06";
	public final static String val_id_06 		= "com.example.learnspeakenglish.val_id_06";
	public final static String val_title_06 	= "com.example.learnspeakenglish.val_title_06";
	
	public final static String val_tieu_de_07 	= "com.example.learnspeakenglish.val_tieu_de_07";
	public final static String val_id_07 		= "com.example.learnspeakenglish.val_id_07";
	public final static String val_title_07 	= "com.example.learnspeakenglish.val_title_07";
	
	public final static String val_tieu_de_08 	= "com.example.learnspeakenglish.val_tieu_de_08";
	public final static String val_id_08 		= "com.example.learnspeakenglish.val_id_08";
	public final static String val_title_08 	= "com.example.learnspeakenglish.val_title_08";
	
	public final static String val_tieu_de_09 	= "com.example.learnspeakenglish.val_tieu_de_09";
	public final static String val_id_09 		= "com.example.learnspeakenglish.val_id_09";
	public final static String val_title_09 	= "com.example.learnspeakenglish.val_title_09";
	
	public final static String val_tieu_de_10 	= "com.example.learnspeakenglish.val_tieu_de_10";
	public final static String val_id_10 		= "com.example.learnspeakenglish.val_id_10";
	public final static String val_title_10 	= "com.example.learnspeakenglish.val_title_10";
	
	public final static String val_tieu_de_11 	= "com.example.learnspeakenglish.val_tieu_de_11";
	public final static String val_id_11 		= "com.example.learnspeakenglish.val_id_11";
	public final static String val_title_11 	= "com.example.learnspeakenglish.val_title_11";
	
	public final static String val_tieu_de_12 	= "com.example.learnspeakenglish.val_tieu_de_12";
	public final static String val_id_12 		= "com.example.learnspeakenglish.val_id_12";
	public final static String val_title_12 	= "com.example.learnspeakenglish.val_title_12";
	
	public final static String val_tieu_de_13 	= "com.example.learnspeakenglish.val_tieu_de_13";
	public final static String val_id_13 		= "com.example.learnspeakenglish.val_id_13";
	public final static String val_title_13 	= "com.example.learnspeakenglish.val_title_13";
	
	public final static String val_tieu_de_14 	= "com.example.learnspeakenglish.val_tieu_de_14";
	public final static String val_id_14 		= "com.example.learnspeakenglish.val_id_14";
	public final static String val_title_14 	= "com.example.learnspeakenglish.val_title_14";

	public final static String val_tieu_de_15 	= "com.example.learnspeakenglish.val_tieu_de_15";
	public final static String val_id_15 		= "com.example.learnspeakenglish.val_id_15";
	public final static String val_title_15 	= "com.example.learnspeakenglish.val_title_15";


	public final static String val_tieu_de_16 	= "com.example.learnspeakenglish.val_tieu_de_16";
	public final static String val_id_16 		= "com.example.learnspeakenglish.val_id_16";
	public final static String val_title_16 	= "com.example.learnspeakenglish.val_title_16";


	public final static String val_tieu_de_17 	= "com.example.learnspeakenglish.val_tieu_de_17";
	public final static String val_id_17 		= "com.example.learnspeakenglish.val_id_17";
	public final static String val_title_17 	= "com.example.learnspeakenglish.val_title_17";


	public final static String val_tieu_de_18 	= "com.example.learnspeakenglish.val_tieu_de_18";
	public final static String val_id_18 		= "com.example.learnspeakenglish.val_id_18";
	public final static String val_title_18 	= "com.example.learnspeakenglish.val_title_18";


	public final static String val_tieu_de_19 	= "com.example.learnspeakenglish.val_tieu_de_19";
	public final static String val_id_19 		= "com.example.learnspeakenglish.val_id_19";
	public final static String val_title_19 	= "com.example.learnspeakenglish.val_title_19";


	public final static String val_tieu_de_20 	= "com.example.learnspeakenglish.val_tieu_de_20";
	public final static String val_id_20 		= "com.example.learnspeakenglish.val_id_20";
	public final static String val_title_20 	= "com.example.learnspeakenglish.val_title_20";

	public final static String val_tieu_de_21 	= "com.example.learnspeakenglish.val_tieu_de_21";
	public final static String val_id_21 		= "com.example.learnspeakenglish.val_id_21";
	public final static String val_title_21 	= "com.example.learnspeakenglish.val_title_21";


	public final static String val_tieu_de_22 	= "com.example.learnspeakenglish.val_tieu_de_22";
	public final static String val_id_22 		= "com.example.learnspeakenglish.val_id_22";
	public final static String val_title_22 	= "com.example.learnspeakenglish.val_title_22";


	public final static String val_tieu_de_23 	= "com.example.learnspeakenglish.val_tieu_de_23";
	public final static String val_id_23 		= "com.example.learnspeakenglish.val_id_23";
	public final static String val_title_23 	= "com.example.learnspeakenglish.val_title_23";

	public final static String val_tieu_de_24 	= "com.example.learnspeakenglish.val_tieu_de_24";
	public final static String val_id_24 		= "com.example.learnspeakenglish.val_id_24";
	public final static String val_title_24 	= "com.example.learnspeakenglish.val_title_24";


	public final static String val_tieu_de_25 	= "com.example.learnspeakenglish.val_tieu_de_25";
	public final static String val_id_25 		= "com.example.learnspeakenglish.val_id_25";
	public final static String val_title_25 	= "com.example.learnspeakenglish.val_title_25";

	public final static String val_mang_id_01 	= "com.example.learnspeakenglish.val_mang_id_01";
	public final static String val_mang_id_02 	= "com.example.learnspeakenglish.val_mang_id_02";
	public final static String val_mang_id_03 	= "com.example.learnspeakenglish.val_mang_id_03";
	public final static String val_mang_id_04 	= "com.example.learnspeakenglish.val_mang_id_04";
	public final static String val_mang_id_05 	= "com.example.learnspeakenglish.val_mang_id_05";
	public final static String val_mang_id_06 	= "com.example.learnspeakenglish.val_mang_id_06";
	public final static String val_mang_id_07 	= "com.example.learnspeakenglish.val_mang_id_07";

	public final static String val_mang_title_01 	= "com.example.learnspeakenglish.val_mang_title_01";
	public final static String val_mang_title_02 	= "com.example.learnspeakenglish.val_mang_title_02";
	public final static String val_mang_title_03 	= "com.example.learnspeakenglish.val_mang_title_03";
	public final static String val_mang_title_04 	= "com.example.learnspeakenglish.val_mang_title_04";
	public final static String val_mang_title_05 	= "com.example.learnspeakenglish.val_mang_title_05";
	//Title6
	public final static String val_mang_title_06 	= "com.example.learnspeakenglish.val_mang_title_06";
	public final static String val_mang_title_07 	= "com.example.learnspeakenglish.val_mang_title_07";
	
	/**
	 * Keys under which case 22 sends the three listening id lists, as Integer lists, together with
	 * their title lists to Listen_Fragment.
	 */
	public final static String val_mang_id_lis_01 	= "com.example.learnspeakenglish.val_mang_id_lis_01";
	public final static String val_mang_id_lis_02 	= "com.example.learnspeakenglish.val_mang_id_lis_02";
	public final static String val_mang_id_lis_03 	= "com.example.learnspeakenglish.val_mang_id_lis_03";
	
	public final static String val_mang_title_lis_01 	= "com.example.learnspeakenglish.val_mang_title_lis_01";
	public final static String val_mang_title_lis_02 	= "com.example.learnspeakenglish.val_mang_title_lis_02";
	public final static String val_mang_title_lis_03 	= "com.example.learnspeakenglish.val_mang_title_lis_03";
	
	
	
	
	
	/**
	 * Keys for the twelve short-conversation topic groups loaded in onCreate, one id key and one
	 * title key per group. Cases 6, 7 and 8 each put four groups into one Intent. If two lists
	 * were put under the same key string in one Intent, only the last list would remain, because a
	 * Bundle keeps a single value per key.
	 */
	public final static String val_mang_id_short_conversation_01 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_01";
	public final static String val_mang_id_short_conversation_02 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_02";
	public final static String val_mang_id_short_conversation_03 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_03";
	public final static String val_mang_id_short_conversation_04 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_04";
	public final static String val_mang_id_short_conversation_05 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_05";
	//Muc06
	public final static String val_mang_id_short_conversation_06 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_06";
	public final static String val_mang_id_short_conversation_07 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_07";
	public final static String val_mang_id_short_conversation_08 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_08";
	public final static String val_mang_id_short_conversation_09 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_05";
	public final static String val_mang_id_short_conversation_10 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_10";
	public final static String val_mang_id_short_conversation_11 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_11";
	public final static String val_mang_id_short_conversation_12 	= "com.example.learnspeakenglish.val_mang_id_short_conversation_12";


	
	public final static String val_mang_title_short_conversation_01 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_01";
	public final static String val_mang_title_short_conversation_02 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_02";
	public final static String val_mang_title_short_conversation_03 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_03";
	public final static String val_mang_title_short_conversation_04 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_04";
	public final static String val_mang_title_short_conversation_05 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_05";
	//muc 06
	public final static String val_mang_title_short_conversation_06 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_06";
	public final static String val_mang_title_short_conversation_07 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_07";
	public final static String val_mang_title_short_conversation_08 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_08";
	public final static String val_mang_title_short_conversation_09 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_05";
	public final static String val_mang_title_short_conversation_10 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_10";
	public final static String val_mang_title_short_conversation_11 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_11";
	public final static String val_mang_title_short_conversation_12 	= "com.example.learnspeakenglish.val_mang_title_short_conversation_12";


	
	/**
	 * Keys for the story list sent by case 9 and the pronunciation list sent by case 33. They use
	 * a different prefix from the keys above, but they work the same way, because only the exact
	 * string has to match on the receiving side.
	 */
	public final static String val_mang_id_story 	= "com.example.studyenglishwithfullaudio.val_mang_id_story";
	public final static String val_mang_title_story 	= "com.example.studyenglishwithfullaudio.val_mang_title_story";
	
	public final static String val_mang_id_pro_03 	= "com.example.studyenglishwithfullaudio.val_mang_id_pro_03";
	public final static String val_mang_title_pro_03 	= "com.example.studyenglishwithfullaudio.val_mang_title_pro_03";
	
	/**
	 * Keys for the seven speaking lists read from db_speak. Case 34 sends lists 1 to 3, and case
	 * 35 sends lists 4, 5 and 7, each id list paired with its title list.
	 */
	public final static String speak_val_mang_id_01 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_01";
	public final static String speak_val_mang_id_02 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_02";
	public final static String speak_val_mang_id_03 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_03";
	public final static String speak_val_mang_id_04 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_04";
	public final static String speak_val_mang_id_05 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_05";
	public final static String speak_val_mang_id_06 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_06";
	public final static String speak_val_mang_id_07 	= "com.example.studyenglishwithfullaudio.speak_val_mang_id_07";
	
	public final static String speak_val_mang_title_01 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_01";
	public final static String speak_val_mang_title_02 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_02";
	public final static String speak_val_mang_title_03 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_03";
	public final static String speak_val_mang_title_04 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_04";
	public final static String speak_val_mang_title_05 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_05";
	public final static String speak_val_mang_title_06 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_06";
	public final static String speak_val_mang_title_07 	= "com.example.studyenglishwithfullaudio.speak_val_mang_title_07";
	
	/**
	 * Keys for the easy-reading id and title lists that case 36 sends to
	 * Easy_Reading_English_Fragment.
	 */
	public final static String val_mang_id_easy_read 	= "com.example.studyenglishwithfullaudio.val_mang_id_easy_read";
	public final static String val_mang_title_easy_read 	= "com.example.studyenglishwithfullaudio.val_mang_title_easy_read";

	/**
	 * The application object, cast to Global in onCreate, which receives the minute at which this
	 * screen was created.
	 */
	Global global;
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The action bar is fetched and hidden before super.onCreate. Any exception here is
		// swallowed, so a theme without an action bar, where getActionBar returns null and the
		// calls throw, still lets the rest of onCreate build the screen.
		try {
			actionBar= getActionBar();
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.hide();
		} catch (Exception e) {
		}
		 // The cast succeeds only when the running Application object is a Global; otherwise it
		 // throws ClassCastException and the activity fails before its layout is set.
		 global=(Global)getApplicationContext();
		 super.onCreate(savedInstanceState);
		 // setContentView has to run before every findViewById below, including the ones inside
		 // set_click_btn; until then each lookup returns null and the following setOnClickListener
		 // call would throw.
		 setContentView(R.layout.new_menu);
		 
		// Starts the Mobile Ads SDK with the application id held in the appid string resource.
		MobileAds.initialize(MainActivity.this, getResources().getString(R.string.appid));
		  
		 // Only the current minute (0 to 59) is handed to Global. For example, at 10:07:42 the
		 // stored value is 7.
		 Calendar rightNow = Calendar.getInstance();
			int mMinute=rightNow.get(Calendar.MINUTE);
			 global.setMinute(mMinute);
		 
		 // Each button below maps to a fixed so_menu number that is handed to
		 // speaking_english_lession_click. The number, not the button, decides which screen opens;
		 // easy reading uses 36.
		 Button btn_easy_read= (Button) findViewById(R.id.easy_read);
		 btn_easy_read.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click(36);
			}
		});
		 
		 
		// This button starts the classic audiobook activity directly, so unlike the buttons that
		// go through speaking_english_lession_click, it does not depend on status_app.
		listenbooks = (Button) findViewById(R.id.listenbooks);
		 listenbooks.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(MainActivity.this,zalnevan.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class);
				startActivity(i);
			}
		});
		 
		 // The short story button uses case 9, which sends mang_id_story and mang_title_story, the
		 // lists filled from the "s" rows further down.
		 Button btn_short_story= (Button) findViewById(R.id.story_audio);
		 btn_short_story.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click(9);
			}
		});
		 
		
		Button about_menu = (Button) findViewById(R.id.about_menu);
		Button exit_menu= (Button) findViewById(R.id.exit_menu);
		
		Button btn_speak2= (Button) findViewById(R.id.btn_speak2);
		Button btn_short_conversation= (Button) findViewById(R.id.short_conversation_one);
		Button btn_short_conversation_1= (Button) findViewById(R.id.short_conversation_tow);
		Button btn_short_conversation_2= (Button) findViewById(R.id.short_conversation_three);

		 // toeic and listenenglish are kept as fields, and listenenglish is set visible again once
		 // all lists are loaded at the end of onCreate.
		 toeic = (Button) findViewById(R.id.toeic);
		 listenenglish = (Button) findViewById(R.id.listenenglish);

		Button btn_share = (Button) findViewById(R.id.btn_share_app);
		 Button btnPro = (Button) findViewById(R.id.btnPronunciation);
		 Button btn_interview= (Button) findViewById(R.id.btn_interview);
		
			// Interview opens case 34, speak2 opens case 35 and pronunciation opens case 33. All
			// three read lists that are only filled later in this method. That order is fine
			// because a list is read when the click happens, not when the listener is attached.
			btn_interview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					speaking_english_lession_click(34);
			}
		});
		btn_speak2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					speaking_english_lession_click(35);
			}
		});

		btnPro.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click(33);
			}
		});

		
		// Builds a plain-text ACTION_SEND Intent and wraps it in a chooser titled "Share with", so
		// the user picks the target app each time instead of a default app receiving the text.
		btn_share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Listen English Full Audio https://play.google.com/store/apps/details?id=evreria.com.learnspeakenglish");
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent,"Share with"));
			}
		});
		
		 // The rate button opens this app's own store listing through show_rate, the same method
		 // the exit dialog uses.
		 btn_rate = (Button) findViewById(R.id.btn_rate);
		 btn_rate.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				show_rate();
			}
		});
		// Starts the version check on a background thread. It runs while the database loading
		// below continues on the main thread, and its result arrives later in onPostExecute. This
		// try only guards the execute call itself.
		try {
			new DownloadFileJson().execute("evreria_learn_to_speak");
		} catch (Exception e) {
		}
		
		// toeic maps to case 21, which opens Story_Detail with no extras; listenenglish maps to
		// case 22, which opens Listen_Fragment with the three listening lists.
		toeic.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				speaking_english_lession_click(21);
			}
		});
		listenenglish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				speaking_english_lession_click(22);
			}
		});
		
		// The about button uses case 4, which starts HelloJni. The exit button shows the exit
		// dialog instead of finishing at once.
		about_menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					speaking_english_lession_click(4);
			}
		});
		exit_menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				show_dia_quangcao();
			}
		});
		
		// The three short-conversation buttons use cases 6, 7 and 8. Each case opens its own
		// activity with four topic groups, so twelve groups are spread over three screens.
		btn_short_conversation.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					speaking_english_lession_click(6);
			}
		});
		btn_short_conversation_1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					speaking_english_lession_click(7);
			}
		});
		
		btn_short_conversation_2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					speaking_english_lession_click(8);
			}
		});
	
		 // All three databases are created before any of them is opened. A creation IOException
		 // becomes an Error and an open SQLException is rethrown, so onCreate stops rather than
		 // continuing with some handles unopened.
		 try {
						db_speak.createDataBase();
						db_listen.createDataBase();
						db_short.createDataBase();
				 
					} catch (IOException ioe) {
						throw new Error("Unable to create database");
					}
					
					try {
						db_speak.openDataBase();
						db_listen.openDataBase();
						db_short.openDataBase();
					} catch(SQLException sqle){
						throw sqle;
					}
					 
					// Each query has its own try, so one failed query only leaves that field at
					// its initial empty list while the others still load; the exception is printed
					// and not rethrown. getid(n) and gettitle(n) use the same n for each id/title
					// pair.
					try {
					       // The pronunciation lists read group 6 of db_speak, the same group that
					       // speak_mang_id_06 and mang_id_06 read below.
					       mang_id_pro_03    = db_speak.getid(6);
					   } catch (Exception e) {
						 e.printStackTrace();
					   }
					   
					   try {
						   mang_title_pro_03     = db_speak.gettitle(6);
					   } catch (Exception e) {
						 e.printStackTrace();
					   }
					  
					   // speak_mang_id_0N and speak_mang_title_0N take groups 1 to 7 in order;
					   // case 34 and case 35 later send subsets of them.
					   try {
							 speak_mang_id_01  = db_speak.getid(1);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_title_01 = db_speak.gettitle(1);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_id_02   = db_speak.getid(2);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_title_02    = db_speak.gettitle(2);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_id_03    = db_speak.getid(3);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_title_03   = db_speak.gettitle(3);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
						       speak_mang_id_04    = db_speak.getid(4);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_title_04    = db_speak.gettitle(4);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
						       speak_mang_id_05    = db_speak.getid(5);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_title_05    = db_speak.gettitle(5);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }

						//vay la 6

						try {
							speak_mang_id_06    = db_speak.getid(6);
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							speak_mang_title_06    = db_speak.gettitle(6);
						} catch (Exception e) {
							e.printStackTrace();
						}


					   try {
						       speak_mang_id_07    = db_speak.getid(7);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   try {
							   speak_mang_title_07    = db_speak.gettitle(7);
						   } catch (Exception e) {
							 e.printStackTrace();
						   }
						   
						   // The empty list created here is replaced by the query result on the
						   // next statement.
						   ArrayList<Short_Conversation> con_map_id= new ArrayList<Short_Conversation>();
						   
						   
						   //***********************Lay danh sach easy reading
						   
						   con_map_id= db_short.get_list_short_conversation("easy");

						   // Easy-reading titles are trimmed of surrounding whitespace before they
						   // are stored, while the other title lists keep the text as returned.
						   // The title and the id are appended in the same iteration, so position
						   // k in both lists always refers to the same row.
						   for (int i = 0; i < con_map_id.size(); i++) {

						       
						        mang_title_easy_read.add(con_map_id.get(i).getTitle().trim());
						        mang_id_easy_read.add(con_map_id.get(i).getRow_id());
						    } 
				   
				   // mang_id_02 to mang_id_07 and their title lists run the same db_speak queries,
				   // groups 2 to 7, as the speak_ lists above, so each of those queries runs a
				   // second time.
				   try {
				       mang_id_02     = db_speak.getid(2);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_02    = db_speak.gettitle(2);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
				       mang_id_03    = db_speak.getid(3);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_03   = db_speak.gettitle(3);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
				       mang_id_04    = db_speak.getid(4);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_04    = db_speak.gettitle(4);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
				       mang_id_05    = db_speak.getid(5);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_05   = db_speak.gettitle(5);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }

				   //vay la 6
			try {
				mang_id_06    = db_speak.getid(6);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				mang_title_06  = db_speak.gettitle(6);
			} catch (Exception e) {
				e.printStackTrace();
			}


				   try {
				       mang_id_07    = db_speak.getid(7);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_07    = db_speak.gettitle(7);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   // The three listening groups come from db_listen; case 22 sends them with
				   // putIntegerArrayListExtra because getid returns Integer ids here.
				   try {
				        mang_id_lis_01    = db_listen.getid(1);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_lis_01    = db_listen.gettitle(1);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
				       mang_id_lis_02    = db_listen.getid(2);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_lis_02      = db_listen.gettitle(2);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
				       mang_id_lis_03    = db_listen.getid(3);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   try {
					   mang_title_lis_03    = db_listen.gettitle(3);
				   } catch (Exception e) {
					 e.printStackTrace();
				   }
				   
				   // Rows of type "s" make up the story list that case 9 sends to
				   // Story_English_Fragment.
				   ArrayList<Short_Conversation> con_map_id_story = new ArrayList<Short_Conversation>();
				   con_map_id_story= db_short.get_list_short_conversation("s");

				   for (int i = 0; i < con_map_id_story.size(); i++) {
				       
				        mang_title_story.add(con_map_id_story.get(i).getTitle());
				        mang_id_story.add(con_map_id_story.get(i).getRow_id());
				    } 
				   
				  //***************************Short Conversation
				   ArrayList<Short_Conversation> con_map_id_short= new ArrayList<Short_Conversation>();
				   
				   // Each topic string selects one group, and its rows are appended to the lists
				   // of the matching number. For example, if "dating" returns 3 rows, both
				   // mang_title_short_conversation_01 and mang_id_short_conversation_01 end with 3
				   // entries, in the order the query returned them.
				   con_map_id_short= db_short.get_list_short_conversation("dating");

				   for (int i = 0; i < con_map_id_short.size(); i++) {

				       
				        mang_title_short_conversation_01.add(con_map_id_short.get(i).getTitle());
				        mang_id_short_conversation_01.add(con_map_id_short.get(i).getRow_id());
				    } 
				   
				 
				   con_map_id_short= db_short.get_list_short_conversation("restaurant");

				   for (int i = 0; i < con_map_id_short.size(); i++) {

				       
				        mang_title_short_conversation_02.add(con_map_id_short.get(i).getTitle());
				        mang_id_short_conversation_02.add(con_map_id_short.get(i).getRow_id());
				    } 
				   
				   con_map_id_short= db_short.get_list_short_conversation("sports");

				   for (int i = 0; i < con_map_id_short.size(); i++) {

				       
				        mang_title_short_conversation_03.add(con_map_id_short.get(i).getTitle());
				        mang_id_short_conversation_03.add(con_map_id_short.get(i).getRow_id());
				    } 
				   
				   con_map_id_short= db_short.get_list_short_conversation("safety");

				   for (int i = 0; i < con_map_id_short.size(); i++) {

				       
				        mang_title_short_conversation_04.add(con_map_id_short.get(i).getTitle());
				        mang_id_short_conversation_04.add(con_map_id_short.get(i).getRow_id());
				    } 
				   
				   con_map_id_short= db_short.get_list_short_conversation("travel");

				   for (int i = 0; i < con_map_id_short.size(); i++) {

				       
				        mang_title_short_conversation_05.add(con_map_id_short.get(i).getTitle());
				        mang_id_short_conversation_05.add(con_map_id_short.get(i).getRow_id());
				    } 
				   
				  //vay la 6
					con_map_id_short= db_short.get_list_short_conversation("jobs");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						mang_title_short_conversation_06.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_06.add(con_map_id_short.get(i).getRow_id());
					}
					con_map_id_short= db_short.get_list_short_conversation("food");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						mang_title_short_conversation_07.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_07.add(con_map_id_short.get(i).getRow_id());
					}
					con_map_id_short= db_short.get_list_short_conversation("shop");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						mang_title_short_conversation_08.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_08.add(con_map_id_short.get(i).getRow_id());
					}
					con_map_id_short= db_short.get_list_short_conversation("housing");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						// The housing rows fill the _09 lists, which case 8 puts under the
						// val_mang_id_short_conversation_05 and
						// val_mang_title_short_conversation_05 keys, the same key pair case 7 uses
						// for the travel rows in its own Intent.
						mang_title_short_conversation_09.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_09.add(con_map_id_short.get(i).getRow_id());
					}
					con_map_id_short= db_short.get_list_short_conversation("election");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						mang_title_short_conversation_10.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_10.add(con_map_id_short.get(i).getRow_id());
					}
					con_map_id_short= db_short.get_list_short_conversation("health");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						mang_title_short_conversation_11.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_11.add(con_map_id_short.get(i).getRow_id());
					}
					con_map_id_short= db_short.get_list_short_conversation("entertainment");

					for (int i = 0; i < con_map_id_short.size(); i++) {


						mang_title_short_conversation_12.add(con_map_id_short.get(i).getTitle());
						mang_id_short_conversation_12.add(con_map_id_short.get(i).getRow_id());
					}

				   // All three handles are closed once loading ends. get_data then creates and
				   // opens db_short again by itself, so its own create and open calls have to
				   // stay.
				   db_listen.close();
				   db_speak.close();
				   db_short.close();
		listenenglish.setVisibility(View.VISIBLE);

		// get_data and set_click_btn both run on the main thread inside onCreate, so the 25
		// category lists and their titles are complete before the first tap can reach a category
		// button.
		get_data();
		set_click_btn();

		
	}

	/**
	 * Redirect to store buy application
	 */
	public void buy_click(View v) {
		// Takes a View so it can serve as a click handler. It tries the store app's market URI
		// first and falls back to the web URI when no installed activity handles market links.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+"evreria.com.studyenglishfullbuy")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+"evreria.com.studyenglishfullbuy")));
		}
	}

	
	public void my_store_click(View v) {
		// Opens the developer's page in the store; the first attempt and the fallback build the
		// same web URI.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
					+ "Example+Developer")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ "Example+Developer")));
		}
	}
	/**
	 * Id and title lists for db_speak groups. Every list starts empty, so a failed query in
	 * onCreate leaves an empty list rather than null, and putIntegerArrayListExtra never gets a
	 * null list from these fields.
	 */
	ArrayList<Integer>  mang_id_01 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_01 = new ArrayList<String>();

	   ArrayList<Integer>   mang_id_02 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_02 = new ArrayList<String>();

	   ArrayList<Integer>   mang_id_03 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_03 = new ArrayList<String>();

	   ArrayList<Integer>   mang_id_04 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_04 = new ArrayList<String>();

	   ArrayList<Integer>   mang_id_05 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_05 = new ArrayList<String>();
	//muc 6
	ArrayList<Integer>   mang_id_06 = new ArrayList<Integer>();
	ArrayList<String>   mang_title_06 = new ArrayList<String>();
	//muc 7
	   ArrayList<Integer>   mang_id_07 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_07 = new ArrayList<String>();
	   
	   ArrayList<Integer>   mang_id_lis_01 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_lis_01 = new ArrayList<String>();
	   
	   ArrayList<Integer>   mang_id_lis_02 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_lis_02 = new ArrayList<String>();
	   
	   ArrayList<Integer>   mang_id_lis_03 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_lis_03 = new ArrayList<String>();
	   
	   //Short Conversation
	   
	   ArrayList<String>   mang_id_short_conversation_01 = new ArrayList<String>();
	   ArrayList<String>   mang_title_short_conversation_01 = new ArrayList<String>();
	   
	   ArrayList<String>   mang_id_short_conversation_02 = new ArrayList<String>();
	   ArrayList<String>   mang_title_short_conversation_02 = new ArrayList<String>();
	   
	   ArrayList<String>   mang_id_short_conversation_03 = new ArrayList<String>();
	   ArrayList<String>   mang_title_short_conversation_03 = new ArrayList<String>();
	   
	   ArrayList<String>   mang_id_short_conversation_04 = new ArrayList<String>();
	   ArrayList<String>   mang_title_short_conversation_04 = new ArrayList<String>();
	   
	   ArrayList<String>   mang_id_short_conversation_05 = new ArrayList<String>();
	   ArrayList<String>   mang_title_short_conversation_05 = new ArrayList<String>();
	   //muc 06
	ArrayList<String>   mang_id_short_conversation_06 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_06 = new ArrayList<String>();

	ArrayList<String>   mang_id_short_conversation_07 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_07 = new ArrayList<String>();

	ArrayList<String>   mang_id_short_conversation_08 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_08 = new ArrayList<String>();

	ArrayList<String>   mang_id_short_conversation_09 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_09 = new ArrayList<String>();

	ArrayList<String>   mang_id_short_conversation_10 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_10 = new ArrayList<String>();

	ArrayList<String>   mang_id_short_conversation_11 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_11 = new ArrayList<String>();

	ArrayList<String>   mang_id_short_conversation_12 = new ArrayList<String>();
	ArrayList<String>   mang_title_short_conversation_12 = new ArrayList<String>();


	   
	   ArrayList<Integer>   speak_mang_id_01 = new ArrayList<Integer>();
	   ArrayList<String>   speak_mang_title_01 = new ArrayList<String>();
	   
	   ArrayList<Integer>   speak_mang_id_02 = new ArrayList<Integer>();
	   ArrayList<String>   speak_mang_title_02 = new ArrayList<String>();
	   
	   ArrayList<Integer>   speak_mang_id_03 = new ArrayList<Integer>();
	   ArrayList<String>   speak_mang_title_03 = new ArrayList<String>();
	   
	   ArrayList<Integer>   speak_mang_id_04 = new ArrayList<Integer>();
	   ArrayList<String>   speak_mang_title_04 = new ArrayList<String>();
	   
	   ArrayList<Integer>   speak_mang_id_05 = new ArrayList<Integer>();
	   ArrayList<String>   speak_mang_title_05 = new ArrayList<String>();
	//muc06
	ArrayList<Integer>   speak_mang_id_06 = new ArrayList<Integer>();
	ArrayList<String>   speak_mang_title_06 = new ArrayList<String>();
	//mu 7
	   ArrayList<Integer>   speak_mang_id_07 = new ArrayList<Integer>();
	   ArrayList<String>   speak_mang_title_07 = new ArrayList<String>();
	   
	   /**
	    * The database handlers are built during field initialisation, with this activity as their
	    * Context, before onCreate runs. They are opened and closed inside onCreate, and db_short
	    * is reopened in get_data.
	    */
	   DatabaseHandler_Speaking_Basic_MaHoa  db_speak = new DatabaseHandler_Speaking_Basic_MaHoa(this);
	   DatabaseHandler_Listen_English_Mahoa  db_listen = new DatabaseHandler_Listen_English_Mahoa(this);
	   DatabaseHandler_Short_Conversation_Mahoa db_short = new DatabaseHandler_Short_Conversation_Mahoa(this);
	   
	   
	   /**
	    * The story and easy-reading ids are Strings from getRow_id, while the pronunciation ids
	    * are Integers from db_speak.getid(6).
	    */
	   ArrayList<String>   mang_id_story = new ArrayList<String>();
	   ArrayList<String>   mang_title_story = new ArrayList<String>();
	   
	   ArrayList<Integer>   mang_id_pro_03 = new ArrayList<Integer>();
	   ArrayList<String>   mang_title_pro_03 = new ArrayList<String>();
	   
	   ArrayList<String>   mang_id_easy_read = new ArrayList<String>();
	   ArrayList<String>   mang_title_easy_read = new ArrayList<String>();
	   
	   Button btn_english_listening_lession,listenbooks;
	   Button toeic,listenenglish;
	   Context mcontext;

	   private NavDrawerListAdapter adapter;
		private ListView listview;
		
		private ActionBar actionBar;
		
		//cot
		ArrayList<String>   con_mang_id_01= new ArrayList<String>();
		ArrayList<String>   con_mang_id_02= new ArrayList<String>();
		ArrayList<String>   con_mang_id_03= new ArrayList<String>();
		ArrayList<String>   con_mang_id_04= new ArrayList<String>();
		ArrayList<String>   con_mang_id_05= new ArrayList<String>();
		
		ArrayList<String>   con_mang_id_06= new ArrayList<String>();
		ArrayList<String>   con_mang_id_07= new ArrayList<String>();
		ArrayList<String>   con_mang_id_08= new ArrayList<String>();
		ArrayList<String>   con_mang_id_09= new ArrayList<String>();
		
		ArrayList<String>   con_mang_id_10= new ArrayList<String>();
		ArrayList<String>   con_mang_id_11= new ArrayList<String>();
		ArrayList<String>   con_mang_id_12= new ArrayList<String>();
		ArrayList<String>   con_mang_id_13= new ArrayList<String>();
		
		ArrayList<String>   con_mang_id_14= new ArrayList<String>();
		ArrayList<String>   con_mang_id_15= new ArrayList<String>();
		ArrayList<String>   con_mang_id_16= new ArrayList<String>();
		ArrayList<String>   con_mang_id_17= new ArrayList<String>();
		
		ArrayList<String>   con_mang_id_18= new ArrayList<String>();
		ArrayList<String>   con_mang_id_19= new ArrayList<String>();
		ArrayList<String>   con_mang_id_20= new ArrayList<String>();
		ArrayList<String>   con_mang_id_21= new ArrayList<String>();
		
		
		ArrayList<String>   con_mang_id_22= new ArrayList<String>();
		ArrayList<String>   con_mang_id_23= new ArrayList<String>();
		ArrayList<String>   con_mang_id_24= new ArrayList<String>();
		ArrayList<String>   con_mang_id_25= new ArrayList<String>();

		
		ArrayList<String>   con_mang_title_01= new ArrayList<String>();
		ArrayList<String>   con_mang_title_02= new ArrayList<String>();
		ArrayList<String>   con_mang_title_03= new ArrayList<String>();
		ArrayList<String>   con_mang_title_04= new ArrayList<String>();
		ArrayList<String>   con_mang_title_05= new ArrayList<String>();
		
		ArrayList<String>   con_mang_title_06= new ArrayList<String>();
		ArrayList<String>   con_mang_title_07= new ArrayList<String>();
		ArrayList<String>   con_mang_title_08= new ArrayList<String>();
		ArrayList<String>   con_mang_title_09= new ArrayList<String>();

		ArrayList<String>   con_mang_title_10= new ArrayList<String>();
		ArrayList<String>   con_mang_title_11= new ArrayList<String>();
		ArrayList<String>   con_mang_title_12= new ArrayList<String>();
		ArrayList<String>   con_mang_title_13= new ArrayList<String>();

		ArrayList<String>   con_mang_title_14= new ArrayList<String>();
		ArrayList<String>   con_mang_title_15= new ArrayList<String>();
		ArrayList<String>   con_mang_title_16= new ArrayList<String>();
		ArrayList<String>   con_mang_title_17= new ArrayList<String>();

		ArrayList<String>   con_mang_title_18= new ArrayList<String>();
		ArrayList<String>   con_mang_title_19= new ArrayList<String>();
		ArrayList<String>   con_mang_title_20= new ArrayList<String>();
		ArrayList<String>   con_mang_title_21= new ArrayList<String>();

		ArrayList<String>   con_mang_title_22= new ArrayList<String>();
		ArrayList<String>   con_mang_title_23= new ArrayList<String>();
		ArrayList<String>   con_mang_title_24= new ArrayList<String>();
		ArrayList<String>   con_mang_title_25= new ArrayList<String>();
		
		//******************Menu
		
		private String loai_con1= "I. Small Talk";
		private String loai_con2= "II. College Life";
		private String loai_con3= "III. At the Library";
		private String loai_con4= "IV. Transferring to a University";
		private String loai_con5= "V. Socializing";
		
		private String loai_con6= "VI. Dating";
		private String loai_con7= "VII. Renting an Apartment";
		private String loai_con8= "VIII. Taking the Bus";
		private String loai_con9= "IX. Daily Life";
		
		private String loai_con10= "X. Shopping";
		private String loai_con11= "XI. At the Bank";
		private String loai_con12= "XII. Food";
		private String loai_con13= "XIII. At a Restaurant";
		
		private String loai_con14= "XIV. Buying a Car";
		private String loai_con15= "XV. Driving";
		private String loai_con16= "XVI. Health";
		private String loai_con17= "XVII. Employment";
		
		
		private String loai_con18= "XVIII. Unemployment";
		private String loai_con19= "XIX. Travel";
		private String loai_con20= "XX. At a Hotel";
		private String loai_con21= "XXI. Buying a House";
		
		private String loai_con22= "XXII. Selling a House";
		private String loai_con23= "XXIII. In a New Neighborhood";
		private String loai_con24= "XXIV. Crime";
		private String loai_con25= "XXV. Voting";
		
		
		//************************************* Tieu de 
		String tieu_de_01 = "";
		String  tieu_de_02 = "";
		String  tieu_de_03 = "";
		String  tieu_de_04 = "";
		String  tieu_de_05 = "";
		
		String  tieu_de_06 = "";
		String  tieu_de_07 = "";
		String  tieu_de_08 = "";
		String  tieu_de_09 = "";
		
		String  tieu_de_10 = "";
		String  tieu_de_11 = "";
		String  tieu_de_12 = "";
		String  tieu_de_13 = "";
		
		String  tieu_de_14 = "";
		String  tieu_de_15 = "";
		String  tieu_de_16 = "";
		String  tieu_de_17 = "";
		
		String  tieu_de_18 = "";
		String  tieu_de_19 = "";
		String  tieu_de_20 = "";
		String  tieu_de_21 = "";
		
		
		String  tieu_de_22 = "";
		String  tieu_de_23 = "";
		String  tieu_de_24 = "";
		String  tieu_de_25 = "";
	/**
	 * Looks up the 25 category buttons and binds button N to
	 * speaking_english_lession_click_con(N); for example, btn_muoi_lam opens category 15. It needs
	 * setContentView done first, because a missing view makes findViewById return null and the
	 * following setOnClickListener call throw.
	 */
	public void set_click_btn() {
		btn_mot = (Button) findViewById(R.id.btn_mot);
		btn_hai = (Button) findViewById(R.id.btn_hai);
		btn_ba = (Button) findViewById(R.id.btn_ba);
		btn_bon = (Button) findViewById(R.id.btn_bon);
		btn_nam = (Button) findViewById(R.id.btn_nam);

		btn_sau = (Button) findViewById(R.id.btn_sau);
		btn_bay = (Button) findViewById(R.id.btn_bay);
		btn_tam = (Button) findViewById(R.id.btn_tam);
		btn_chin = (Button) findViewById(R.id.btn_chin);

		btn_muoi = (Button) findViewById(R.id.btn_muoi);
		btn_muoi_mot = (Button) findViewById(R.id.btn_muoi_mot);
		btn_muoi_hai = (Button) findViewById(R.id.btn_muoi_hai);
		btn_muoi_ba = (Button) findViewById(R.id.btn_muoi_ba);

		btn_muoi_bon = (Button) findViewById(R.id.btn_muoi_bon);
		btn_muoi_lam = (Button) findViewById(R.id.btn_muoi_lam);
		btn_muoi_sau = (Button) findViewById(R.id.btn_muoi_sau);
		btn_muoi_bay = (Button) findViewById(R.id.btn_muoi_bay);

		btn_muoi_tam = (Button) findViewById(R.id.btn_muoi_tam);
		btn_muoi_chin = (Button) findViewById(R.id.btn_muoi_chin);
		btn_hai_muoi = (Button) findViewById(R.id.btn_hai_muoi);
		btn_hai_mot = (Button) findViewById(R.id.btn_hai_mot);



		btn_hai_hai = (Button) findViewById(R.id.btn_hai_hai);
		btn_hai_ba = (Button) findViewById(R.id.btn_hai_ba);
		btn_hai_bon = (Button) findViewById(R.id.btn_hai_bon);
		btn_hai_lam = (Button) findViewById(R.id.btn_hai_lam);


		btn_mot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(1);
			}
		});
		btn_hai.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(2);
			}
		});
		btn_ba.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(3);
			}
		});
		btn_bon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(4);
			}
		});
		btn_nam.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(5);
			}
		});
		btn_sau.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(6);
			}
		});
		btn_bay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(7);
			}
		});
		btn_tam.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(8);
			}
		});

		btn_chin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(9);
			}
		});
		btn_muoi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(10);
			}
		});
		btn_muoi_mot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(11);
			}
		});
		btn_muoi_hai.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(12);
			}
		});
		btn_muoi_ba.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(13);
			}
		});
		btn_muoi_bon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(14);
			}
		});
		btn_muoi_lam.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(15);
			}
		});
		btn_muoi_sau.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(16);
			}
		});
		btn_muoi_bay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(17);
			}
		});
		btn_muoi_tam.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(18);
			}
		});

		btn_muoi_chin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(19);
			}
		});
		btn_hai_muoi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(20);
			}
		});

		btn_hai_mot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(21);
			}
		});
		btn_hai_hai.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(22);
			}
		});
		btn_hai_ba.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(23);
			}
		});

		btn_hai_bon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(24);
			}
		});
		btn_hai_lam.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(25);
			}
		});


	}
	/**
	 * Opens ListConversation for category so_menu, from 1 to 25, passing so_menu itself, its title
	 * and its two lists, then plays a slide animation. Any other number reaches the empty default
	 * and nothing opens. For example, so_menu 7 sends tieu_de_07, which is "VII. Renting an
	 * Apartment" after get_data, along with con_mang_id_07 and con_mang_title_07.
	 */
	public void speaking_english_lession_click_con(int so_menu) {

		switch(so_menu) {

			case 1: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);

				i.putExtra("so_menu",1);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_01);
				// An empty list is still sent, and the receiver then shows nothing.
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_01);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_01);
				startActivity(i);
				// overridePendingTransition is called right after startActivity so that the slide
				// animation applies to that transition.
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

				break;
			}
			case 2: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",2);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_02);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_02);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_02);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 3: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",3);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_03);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_03);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_03);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 4: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",4);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_04);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_04);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_04);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

				break;
			}
			case 5: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",5);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_05);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_05);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_05);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

				break;
			}
			case 6: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",6);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_06);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_06);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_06);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 7: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",7);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_07);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_07);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_07);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 8: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",8);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_08);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_08);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_08);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}

			case 9: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",9);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_09);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_09);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_09);

				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 10: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",10);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_10);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_10);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_10);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 11: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",11);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_11);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_11);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_11);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 12: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",12);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_12);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_12);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_12);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 13: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",13);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_13);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_13);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_13);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 14: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",14);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_14);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_14);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_14);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 15: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",15);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_15);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_15);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_15);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 16: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",16);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_16);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_16);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_16);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 17: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",17);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_17);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_17);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_17);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 18: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",18);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_18);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_18);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_18);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}

			case 19: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",19);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_19);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_19);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_19);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 20: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",20);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_20);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_20);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_20);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 21: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",21);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_21);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_21);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_21);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 22: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",22);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_22);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_22);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_22);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}

			case 23: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",23);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_23);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_23);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_23);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 24: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",24);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_24);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_24);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_24);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			case 25: {
				Intent i = new Intent(MainActivity.this,ListConversation.class);
				i.putExtra("so_menu",25);
				i.putExtra(MainActivity.val_tieu_de, tieu_de_25);
				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_25);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_25);
				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
			default: {

			}
		}
		
	}
	/**
	 * Creates and opens db_short again, because onCreate already closed it. For each of the 25
	 * labels it queries the "intermedicate_listen" group with loai_conN, copies the label into
	 * tieu_de_N, appends the rows, and finally closes the handle. Because the lists are only
	 * appended to, a second call on the same activity would list every row twice.
	 */
	public void get_data() {


		try {
			db_short.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
				
		try {
			db_short.openDataBase();
		} catch(SQLException sqle){
			throw sqle;
		}




		// The initial empty list is thrown away; every query below reassigns con_map_id to a new
		// result before its loop reads it.
		ArrayList<Short_Conversation> con_map_id= new ArrayList<Short_Conversation>();

		// Example: if the query for "I. Small Talk" returns 4 rows, con_mang_title_01 and
		// con_mang_id_01 each end with 4 entries in the returned order, and tieu_de_01 becomes "I.
		// Small Talk".
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con1);
		tieu_de_01=loai_con1;
		for (int i = 0; i < con_map_id.size(); i++) {

			
				con_mang_title_01.add(con_map_id.get(i).getTitle());
	            con_mang_id_01.add(con_map_id.get(i).getRow_id());
	        } 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con2);
		tieu_de_02=loai_con2;
		for (int i = 0; i < con_map_id.size(); i++) {

	       
	        con_mang_title_02.add(con_map_id.get(i).getTitle());
	        con_mang_id_02.add(con_map_id.get(i).getRow_id());
	    } 
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con3);
		tieu_de_03=loai_con3;
		for (int i = 0; i < con_map_id.size(); i++) {
			
				con_mang_title_03.add(con_map_id.get(i).getTitle());
				con_mang_id_03.add(con_map_id.get(i).getRow_id());
			} 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con4);
		tieu_de_04=loai_con4;
		for (int i = 0; i < con_map_id.size(); i++) {

			   
				con_mang_title_04.add(con_map_id.get(i).getTitle());
				con_mang_id_04.add(con_map_id.get(i).getRow_id());
			} 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con5);
		tieu_de_05=loai_con5;
		for (int i = 0; i < con_map_id.size(); i++) {

	       
	        con_mang_title_05.add(con_map_id.get(i).getTitle());
	        con_mang_id_05.add(con_map_id.get(i).getRow_id());
	    } 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con6);
		tieu_de_06=loai_con6;
		for (int i = 0; i < con_map_id.size(); i++) {

		   
			con_mang_title_06.add(con_map_id.get(i).getTitle());
			con_mang_id_06.add(con_map_id.get(i).getRow_id());
		} 
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con7);
		tieu_de_07=loai_con7;
	    for (int i = 0; i < con_map_id.size(); i++) {
	   	     
	        con_mang_title_07.add(con_map_id.get(i).getTitle());
	        con_mang_id_07.add(con_map_id.get(i).getRow_id());
	    } 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con8);
		tieu_de_08=loai_con8;
		for (int i = 0; i < con_map_id.size(); i++) {


			con_mang_title_08.add(con_map_id.get(i).getTitle());
			con_mang_id_08.add(con_map_id.get(i).getRow_id());
		}

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con9);
		tieu_de_09=loai_con9;
	    for (int i = 0; i < con_map_id.size(); i++) {

	       
	        con_mang_title_09.add(con_map_id.get(i).getTitle());
	        con_mang_id_09.add(con_map_id.get(i).getRow_id());
	    } 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con10);
		tieu_de_10=loai_con10;
		for (int i = 0; i < con_map_id.size(); i++) {


			con_mang_title_10.add(con_map_id.get(i).getTitle());
			con_mang_id_10.add(con_map_id.get(i).getRow_id());
		}


		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con11);
		tieu_de_11=loai_con11;
		for (int i = 0; i < con_map_id.size(); i++) {
			
			con_mang_title_11.add(con_map_id.get(i).getTitle());
			con_mang_id_11.add(con_map_id.get(i).getRow_id());
		} 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con12);
		tieu_de_12=loai_con12;
		for (int i = 0; i < con_map_id.size(); i++) {


			con_mang_title_12.add(con_map_id.get(i).getTitle());
			con_mang_id_12.add(con_map_id.get(i).getRow_id());
		} 

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con13);
		tieu_de_13=loai_con13;
		for (int i = 0; i < con_map_id.size(); i++) {

			con_mang_title_13.add(con_map_id.get(i).getTitle());
			con_mang_id_13.add(con_map_id.get(i).getRow_id());
		} 


		//Loai_con14
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con14);
		tieu_de_14=loai_con14;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_14.add(con_map_id.get(i).getTitle());
			con_mang_id_14.add(con_map_id.get(i).getRow_id());
		} 
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con15);
		tieu_de_15=loai_con15;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_15.add(con_map_id.get(i).getTitle());
			con_mang_id_15.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con16);
		tieu_de_16=loai_con16;
		for (int i = 0; i < con_map_id.size(); i++) {

		
			con_mang_title_16.add(con_map_id.get(i).getTitle());
			con_mang_id_16.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con17);
		tieu_de_17=loai_con17;
		for (int i = 0; i < con_map_id.size(); i++) {

		
			con_mang_title_17.add(con_map_id.get(i).getTitle());
			con_mang_id_17.add(con_map_id.get(i).getRow_id());
		} 
		
		

		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con18);
		tieu_de_18=loai_con18;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_18.add(con_map_id.get(i).getTitle());
			con_mang_id_18.add(con_map_id.get(i).getRow_id());
		} 
		
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con19);
		tieu_de_19=loai_con19;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_19.add(con_map_id.get(i).getTitle());
			con_mang_id_19.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con20);
		tieu_de_20=loai_con20;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_20.add(con_map_id.get(i).getTitle());
			con_mang_id_20.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con21);
		tieu_de_21=loai_con21;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_21.add(con_map_id.get(i).getTitle());
			con_mang_id_21.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con22);
		tieu_de_22=loai_con22;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_22.add(con_map_id.get(i).getTitle());
			con_mang_id_22.add(con_map_id.get(i).getRow_id());
		} 
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con23);
		tieu_de_23=loai_con23;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_23.add(con_map_id.get(i).getTitle());
			con_mang_id_23.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con24);
		tieu_de_24=loai_con24;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_24.add(con_map_id.get(i).getTitle());
			con_mang_id_24.add(con_map_id.get(i).getRow_id());
		} 
		
		
		con_map_id= db_short.get_list_short_conversation_tow("intermedicate_listen",loai_con25);
		tieu_de_25=loai_con25;
		for (int i = 0; i < con_map_id.size(); i++) {

			
			con_mang_title_25.add(con_map_id.get(i).getTitle());
			con_mang_id_25.add(con_map_id.get(i).getRow_id());
		} 
		

		// After this close, all three handles are closed once onCreate completes.
		db_short.close();
	}
	
	
	/**
	 * Inflates R.menu.main and returns true so the menu can be shown, although onCreate has
	 * already hidden the action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Dispatches every non-category button by its so_menu number. Nothing opens unless status_app
	 * equals "1"; otherwise every number leads to dialog_replace. A number with no case reaches
	 * default and does nothing. Writing "1".equals(status_app) also copes with status_app being
	 * null.
	 */
	public void speaking_english_lession_click(int so_menu) {

		if("1".equals(status_app)) {
		switch (so_menu) {
		// Cases 0 to 3 reuse category lists 25, 23, 21 and 19 under fixed titles. Only case 0 adds
		// so_menu, and it sets it to 2, so the receiver gets no so_menu extra at all for cases 1
		// to 3.
		case 0: {
			Intent i = new Intent(MainActivity.this, ListConversation.class);
			i.putExtra("so_menu",2);
			i.putExtra(MainActivity.val_tieu_de, "Short Conversation 4");

			i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_25);
			i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_25);
			startActivity(i);
			break;
		}
		case 1: {
			Intent i = new Intent(MainActivity.this, ListConversation.class);
 


			i.putExtra(MainActivity.val_tieu_de, "Short Conversation 5");

			i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_23);
			i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_23);
			startActivity(i);
			break;
		}
			case 2: {
				Intent i = new Intent(MainActivity.this, ListConversation.class);



				i.putExtra(MainActivity.val_tieu_de, "Short Conversation 6");

				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_21);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_21);
				startActivity(i);
				break;
			}
			case 3: {
				Intent i = new Intent(MainActivity.this, ListConversation.class);
 


				i.putExtra(MainActivity.val_tieu_de, "Short Conversation 7");

				i.putStringArrayListExtra(MainActivity.val_id,con_mang_id_19);
				i.putStringArrayListExtra(MainActivity.val_title,con_mang_title_19);
				startActivity(i);
				break;
			}
		// Case 4 starts HelloJni with no extras, and case 5 shows the yes/no exit dialog.
		case 4: {
			startActivity(new Intent(this,HelloJni.class));
			break;
		}
		case 5: {
			show_back();
			break;
		}
		// Case 6 sends topic groups 1 to 4, which are dating, restaurant, sports and safety, each
		// as an id list and a title list.
		case 6: {
			Intent i = new Intent(MainActivity.this,Short_Conversation_English_Fragment.class);

			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_01,mang_id_short_conversation_01);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_01,mang_title_short_conversation_01);
			
		
			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_02,mang_id_short_conversation_02);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_02,mang_title_short_conversation_02);
			
			
			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_03,mang_id_short_conversation_03);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_03,mang_title_short_conversation_03);
			
			
			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_04,mang_id_short_conversation_04);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_04,mang_title_short_conversation_04);
			
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			break;
		}
		// Case 7 sends topic groups 5 to 8, which are travel, jobs, food and shop, to
		// Short_Conversation_English_Fragment_Hai.
		case 7: {
			Intent i = new Intent(MainActivity.this,Short_Conversation_English_Fragment_Hai.class);

			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_05,mang_id_short_conversation_05);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_05,mang_title_short_conversation_05);

			//Muc 6
			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_06,mang_id_short_conversation_06);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_06,mang_title_short_conversation_06);

			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_07,mang_id_short_conversation_07);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_07,mang_title_short_conversation_07);

			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_08,mang_id_short_conversation_08);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_08,mang_title_short_conversation_08);

			
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			break;
		}
		case 8: {
			Intent i = new Intent(MainActivity.this,Short_Conversation_English_Fragment_Ba.class);

			// Case 8 sends topic groups 9 to 12, which are housing, election, health and
			// entertainment. The housing lists go under the _05 key pair, which no other list in
			// this Intent uses.
			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_05,mang_id_short_conversation_09);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_05,mang_title_short_conversation_09);
			
		
			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_10,mang_id_short_conversation_10);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_10,mang_title_short_conversation_10);

			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_11,mang_id_short_conversation_11);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_11,mang_title_short_conversation_11);

			i.putStringArrayListExtra(MainActivity.val_mang_id_short_conversation_12,mang_id_short_conversation_12);
			i.putStringArrayListExtra(MainActivity.val_mang_title_short_conversation_12,mang_title_short_conversation_12);

			
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			break;
		}
		// Case 9 sends the "s" story lists and then applies the same slide animation as cases 6 to
		// 8.
		case 9: {
			Intent i = new Intent(MainActivity.this,Story_English_Fragment.class);

			i.putStringArrayListExtra(MainActivity.val_mang_id_story,mang_id_story);
			i.putStringArrayListExtra(MainActivity.val_mang_title_story,mang_title_story);

			
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			break;
		}
		// Case 21 opens Story_Detail with no extras, so that screen does not depend on any list
		// loaded here.
		case 21: {
			startActivity(new Intent(this,Story_Detail.class));
			break;
		}
		// Case 22 uses putIntegerArrayListExtra for the three Integer id lists and plays no
		// transition animation, unlike cases 6 to 9.
		case 22: {
			Intent i = new Intent(MainActivity.this,Listen_Fragment.class);

			i.putIntegerArrayListExtra(MainActivity.val_mang_id_lis_01, mang_id_lis_01);
			i.putStringArrayListExtra(MainActivity.val_mang_title_lis_01, mang_title_lis_01);

			i.putIntegerArrayListExtra(MainActivity.val_mang_id_lis_02, mang_id_lis_02);
			i.putStringArrayListExtra(MainActivity.val_mang_title_lis_02, mang_title_lis_02);

			i.putIntegerArrayListExtra(MainActivity.val_mang_id_lis_03, mang_id_lis_03);
			i.putStringArrayListExtra(MainActivity.val_mang_title_lis_03, mang_title_lis_03);

			startActivity(i);
			break;
		}
			// Case 33 sends the pronunciation lists, which were read from db_speak group 6.
			case 33: {
				Intent i = new Intent(MainActivity.this,Pronun_English_Fragment.class);

				i.putIntegerArrayListExtra(MainActivity.val_mang_id_pro_03, mang_id_pro_03);
				i.putStringArrayListExtra(MainActivity.val_mang_title_pro_03, mang_title_pro_03);


				startActivity(i);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				break;
			}
		// Case 34 sends speaking lists 1 to 3 to Speaking_English_Fragment, again without a
		// transition animation.
		case 34: {
			Intent i = new Intent(MainActivity.this,Speaking_English_Fragment.class);

			i.putIntegerArrayListExtra(MainActivity.speak_val_mang_id_01, speak_mang_id_01);
            i.putStringArrayListExtra(MainActivity.speak_val_mang_title_01, speak_mang_title_01);
			
			i.putIntegerArrayListExtra(MainActivity.speak_val_mang_id_02, speak_mang_id_02);
            i.putStringArrayListExtra(MainActivity.speak_val_mang_title_02, speak_mang_title_02);
			
			i.putIntegerArrayListExtra(MainActivity.speak_val_mang_id_03, speak_mang_id_03);
            i.putStringArrayListExtra(MainActivity.speak_val_mang_title_03, speak_mang_title_03);
            
           
			
			startActivity(i);
			break;
		}
		// Case 35 sends speaking lists 4, 5 and 7 to Extra_English_Fragment.
		case 35: {
			Intent i = new Intent(MainActivity.this,Extra_English_Fragment.class);

			i.putIntegerArrayListExtra(MainActivity.speak_val_mang_id_04, speak_mang_id_04);
            i.putStringArrayListExtra(MainActivity.speak_val_mang_title_04, speak_mang_title_04);


            i.putIntegerArrayListExtra(MainActivity.speak_val_mang_id_05, speak_mang_id_05);
            i.putStringArrayListExtra(MainActivity.speak_val_mang_title_05, speak_mang_title_05);

            
             i.putIntegerArrayListExtra(MainActivity.speak_val_mang_id_07, speak_mang_id_07);
             i.putStringArrayListExtra(MainActivity.speak_val_mang_title_07, speak_mang_title_07);
			
			
			startActivity(i);
			break;
		}
		// Case 36 sends the trimmed easy-reading titles and their String ids.
		case 36: {
			Intent i = new Intent(MainActivity.this,Easy_Reading_English_Fragment.class);
			
			i.putStringArrayListExtra(MainActivity.val_mang_id_easy_read, mang_id_easy_read);
			i.putStringArrayListExtra(MainActivity.val_mang_title_easy_read, mang_title_easy_read);
			
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			break;
		}
		default: {
			break;
		}
		}
		}else
		{
			// With status_app not equal to "1", every button that uses this method shows the
			// update prompt instead of opening its screen.
			dialog_replace();
		}
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key opens the exit dialog instead of being passed to the superclass; every
		// other key keeps its default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			show_dia_quangcao();
			return false;
		}else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	public void show_back() {
		// Yes finishes the activity through exit(); No only closes the dialog, and the activity
		// stays open.
		new AlertDialog.Builder(this)
		.setTitle("Exit Application")
		.setMessage("Do you want to exit ?")
		.setPositiveButton(android.R.string.yes,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						exit();
					}
				})
		.setNegativeButton(android.R.string.no,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// do nothing
					}
				})
		.setIcon(android.R.drawable.ic_dialog_alert)
		.show();
	}
	
	public void show_app() {
		// Opens another store listing, trying the market URI first and the web URI when no app
		// handles market links.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ "studyenglishvn.com.classicaudiobooks")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "studyenglishvn.com.classicaudiobooks")));
		}
	}
	
	public void exit() {
		// Both exit and exit_no_ad only call finish(); neither shows or loads anything first.
		finish();
	}

	public void exit_no_ad() {
		finish();
	}

	/**
	 * Exit dialog offering to rate the app, buy the full version or quit
	 */
	public void show_dia_quangcao() {
		// A new Dialog is built on every call. It is cancelable, so back or an outside tap closes
		// it without finishing the activity.
		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialog);
		
		RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        // The rating bar starts at five stars before the dialog is shown.
        ratingBar.setRating(5.0f);

		Button btnJump = (Button) dialog.findViewById(R.id.btn_yes);
		
		Button btn_buy = (Button) dialog.findViewById(R.id.btn_buy);

		btn_buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Buy opens the store listing through buy_click() and then closes the dialog; the
				// activity stays open.
				buy_click();
				dialog.dismiss();
			}
		});
		
		btnJump.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				show_rate();
				// Out of the dialog
				dialog.dismiss();
			}
		});

		Button noDialog = (Button) dialog.findViewById(R.id.btn_no);
		noDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before exit() so its window is gone before the activity
				// finishes.
				dialog.dismiss();
				exit();
			}
		});

		dialog.show();
	}
	
	/**
	 * Redirect to store buy application
	 */
	public void buy_click() {
		// Same market-then-web pattern as buy_click(View), but with a different listing id; the
		// exit dialog calls this version.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ "evreria.com.learnspeakenglishpro")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "evreria.com.learnspeakenglishpro")));
		}
	}
	
	/**
	 * Uses this app's own package name from the application context, so the rate link points at
	 * the listing of the package that is running.
	 */
	public void show_rate() {
		//get package name of current Android application
		String appPackageName = getApplicationContext().getPackageName();

		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	public void dialog_replace() {
		// Yes opens the store listing named by link_app_replace, market URI first and web URI as
		// the fallback; No just closes the prompt.
		new AlertDialog.Builder(this)
				.setTitle("Update this app")
				.setMessage("Please update this app !")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								try {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+link_app_replace)));
								} catch (android.content.ActivityNotFoundException anfe) {
									startActivity(new Intent( Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+link_app_replace)));
								}
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// do nothing
							}
						})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	/**
	 * Request code that onRequestPermissionsResult compares against. A permission request made
	 * elsewhere has to pass this same number for its result to be handled here.
	 */
	public int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 7;
	public int MY_PERMISSIONS_REQUEST_AUDIO = 5;
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		// If request is cancelled, the result arrays are empty.
		if (grantResults.length > 0 && requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Log.d("quyen","da cap quyen");
			} else {
				Log.d("quyen","tu choi");
				show_dialog_not_allow_write();
			}
		}
	}
	public void show_dialog_not_allow_write() {
		// Informational only: its single button just closes the dialog, and nothing asks for the
		// permission again.
		new AlertDialog.Builder(this)
				.setTitle("Permissions denied !")
				.setMessage("You can't download or listen to audios")
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {

							}
						})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
	private Handler check_hien_quangcao = new Handler();

	private Param_App pra = new Param_App();

	String pakage_quang_cao = "studyenglishvn.com.talkenglishconversationconversation";
	/**
	 * Read by speaking_english_lession_click on each tap. It starts as "1", which lets the menu
	 * screens open.
	 */
	String status_app = "1";
	/**
	 * Listing id appended to both store URIs in dialog_replace.
	 */
	String link_app_replace = "";
	String countryCode = "";
	String an_listening = "0";
	String an_quangcao = "0";

	/**
	 * Shown by DownloadFileJson when the host's version check passes. Its only button opens this
	 * app's own store page through show_rate and then closes the dialog; the dialog is cancelable
	 * as well.
	 */
	public void dialog_update() {
		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialog_update);

		RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
		ratingBar.setRating(5.0f);

		Button btnJump = (Button) dialog.findViewById(R.id.btn_yes);



		btnJump.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				show_rate();
				// Out of the dialog
				dialog.dismiss();
			}
		});



		dialog.show();
	}


	/**
	 * Written by DownloadFileJson on its worker thread and read in onPostExecute. If the request
	 * or the parsing fails, they stay at 0 and null.
	 */
	private int version_code_host,ready_update_host;
	private String version_name_host;


	/**
	 * Fetches a JSON version record on a background thread. Back on the UI thread in
	 * onPostExecute, it decides whether to show dialog_update.
	 */
	class DownloadFileJson extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		/**
		 * Fetches the version info from the host in a background thread
		 */
		@Override
		protected String doInBackground(String... aurl){

			// The request URL is ConfigSetting.Host plus a fixed path, with this app's package
			// name as the app parameter, so the host answers for whichever package is running this
			// code.
			String url = ConfigSetting.Host+"/json/evreria/?app="+getPackageName()+"&p=123456";


			// Creating service handler class instance
			evreria.com.param.ServiceHandler sh = new evreria.com.param.ServiceHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url, 1);

			// The raw response is logged before parsing, which makes a malformed reply visible in
			// the log.
			Log.d("Response: ", "> " + jsonStr);

			// A null response is only logged, and the version fields keep their defaults.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Reads data.version_code, data.version_name and data.ready_update with
					// getString, and parses the two numbers with Integer.parseInt. A missing key
					// throws JSONException, which is printed, and the fields not yet set keep
					// their defaults. Example: version_code "46" and ready_update "1" give
					// version_code_host 46 and ready_update_host 1.
					JSONObject data = jsonObj.getJSONObject("data");

					 version_code_host = Integer
							.parseInt(data.getString("version_code"));
					version_name_host = data.getString("version_name");
					ready_update_host = Integer
							.parseInt(data.getString("ready_update"));




				} catch (final JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}



			// The return value is null; onPostExecute receives it as file_url and does not use it.
			return null;
		}

		protected void onProgressUpdate(String... progress) {


		}

		/**
		 * After completing background task
		 **/


		protected void onPostExecute(String file_url) {

			// The dialog needs both conditions: ready_update_host must be 1 and version_code_host
			// must differ from 45. The example above, 46 and 1, shows it. After a failed request
			// both fields are 0, so the ready_update_host test fails and nothing is shown.
			if(45!=version_code_host&&ready_update_host==1)
			{
				dialog_update();
			}

		}

	}


	/**
	 * Category buttons assigned in set_click_btn, plus btn_rate, which onCreate assigns.
	 */
	Button btn_ba,btn_chin,btn_hai,btn_mot,btn_muoi,btn_muoi_ba,btn_muoi_bay,btn_muoi_bon,btn_muoi_chin,btn_muoi_hai,btn_muoi_lam,btn_muoi_mot,btn_muoi_sau,btn_muoi_tam,btn_bay,
	btn_bon,btn_nam,btn_sau,btn_tam,btn_hai_bon,btn_hai_ba,btn_hai_hai,btn_hai_lam,btn_hai_muoi,btn_hai_mot,btn_rate;
	/**
	 * Takes a View, as click handlers do, and opens the classic audiobook screen directly, without
	 * the status_app check.
	 */
	public void menu_classic_click(View view){

		Intent i = new Intent(MainActivity.this,zalnevan.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class);
		startActivity(i);

	}


	public void menu_advance_click(View view){

		// Opens Story_Detail with no extras, the same screen case 21 opens, but without going
		// through the status_app check.
		Intent i = new Intent(MainActivity.this,Story_Detail.class);
		startActivity(i);

	}

	public void menu_english_test(View view){

		// Opens the English test conversation screen by its fully qualified class name, with no
		// extras.
		Intent i = new Intent(MainActivity.this,zalnevan.com.audiobook.englishtest.speakingenglish.Conversation_MainActivity.class);

		startActivity(i);

	}

	public void menu_grammar(View view){

		// Opens the grammar type list screen directly, with no extras.
		Intent i = new Intent(MainActivity.this,learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListTypesActivity.class);
		startActivity(i);

	}
	public void menu_multilevel(View view){

		// Opens the multilevel listening MainActivity3 directly, with no extras.
		Intent i = new Intent(MainActivity.this,learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.MainActivity3.class);
		startActivity(i);

	}
}
