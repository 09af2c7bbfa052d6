/*
 * Main menu screen of the dictation and listening lessons. On creation it starts the ads SDK, then
 * reads the dictation and listening book rows from DatabaseHandler_Mix. It turns each row into a
 * ListViewItems and sorts the items by row position into four dictation chapters and six listening
 * levels. Tapping a menu view makes menu_click pack a title, a lesson kind and one of those lists
 * into a Menupass, which start_list hands to Story_Detail3. The liked lists are instead read again
 * from the database on each tap, so likes changed elsewhere show up. Helper dialogs cover exiting,
 * rating the app and a denied write permission.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.adapter.ListViewItems_Adapter;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.model.Books;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.model.DatabaseHandler_Mix;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.param.Param_App;

public class MainActivity3 extends AppCompatActivity {

	private ArrayList<ListViewItems> navDrawerItems;
	private ListViewItems_Adapter adapter;
	private TypedArray navMenuIcons;
	private Param_App pra = new Param_App();
	String status_app = "1";
	String pakage_quang_cao = "studyenglishvn.com.classicaudiobooks";
	// check permision
	int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
	/**
	 * get_all keeps its handler here, while the other loaders use a local variable of the same
	 * name that hides this field.
	 */
	DatabaseHandler_Mix db;
	Button listenbooks;

	/**
	 * Full, unsplit results of get_all and get_all_listening, in database order.
	 */
	ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();

	/**
	 * Replaced with a new list by get_thich_dictation and get_thich_listening on every call, not
	 * appended to.
	 */
	ArrayList<ListViewItems> thich_dictation = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> thich_listening = new ArrayList<ListViewItems>();

	/**
	 * Slices of listViewItems by index, 40 rows each; they hold the same item objects as the full
	 * list.
	 */
	ArrayList<ListViewItems> chapter1 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> chapter2 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> chapter3 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> chapter4 = new ArrayList<ListViewItems>();

	/**
	 * Slices of listViewItems_listening by fixed index ranges set in get_all_listening.
	 */
	ArrayList<ListViewItems> level1 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> level2 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> level3 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> level4 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> level5 = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> level6 = new ArrayList<ListViewItems>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multi_new_menu_update);

		// Started with the app id string resource before any list is built.
		MobileAds.initialize(MainActivity3.this,
				getResources().getString(R.string.appid));
		// Any exception from hiding the bar is swallowed, so the book lists below still load.
		try {
			getActionBar().hide();
		} catch (Exception e) {

		}

		// Both loaders only append, so the lists hold one copy of each row only because they run
		// once per activity instance, here.
		get_all();
		get_all_listening();

	}

	/**
	 * Reads every dictation row, wraps it in a ListViewItems and adds it to listViewItems and to
	 * at most one chapter bucket; returns the same listViewItems field.
	 */
	public ArrayList<ListViewItems> get_all() {

		db = new DatabaseHandler_Mix(getApplicationContext());
		// A database that can't be built or opened ends the app instead of going on without data.
		db.create_and_open();

		ArrayList<Books> list = new ArrayList<Books>();
		list = db.get_book_list_all();
		int size_list = list.size();
		// The rows are already copied into list, so the handler can be closed before the loop uses
		// them.
		db.close();
		for (int i = 0; i < size_list; i++) {
			String row_id, title, link_img, thich, book_id, text, link_mp3;
			ListViewItems items = new ListViewItems();

			row_id = list.get(i).getRow_id();
			title = list.get(i).getTitle();
			link_img = list.get(i).getLink_img();
			thich = list.get(i).getThich();
			book_id = list.get(i).getId_story();
			text = list.get(i).getText();
			link_mp3 = list.get(i).getLink_mp3();

			items.set_text(text);
			items.setLink_mp3(link_mp3);
			items.setRow_id(row_id);
			items.setThich(thich);
			items.setTieu_de(title);
			items.setLink_image(link_img);
			items.setId_book(book_id);
			// Every item from this loader carries the source tag "nghe_nang_cao", while the
			// listening loader uses "listening".
			items.setBang("nghe_nang_cao");

			listViewItems.add(items);

			// Index i picks the chapter: i = 95 falls in 80 to 119 and goes to chapter3, and a row
			// at i = 160 or later stays only in listViewItems.
			if (i >= 0 && i < 40) {
				chapter1.add(items);
			}
			if (i >= 40 && i < 80) {
				chapter2.add(items);
			}
			if (i >= 80 && i < 120) {
				chapter3.add(items);
			}
			if (i >= 120 && i < 160) {
				chapter4.add(items);
			}
		}

		return listViewItems;
	}

	/**
	 * Same conversion as get_all for the listening rows, sorted into six levels by index instead
	 * of four chapters.
	 */
	public ArrayList<ListViewItems> get_all_listening() {

		DatabaseHandler_Mix db = new DatabaseHandler_Mix(
				getApplicationContext());
		db.create_and_open();

		ArrayList<Books> list = new ArrayList<Books>();
		list = db.get_book_list_all_listening();
		int size_list = list.size();
		db.close();
		for (int i = 0; i < size_list; i++) {
			String row_id, title, link_img, thich, book_id, text, link_mp3;
			ListViewItems items = new ListViewItems();

			row_id = list.get(i).getRow_id();
			title = list.get(i).getTitle();
			link_img = list.get(i).getLink_img();
			thich = list.get(i).getThich();
			book_id = list.get(i).getId_story();
			text = list.get(i).getText();
			link_mp3 = list.get(i).getLink_mp3();

			items.set_text(text);
			items.setLink_mp3(link_mp3);
			items.setRow_id(row_id);
			items.setThich(thich);
			items.setTieu_de(title);
			items.setLink_image(link_img);
			items.setId_book(book_id);
			items.setBang("listening");

			listViewItems_listening.add(items);

			// For example, i = 250 matches only the 223 to 322 range and lands in level3; an index
			// that lies in none of the ranges, such as 600, is kept only in
			// listViewItems_listening.
			if (i >= 0 && i < 116) {
				level1.add(items);
			}
			if (i >= 116 && i < 223) {
				level2.add(items);
			}
			if (i >= 223 && i < 323) {
				level3.add(items);
			}
			if (i >= 326 && i < 412) {
				level4.add(items);
			}
			if (i >= 421 && i < 481) {
				level5.add(items);
			}
			if (i >= 481 && i < 571) {
				level6.add(items);
			}

		}

		return listViewItems_listening;
	}

	@Override
	protected void onStart() {

		super.onStart();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Exit prompt: Yes finishes this activity through exit, No only closes the dialog.
	 */
	public void show_back() {
		new AlertDialog.Builder(this).setTitle("Exit Application")
				.setMessage("Do you want to exit ?")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						exit();
					}
				})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})

				.setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	public void exit() {
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Menu click handler that picks a title, lesson kind and list by the clicked view's id, then
	 * opens Story_Detail3 with them.
	 */
	public void menu_click(View v) {
		Menupass menupass = new Menupass();
		int id_view = v.getId();

		if (id_view == R.id.chapter1) {
			menupass.setTitle_list("By Dictation - Chapter 1");
			menupass.setLession("dictation");
			menupass.setArr(chapter1);

		} else if (id_view == R.id.thick_dictation) {
			menupass.setTitle_list("Liked Dictation");
			menupass.setLession("dictation");
			// Liked entries are re-read from the database on each tap, unlike the chapter and
			// level lists built once in onCreate.
			menupass.setArr(get_thich_dictation());

		} else if (id_view == R.id.thick_listening) {
			menupass.setTitle_list("Liked Listening");
			menupass.setLession("listening");
			menupass.setArr(get_thich_listening());

		} else if (id_view == R.id.chapter2) {
			menupass.setTitle_list("By Dictation - Chapter 2");
			menupass.setLession("dictation");
			menupass.setArr(chapter2);

		} else if (id_view == R.id.chapter3) {
			menupass.setTitle_list("By Dictation - Chapter 3");
			menupass.setLession("dictation");
			menupass.setArr(chapter3);

		} else if (id_view == R.id.chapter4) {
			menupass.setTitle_list("By Dictation - Chapter 4");
			menupass.setLession("dictation");
			menupass.setArr(chapter4);

		} else if (id_view == R.id.level1) {
			menupass.setTitle_list("By Listening - Level 1");
			menupass.setLession("listening");
			menupass.setArr(level1);

		} else if (id_view == R.id.level2) {
			menupass.setTitle_list("By Listening - Level 2");
			menupass.setLession("listening");
			menupass.setArr(level2);

		} else if (id_view == R.id.level3) {
			menupass.setTitle_list("By Listening - Level 3");
			menupass.setLession("listening");
			menupass.setArr(level3);

		} else if (id_view == R.id.level4) {
			menupass.setTitle_list("By Listening - Level 4");
			menupass.setLession("listening");
			menupass.setArr(level4);

		} else if (id_view == R.id.level5) {
			menupass.setTitle_list("By Listening - Level 5");
			menupass.setLession("listening");
			menupass.setArr(level5);

		} else if (id_view == R.id.level6) {
			menupass.setTitle_list("By Listening - Level 6");
			menupass.setLession("listening");
			menupass.setArr(level6);

		}

		// Runs even when no id matched, then passing a Menupass with a null title, an empty lesson
		// and an empty list.
		start_list(menupass);

	}

	/**
	 * Rebuilds thich_dictation from scratch on each call, so repeated taps do not pile up
	 * duplicates.
	 */
	public ArrayList<ListViewItems> get_thich_dictation() {

		DatabaseHandler_Mix db = new DatabaseHandler_Mix(
				getApplicationContext());
		db.create_and_open();

		ArrayList<Books> list = new ArrayList<Books>();
		list = db.get_book_list_thich();
		int size_list = list.size();
		thich_dictation = new ArrayList<ListViewItems>();
		db.close();
		for (int i = 0; i < size_list; i++) {
			String row_id, title, link_img, thich, book_id, text, link_mp3;
			ListViewItems items = new ListViewItems();

			row_id = list.get(i).getRow_id();
			title = list.get(i).getTitle();
			link_img = list.get(i).getLink_img();
			thich = list.get(i).getThich();
			book_id = list.get(i).getId_story();
			text = list.get(i).getText();
			link_mp3 = list.get(i).getLink_mp3();

			items.set_text(text);
			items.setLink_mp3(link_mp3);
			items.setRow_id(row_id);
			items.setThich(thich);
			items.setTieu_de(title);
			items.setLink_image(link_img);
			items.setId_book(book_id);
			items.setBang("nghe_nang_cao");

			thich_dictation.add(items);
		}

		return thich_dictation;
	}

	/**
	 * Like get_thich_dictation but for liked listening rows, each tagged with its table,
	 * "listening".
	 */
	public ArrayList<ListViewItems> get_thich_listening() {

		DatabaseHandler_Mix db = new DatabaseHandler_Mix(
				getApplicationContext());
		db.create_and_open();

		ArrayList<Books> list = new ArrayList<Books>();
		list = db.get_book_list_thich_listening();
		int size_list = list.size();
		thich_listening = new ArrayList<ListViewItems>();
		db.close();
		for (int i = 0; i < size_list; i++) {
			String row_id, title, link_img, thich, book_id, text, link_mp3;
			ListViewItems items = new ListViewItems();

			row_id = list.get(i).getRow_id();
			title = list.get(i).getTitle();
			link_img = list.get(i).getLink_img();
			thich = list.get(i).getThich();
			book_id = list.get(i).getId_story();
			text = list.get(i).getText();
			link_mp3 = list.get(i).getLink_mp3();

			items.set_text(text);
			items.setLink_mp3(link_mp3);
			items.setRow_id(row_id);
			items.setThich(thich);
			items.setTieu_de(title);
			items.setLink_image(link_img);
			items.setId_book(book_id);
			items.setBang("listening");

			thich_listening.add(items);
		}

		return thich_listening;
	}

	/**
	 * The Menupass goes through the intent as a Serializable extra under the key "MyClass", so the
	 * receiving screen gets a copy of the list, not the same objects.
	 */
	public void start_list(Menupass menupass) {
		Intent intent = new Intent(MainActivity3.this, Story_Detail3.class);
		intent.putExtra("MyClass", menupass);

		startActivity(intent);

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// If request is cancelled, the result arrays are empty.
		if (grantResults.length > 0
				&& requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
			// Only the first result is checked, since this request code is treated as covering one
			// permission.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Log.d("quyen", "da cap quyen");
			} else {
				Log.d("quyen", "tu choi");
				show_dialog_not_allow_write();
			}
		}
	}

	/**
	 * Rating prompt with the stars preset to 5: Yes opens the store page, No closes the dialog and
	 * then finishes the activity.
	 */
	public void show_dia_quangcao() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialog);
		RatingBar star = (RatingBar) dialog.findViewById(R.id.ratingBar);
		star.setRating(5);
		Button yes = (Button) dialog.findViewById(R.id.btn_yes);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show_rate();
				dialog.dismiss();
			}
		});
		Button no = (Button) dialog.findViewById(R.id.btn_no);
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The dialog is dismissed before finish so it is not left attached to a finishing
				// activity's window.
				exit();
			}
		});
		dialog.show();
	}

	public void show_rate() {
		final String pakagename = getApplicationContext().getPackageName();

		try {
			// Tries the store app's market scheme first; if no app can handle it,
			// ActivityNotFoundException falls back to the store's web page for the same package
			// name.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ pakagename)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ pakagename)));
		}
	}

	/**
	 * Tells the user that audio download and playback need the denied permission; the only button
	 * just closes the dialog.
	 */
	public void show_dialog_not_allow_write() {
		new AlertDialog.Builder(this)
				.setTitle("Permissions denied !")
				.setMessage("You can't download or listen to audios")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})

				.setIcon(android.R.drawable.ic_dialog_alert).show();
	}

}
