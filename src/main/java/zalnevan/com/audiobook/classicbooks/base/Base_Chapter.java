/*
 * Builds one chapter row: a title and an HTML intro text, both clickable word by word for
 * dictionary lookup, plus a listen button that opens List_Story_Tow for this chapter's row id.
 * Words tapped in either text come back through translateWord and go to a DictionaryDialogGlobe.
 */
package zalnevan.com.audiobook.classicbooks.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import zalnevan.com.audiobook.classicbooks.R;
import zalnevan.com.audiobook.classicbooks.classicaudiobooks.List_Story_Tow;

import com.welvotor.dictionarylibrary.CustomSpanWordUtils;
import com.welvotor.dictionarylibrary.DictionaryDialogGlobe;
import com.welvotor.dictionarylibrary.TranslateWordListenner;

import java.util.ArrayList;
import java.util.List;

public class Base_Chapter extends LinearLayout implements TranslateWordListenner {
    Context mContext;

    List<TextView> tvs = new ArrayList<TextView>();
    ArrayList<TextView> wordList;
    DictionaryDialogGlobe dicDialog;
    String id_truyen;

    /**
     * context must be an Activity, since it is cast for the dialog; van_ban only decides the
     * listen button, while van_ban_2 is what is shown.
     */
    public Base_Chapter(Context context, String row_id, String tieu_de, String van_ban, String van_ban_2) {
        super(context);
        id_truyen = row_id;
        dicDialog = new DictionaryDialogGlobe((Activity) context);
        View v = LayoutInflater.from(context).inflate(R.layout.lib_classic_layout_basic_chapter, this, true);
        this.mContext = context;
        LinearLayout dic_title = (LinearLayout) v.findViewById(R.id.layout_chua);
        Button btn_listen_audio = (Button) v.findViewById(R.id.btn_listen);
        // hide the listen button when the chapter has (almost) no text
        if (("a" + van_ban).length() < 10) {
            btn_listen_audio.setVisibility(View.GONE);

        }
        btn_listen_audio.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(mContext, List_Story_Tow.class);

                i.putExtra("row_id_chapter", id_truyen);

                getContext().startActivity(i);
            }
        });
        TextView title = (TextView) v.findViewById(R.id.title);

        TextView txt = (TextView) v.findViewById(R.id.w_text_gioi_thieu);

        title.setText(tieu_de);

        txt.setText(Html.fromHtml(van_ban_2));

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/DEVROYE_.ttf");
        txt.setTypeface(custom_font);
        title.setTypeface(custom_font);

        tvs.add(title);
        tvs.add(txt);
        // Both text views are registered after their text and font are set, each with this view as
        // the listener.
        initSpanClickDictionary(tvs);

    }

    private void initSpanClickDictionary(List<TextView> tvs2) {
        for (TextView tv : tvs2
        ) {
            CustomSpanWordUtils.init(tv, this);
        }
    }

    /**
     * Called with the word picked from a span set up by CustomSpanWordUtils; the lookup itself is
     * left to the dialog.
     */
    @Override
    public void translateWord(String inputText) {

        dicDialog.translate(inputText);
    }
}
