/*
 * Reads and updates the two lesson tables of dictation.db, passing its database name and SQL asset
 * to AssetDatabase. Every query uses the inherited myDataBase, so callers call create_and_open
 * first and close afterwards, as List_Story_Tow does. The four list queries differ only in their
 * table and like filter. All of them go through read, which turns each cursor row into a Books and
 * closes the cursor.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import evreria.com.param.AssetDatabase;

/**
 * The lessons, built from assets/dictation.sql: table nghe_nang_cao holds the dictation lessons
 * and table listening the listening ones. thich is "1" on a liked lesson.
 */
public class DatabaseHandler_Mix extends AssetDatabase {

    public DatabaseHandler_Mix(Context context) {
        super(context, "dictation.db", "dictation.sql");
    }

    public ArrayList<Books> get_book_list_all() {
        // Sorted by row_id, so list order follows the ids.
        return read(myDataBase.rawQuery("SELECT * FROM nghe_nang_cao ORDER BY row_id", null));
    }

    public ArrayList<Books> get_book_list_all_listening() {
        return read(myDataBase.rawQuery("SELECT * FROM listening ORDER BY row_id", null));
    }

    public ArrayList<Books> get_book_list_thich() {
        // Only rows whose thich is exactly '1'; with no likes the result is an empty list, not
        // null.
        return read(myDataBase.rawQuery("SELECT * FROM nghe_nang_cao WHERE thich = '1' ORDER BY row_id", null));
    }

    public ArrayList<Books> get_book_list_thich_listening() {
        return read(myDataBase.rawQuery("SELECT * FROM listening WHERE thich = '1' ORDER BY row_id", null));
    }

    /**
     * Writes thich ("1" liked, "0" not) on the lesson row_id of table bang.
     */
    public void update_thich(String bang, String row_id, String thich) {
        ContentValues values = new ContentValues();
        values.put("thich", thich);
        // row_id is bound as a parameter. A row_id that matches nothing changes no row and raises
        // no error.
        myDataBase.update(bang, values, "row_id = ?", new String[]{row_id});
    }

    private ArrayList<Books> read(Cursor c) {
        ArrayList<Books> list = new ArrayList<Books>();
        while (c.moveToNext()) {
            Books book = new Books();
            // getColumnIndexOrThrow throws if a column is missing, so both tables must carry all
            // seven columns.
            book.row_id = c.getString(c.getColumnIndexOrThrow("row_id"));
            book.id_story = c.getString(c.getColumnIndexOrThrow("id_story"));
            book.title = c.getString(c.getColumnIndexOrThrow("title"));
            book.text = c.getString(c.getColumnIndexOrThrow("text"));
            book.link_img = c.getString(c.getColumnIndexOrThrow("link_img"));
            book.link_mp3 = c.getString(c.getColumnIndexOrThrow("link_mp3"));
            book.thich = c.getString(c.getColumnIndexOrThrow("thich"));
            list.add(book);
        }
        // The cursor is closed here, so callers get a plain list and never hold a cursor.
        c.close();
        return list;
    }
}
