package evreria.com.learnspeakenglish;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import evreria.com.param.AssetDatabase;

/**
 * The speaking lessons, built from assets/speaking_basic.sql: table lesson, each row in a group
 * (nhom) 1 to 7.
 */
public class DatabaseHandler_Speaking_Basic_MaHoa extends AssetDatabase {

	public DatabaseHandler_Speaking_Basic_MaHoa(Context context) {
		this(context, "speaking_basic.db", "speaking_basic.sql");
	}

	/**
	 * For handlers with the same lesson table but their own file and script.
	 */
	protected DatabaseHandler_Speaking_Basic_MaHoa(Context context, String name, String script) {
		super(context, name, script);
	}

	/**
	 * The ids of group n's lessons, in order.
	 */
	public ArrayList<Integer> getid(int n) {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		// The same filter and order as gettitle, so ids and titles line up by index; an empty
		// group gives empty lists.
		Cursor c = myDataBase.rawQuery("SELECT row_id FROM lesson WHERE nhom = ? ORDER BY row_id",
				new String[]{String.valueOf(n)});
		while (c.moveToNext()) {
			ids.add(c.getInt(0));
		}
		c.close();
		return ids;
	}

	/**
	 * The titles of group n's lessons, in the order of getid(n).
	 */
	public ArrayList<String> gettitle(int n) {
		ArrayList<String> titles = new ArrayList<String>();
		Cursor c = myDataBase.rawQuery("SELECT title FROM lesson WHERE nhom = ? ORDER BY row_id",
				new String[]{String.valueOf(n)});
		while (c.moveToNext()) {
			titles.add(c.getString(0));
		}
		c.close();
		return titles;
	}
}
