/*
 * Lists short conversation group 05 as icon-and-title rows. It is the first page of both
 * Short_Conversation_English_Fragment_Hai and Short_Conversation_English_Fragment_Ba. onCreateView
 * reads ids and titles from the host activity's intent under the _05 keys, makes one NavDrawerItem
 * per id and stores each id in mang_id_tmp at the same index. speaking_english_lession_click sends
 * the tapped row's id to List_Story.
 */
package evreria.com.learnspeakenglish;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class Short_Conversation_Fragment_Basic_02 extends Fragment {

	/**
	 * Must equal the key that List_Story reads,
	 * Short_Conversation_Fragment_Basic_Tow.ID_ARTICAL_SHORT_CONVERSATION.
	 */
	public static final String ID_ARTICAL_SHORT_CONVERSATION = "com.example.learnspeakenglish.MESSAGE_CONVERSATION";
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ListView listview;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;

	/**
	 * The no-argument constructor lets the pager activities build this fragment through the
	 * fragment factory.
	 */
	public Short_Conversation_Fragment_Basic_02() {

	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.speaking_fragment_basic,
				container, false);
		ArrayList<String> mang_id_short_conversation_text_show = new ArrayList<String>();
		ArrayList<String> mang_id_short_conversation = new ArrayList<String>();
		
		// Row j's id is stored at index j. A group with more than 400 ids throws
		// ArrayIndexOutOfBoundsException in the loop below.
		String[] mang_id_tmp = new String[400];
		navMenuTitles = getResources().getStringArray(
				R.array.speaking_english_lessons);
		navMenuIcons = getResources().obtainTypedArray(
				R.array.speaking_english_lessons_icons);

		listview = (ListView) rootView
				.findViewById(R.id.list_speaking_fragment_basic);
		navDrawerItems = new ArrayList<NavDrawerItem>();

		Intent intent = getActivity().getIntent();
		// Ids and titles are paired by index under the "_05" keys, so the titles list must be at
		// least as long as the ids list.
		ArrayList<String> val_mang_id = intent.getStringArrayListExtra(MainActivity.val_mang_id_short_conversation_05);
		ArrayList<String> val_mang_title = intent.getStringArrayListExtra(MainActivity.val_mang_title_short_conversation_05);
		
		
		
		// The loop runs once per id. Every row gets entry 7 of speaking_english_lessons_icons as
		// its icon, or -1 if that entry isn't a resource.
		for(int j=0;j<val_mang_id.size();j++){
			navDrawerItems.add(new NavDrawerItem(val_mang_title.get(j), navMenuIcons
					.getResourceId(7, -1)));
			
			mang_id_tmp[j] = val_mang_id.get(j);
		}

		adapter = new NavDrawerListAdapter(getActivity(), navDrawerItems);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The listener captures mang_id_tmp, so a tap at position p looks up
				// mang_id_tmp[p].
				speaking_english_lession_click(position,mang_id_tmp);
			}
		});
		// The icon array is recycled only after its last getResourceId call, and it must not be
		// read after this.
		navMenuIcons.recycle();
		listview.setAdapter(adapter);
		return rootView;
	}
	public void speaking_english_lession_click(int position,String [] mang)
	{    
		Intent intent = new Intent(getActivity(), List_Story.class);
		// For example, tapping the third row sends mang[2], the third id under the _05 key.
		intent.putExtra(ID_ARTICAL_SHORT_CONVERSATION, mang[position]);
		startActivity(intent);
	}

}
