/*
 * Joins several title lists from the launching intent into one list, in the order of title_keys.
 */
package evreria.com.learnspeakenglish;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The titles of the listening groups that MainActivity sends, group after group, in one list.
 */
public class Listen_Fragment extends Activity {

	/**
	 * Subclass constructors replace this array before onCreate reads it.
	 */
	String[] title_keys = {MainActivity.val_mang_title_lis_01, MainActivity.val_mang_title_lis_02,
			MainActivity.val_mang_title_lis_03};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speaking_fragment_basic);
		ArrayList<String> titles = new ArrayList<String>();
		// A key missing from the intent gives null, and addAll then throws NullPointerException.
		for (String key : title_keys) {
			titles.addAll(getIntent().getStringArrayListExtra(key));
		}
		((ListView) findViewById(R.id.list_speaking_fragment_basic)).setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}
}
