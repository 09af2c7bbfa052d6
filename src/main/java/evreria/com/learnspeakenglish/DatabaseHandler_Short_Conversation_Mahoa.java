/*
 * Reads rows of the short_conversation table into Short_Conversation objects. Every query runs on
 * myDataBase, which AssetDatabase sets only in openDataBase(), so a caller must first call
 * create_and_open(), as List_Story does, and close the helper when done. Each query binds its
 * values as arguments, sorts by row_id, and passes its cursor to read(), which builds the list and
 * closes the cursor.
 */
package evreria.com.learnspeakenglish;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import evreria.com.param.AssetDatabase;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Short_Conversation;

/**
 * The conversations, stories and easy readings, built from assets/short_conversation.sql: each row
 * has a kind (loai) and, for the sections of "intermedicate_listen", a section label (loai_con).
 */
public class DatabaseHandler_Short_Conversation_Mahoa extends AssetDatabase {

	public DatabaseHandler_Short_Conversation_Mahoa(Context context) {
		super(context, "short_conversation.db", "short_conversation.sql");
	}

	/**
	 * Gives every row of kind loai in row_id order, or an empty list if no row has that kind.
	 */
	public ArrayList<Short_Conversation> get_list_short_conversation(String loai) {
		return read(myDataBase.rawQuery("SELECT * FROM short_conversation WHERE loai = ? ORDER BY row_id",
				new String[]{loai}));
	}

	/**
	 * A row is returned only when both its kind and its section label match.
	 */
	public ArrayList<Short_Conversation> get_list_short_conversation_tow(String loai, String loai_con) {
		return read(myDataBase.rawQuery(
				"SELECT * FROM short_conversation WHERE loai = ? AND loai_con = ? ORDER BY row_id",
				new String[]{loai, loai_con}));
	}

	/**
	 * The id must exist: with no matching row, read() returns an empty list and get(0) throws
	 * IndexOutOfBoundsException.
	 */
	public Short_Conversation get_short_conversation(String row_id) {
		return read(myDataBase.rawQuery("SELECT * FROM short_conversation WHERE row_id = ?",
				new String[]{row_id})).get(0);
	}

	/**
	 * Columns are found by name, so getColumnIndexOrThrow throws IllegalArgumentException if the
	 * table lacks one; row_id is kept as a string, the form List_Story passes back in.
	 */
	private ArrayList<Short_Conversation> read(Cursor c) {
		ArrayList<Short_Conversation> list = new ArrayList<Short_Conversation>();
		while (c.moveToNext()) {
			Short_Conversation conversation = new Short_Conversation();
			conversation.setRow_id(c.getString(c.getColumnIndexOrThrow("row_id")));
			conversation.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
			conversation.setNoi_dung(c.getString(c.getColumnIndexOrThrow("noi_dung")));
			conversation.setLink_audio(c.getString(c.getColumnIndexOrThrow("link_audio")));
			list.add(conversation);
		}
		// The cursor is closed once its last row is read, so it can't be read again.
		c.close();
		return list;
	}
}
