/*
 * Fills a header and a list of titles from the launching intent. Each tap turns the list position
 * into the id at the same index and opens List_Story with it.
 */
package evreria.com.learnspeakenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A section of conversations: the header sent under MainActivity.val_tieu_de over the titles sent
 * under title_key. A tap opens List_Story with the id at the same position under id_key.
 */
public class ListConversation extends Activity {

	/**
	 * These defaults are read in onCreate, after a subclass constructor has replaced them, so
	 * Story_English_Fragment and Easy_Reading_English_Fragment read their own keys.
	 */
	String id_key = MainActivity.val_id;
	String title_key = MainActivity.val_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_detail);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.tieu_de)).setText(intent.getStringExtra(MainActivity.val_tieu_de));
		// Final so the click listener can use it; a tapped position indexes this list, so it must
		// be at least as long as the titles list (tapping row 2 sends ids.get(2)).
		final ArrayList<String> ids = intent.getStringArrayListExtra(id_key);
		ListView listview = (ListView) findViewById(R.id.story_detail_lisview);
		listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				intent.getStringArrayListExtra(title_key)));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent story = new Intent(ListConversation.this, List_Story.class);
				story.putExtra(Short_Conversation_Fragment_Basic_Tow.ID_ARTICAL_SHORT_CONVERSATION, ids.get(position));
				startActivity(story);
			}
		});
	}
}
