/*
 * Loads every book once in onCreate, closes the database, and shows the books in a two-line list
 * built in code, name above author. The adapter rows are built from the same list in the same
 * order. A tap's position therefore picks the matching Books, and its row id is sent to Book_View
 * under "com.classicaudiobooks.truyen".
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import zalnevan.com.audiobook.classicbooks.Model.Books;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;

/**
 * The list of classic books, each with its author; a tap opens the book in Book_View.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseHandler_Mix db = new DatabaseHandler_Mix(this);
        db.create_and_open();
        final ArrayList<Books> books = db.get_book_list();
        // Closing here is safe for the list, because books is a plain list that no longer depends
        // on the database.
        db.close();

        // SimpleAdapter takes one map per row. The from keys "name" and "author" are bound to
        // text1 and text2 below.
        ArrayList<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (Books book : books) {
            Map<String, String> row = new HashMap<String, String>();
            row.put("name", book.getBook_name());
            row.put("author", book.getBook_author());
            rows.add(row);
        }
        ListView listview = new ListView(this);
        listview.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "author"}, new int[]{android.R.id.text1, android.R.id.text2}));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Book_View.class);
                // The position is a valid index into books because rows and books are parallel
                // lists.
                intent.putExtra("com.classicaudiobooks.truyen", books.get(position).getRow_id());
                startActivity(intent);
            }
        });
        setContentView(listview);
    }
}
