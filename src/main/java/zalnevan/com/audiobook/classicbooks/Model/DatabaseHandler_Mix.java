/*
 * Reads the book and chapter tables of classic_books.db and never writes. read_books maps book
 * rows and read_chapters maps chapter rows, each setting only its own fields and closing its
 * cursor. Callers open with create_and_open, query, then close, as MainActivity does.
 */
package zalnevan.com.audiobook.classicbooks.Model;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import evreria.com.param.AssetDatabase;

/**
 * The classic books and their chapters, built from assets/classic_books.sql.
 */
public class DatabaseHandler_Mix extends AssetDatabase {

    public DatabaseHandler_Mix(Context context) {
        super(context, "classic_books.db", "classic_books.sql");
    }

    /**
     * Every book, in the order of its id.
     */
    public ArrayList<Books> get_book_list() {
        return read_books(myDataBase.rawQuery("SELECT * FROM book ORDER BY row_id", null));
    }

    /**
     * The book with this id first, then its chapters in order; empty for an unknown id.
     */
    public ArrayList<Books> get_book_list_id(String id) {
        // The id is bound as a parameter, and a row_id match yields at most the one book.
        ArrayList<Books> list = read_books(myDataBase.rawQuery("SELECT * FROM book WHERE row_id = ?",
                new String[]{id}));
        // Chapters are looked up only when the book exists, so an unknown id gives an empty list
        // rather than a chapter list. For example, id "3" with two chapters gives three entries:
        // index 0 is the book, and indexes 1 and 2 are its chapters in row_id order.
        if (!list.isEmpty()) {
            list.addAll(read_chapters(myDataBase.rawQuery(
                    "SELECT * FROM chapter WHERE book_id = ? ORDER BY row_id", new String[]{id})));
        }
        return list;
    }

    public Books get_chapter(String row_id) {
        // get(0) throws IndexOutOfBoundsException when no chapter has that row id.
        return read_chapters(myDataBase.rawQuery("SELECT * FROM chapter WHERE row_id = ?",
                new String[]{row_id})).get(0);
    }

    private ArrayList<Books> read_books(Cursor c) {
        ArrayList<Books> list = new ArrayList<Books>();
        while (c.moveToNext()) {
            Books book = new Books();
            book.row_id = c.getString(c.getColumnIndexOrThrow("row_id"));
            book.book_name = c.getString(c.getColumnIndexOrThrow("book_name"));
            book.book_author = c.getString(c.getColumnIndexOrThrow("book_author"));
            book.book_year_publish = c.getString(c.getColumnIndexOrThrow("book_year_publish"));
            book.book_language = c.getString(c.getColumnIndexOrThrow("book_language"));
            book.book_genre = c.getString(c.getColumnIndexOrThrow("book_genre"));
            // Two column names differ from the field names: book_text_hint fills
            // book_text_hint_book, and thich fills book_thich.
            book.book_text_hint_book = c.getString(c.getColumnIndexOrThrow("book_text_hint"));
            book.book_link_image = c.getString(c.getColumnIndexOrThrow("book_link_image"));
            book.book_thich = c.getString(c.getColumnIndexOrThrow("thich"));
            list.add(book);
        }
        c.close();
        return list;
    }

    private ArrayList<Books> read_chapters(Cursor c) {
        ArrayList<Books> list = new ArrayList<Books>();
        while (c.moveToNext()) {
            Books chapter = new Books();
            chapter.row_id = c.getString(c.getColumnIndexOrThrow("row_id"));
            chapter.chapter_title = c.getString(c.getColumnIndexOrThrow("chapter_title"));
            chapter.chapter_text_hint = c.getString(c.getColumnIndexOrThrow("chapter_text_hint"));
            chapter.chapter_text = c.getString(c.getColumnIndexOrThrow("chapter_text"));
            // The column is link_audio, not chapter_link_audio.
            chapter.chapter_link_audio = c.getString(c.getColumnIndexOrThrow("link_audio"));
            list.add(chapter);
        }
        c.close();
        return list;
    }
}
