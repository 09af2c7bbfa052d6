/*
 * Shows the grammar types as a one-line list built in code with no layout file, and answers a tap
 * with a dialog. The tapped position indexes both string arrays. They must therefore have the same
 * length and order, or a type past the end of explanations would throw
 * ArrayIndexOutOfBoundsException.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import evreria.com.learnspeakenglish.R;

/**
 * The English grammar types; a tap shows that type's explanation (R.array.grammar_explanations,
 * in the order of R.array.grammar_types).
 */
public class ListTypesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] types = getResources().getStringArray(R.array.grammar_types);
        final String[] explanations = getResources().getStringArray(R.array.grammar_explanations);
        ListView listview = new ListView(this);
        listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, types));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog has only an OK button with a null listener, which just dismisses it.
                new AlertDialog.Builder(ListTypesActivity.this)
                        .setTitle(types[position])
                        .setMessage(explanations[position])
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        setContentView(listview);
    }
}
