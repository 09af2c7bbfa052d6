/*
 * Plays one lesson and keeps a seek bar and an elapsed/total label in step with it. The lesson
 * comes from the "Arr" extra or, failing that, from Global. show_lesson and the player and
 * prepared members used here are inherited from LessonActivity. A Runnable reposts itself every
 * 100 ms on the main-thread handler and refreshes the label and bar only while prepared; onDestroy
 * removes it. Toggling the like writes "1" or "0" to the lesson's own table by row id and sets the
 * same value on the in-memory item.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import evreria.com.param.LessonActivity;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.model.DatabaseHandler_Mix;

/**
 * One lesson: its title and text, its mp3 with a seek bar and the elapsed and total time, and a
 * like that is written to the lesson's table. Story_Detail3 hands the lesson on under "Arr";
 * Story_Detail leaves it in Global.
 */
public class List_Story_Tow extends LessonActivity {

    private ListViewItems item;
    private SeekBar seek_bar;
    private TextView time;
    private Utilities utils = new Utilities();
    private Handler handler = new Handler();
    private Runnable update_time = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                long current = player.getCurrentPosition();
                long total = player.getDuration();
                time.setText(utils.milliSecondsToTimer(current) + " / " + utils.milliSecondsToTimer(total));
                seek_bar.setProgress(utils.getProgressPercentage(current, total));
            }
            // Reposting happens even while not prepared, so polling waits for the player to become
            // ready. The loop only ends when onDestroy removes the callback.
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_dictation);
        item = (ListViewItems) getIntent().getSerializableExtra("Arr");
        if (item == null) {
            item = ((Global) getApplicationContext()).get_click_itm();
        }
        show_lesson(item.getTieu_de(), item.get_text(), item.getLink_mp3());

        time = (TextView) findViewById(R.id.time);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag made before the player is prepared is dropped. The bar then stays where
                // it was dragged until the updater, once prepared, overwrites it.
                if (prepared) {
                    // Turns the bar's progress back into milliseconds using the current duration,
                    // the inverse of the progress set in the updater.
                    player.seekTo(utils.progressToTimer(seekBar.getProgress(), player.getDuration()));
                }
            }
        });
        handler.post(update_time);

        CheckBox like = (CheckBox) findViewById(R.id.btn_like);
        // The state is set before the listener is attached, so showing a saved like does not
        // trigger a database write.
        like.setChecked("1".equals(item.getThich()));
        like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String thich = isChecked ? "1" : "0";
                // A fresh handler is opened and closed on each toggle, so no connection outlives
                // the tap.
                DatabaseHandler_Mix db = new DatabaseHandler_Mix(List_Story_Tow.this);
                db.create_and_open();
                // getBang picks the table ("nghe_nang_cao" or "listening") and getRow_id picks the
                // row within it.
                db.update_thich(item.getBang(), item.getRow_id(), thich);
                db.close();
                item.setThich(thich);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the 100 ms loop would keep reposting itself and reading the player after
        // the screen is gone.
        handler.removeCallbacks(update_time);
        super.onDestroy();
    }
}
