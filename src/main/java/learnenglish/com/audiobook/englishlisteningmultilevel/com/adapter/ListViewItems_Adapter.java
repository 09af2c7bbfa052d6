/*
 * Feeds a ListView from a list of ListViewItems, one row per element. getView inflates list_item
 * only when no recycled row is passed in, then sets the title, the icon image and the icon's
 * visibility on every call. Because of that, a reused row never keeps the liked mark of the lesson
 * it showed before. The adapter keeps the list it was given rather than its own copy, so it shows
 * whatever that list holds when it is asked.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.ListViewItems;

/**
 * A lesson a row: its title, and the liked mark when thich is "1".
 */
public class ListViewItems_Adapter extends BaseAdapter {

    private Context context;
    private ArrayList<ListViewItems> listViewItems;

    public ListViewItems_Adapter(Context context, ArrayList<ListViewItems> listViewItems) {
        this.context = context;
        this.listViewItems = listViewItems;
    }

    @Override
    public int getCount() {
        return listViewItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listViewItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot in the list rather than the
        // lesson.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ListViewItems item = listViewItems.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTieu_de());
        ImageView liked = (ImageView) convertView.findViewById(R.id.icon);
        liked.setImageResource(R.drawable.liked);
        // INVISIBLE instead of GONE keeps the icon's space, so liked and unliked rows line up. A
        // null thich counts as not liked, since "1".equals(null) is false.
        liked.setVisibility("1".equals(item.getThich()) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
