/*
 * List adapter that binds NavDrawerItem_progressbar entries to layout_basic_progressbar rows,
 * showing each one's icon, title, optional counter and optional progress bar. Rows are inflated
 * once and then reused by the list. Because of that, every call sets each view's visibility both
 * ways, so a reused row never keeps the previous item's state.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;

public class NavDrawerListAdapter_progress extends BaseAdapter {

	private Context context;
	private ArrayList<NavDrawerItem_progressbar> navDrawerItems;

	public NavDrawerListAdapter_progress(Context context,
			ArrayList<NavDrawerItem_progressbar> navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the backing list is reordered.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A non-null convertView is an earlier row handed back for reuse, so inflation happens
		// only for new rows.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = mInflater.inflate(R.layout.layout_basic_progressbar,
					null);
		}

		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
		txtTitle.setTextAppearance(context, R.style.style_normal);

		// Binding changes the model itself: each shown item has its header flag cleared.
		navDrawerItems.get(position).setHeader(false);
		TextView txtCount = (TextView) convertView.findViewById(R.id.counter);
		ProgressBar pb = (ProgressBar) convertView
				.findViewById(R.id.progressBar1);

		imgIcon.setImageResource(navDrawerItems.get(position).getIcon());
		txtTitle.setText(navDrawerItems.get(position).getTitle());

		// displaying count
		// check whether it set visible or not
		if (navDrawerItems.get(position).getCounterVisibility()) {
			txtCount.setText(navDrawerItems.get(position).getCount());
			txtCount.setVisibility(View.VISIBLE);
		} else {
			// hide the counter view
			txtCount.setVisibility(View.GONE);
		}

		if (navDrawerItems.get(position).getProgressVisibility()) {
			pb.setVisibility(View.VISIBLE);
		} else {
			pb.setVisibility(View.INVISIBLE);
		}

		if (navDrawerItems.get(position).getIconVisibility()) {
			imgIcon.setVisibility(View.VISIBLE);
		} else {
			imgIcon.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

}
