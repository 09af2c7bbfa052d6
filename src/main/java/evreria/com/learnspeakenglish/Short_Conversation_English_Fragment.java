/*
 * Puts one fragment page per class in pages into a ViewPager, titled by the same index in titles.
 * Pages are created by name through the fragment factory, so each class needs a public no-argument
 * constructor.
 */
package evreria.com.learnspeakenglish;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.welvotor.dictionarylibrary.SmartFragmentStatePagerAdapter;

/**
 * Short conversation groups 01 to 04, a page each, titled by their topic. The pages read their
 * lists from this activity's intent.
 */
public class Short_Conversation_English_Fragment extends FragmentActivity {

	/**
	 * Index i of titles names the page at index i of pages. Subclass constructors replace both
	 * arrays before onCreate runs.
	 */
	String[] titles = {"Dating", "Restaurant", "Sports", "Safety"};
	Class<?>[] pages = {Short_Conversation_Fragment_Basic.class, Short_Conversation_Fragment_Basic_Tow.class,
			Short_Conversation_Fragment_Basic_Three.class, Short_Conversation_Fragment_Basic_For.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new SmartFragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// The fragment factory builds the fragment from its class name with the activity's
				// class loader.
				return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
						pages[position].getName());
			}

			@Override
			public int getCount() {
				// The page count comes from pages, so titles must have at least as many entries.
				return pages.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}
}
