package evreria.com.param;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import evreria.com.learnspeakenglish.R;

/**
 * A lesson screen: the lesson's title and text, and a button that plays and pauses its audio. The
 * first tap loads the audio and starts it once it is ready; taps while it loads do nothing.
 */
public class LessonActivity extends Activity {

    /**
     * One player per screen, released in onDestroy.
     */
    protected MediaPlayer player = new MediaPlayer();
    protected boolean prepared;
    private boolean loading;

    protected void show_lesson(String title, String text, final String link_audio) {
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.text)).setText(text);
        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(link_audio);
            }
        });
    }

    private void play(String link_audio) {
        // Playing pauses, prepared resumes, and an unloaded player starts loading.
        if (player.isPlaying()) {
            player.pause();
        } else if (prepared) {
            player.start();
        } else if (!loading) {
            // Set before preparing, so taps while the audio loads are ignored.
            loading = true;
            try {
                player.setDataSource(link_audio);
            } catch (IOException e) {
                Log.e("LessonActivity", "Can't load " + link_audio, e);
                return;
            }
            // Registered before prepareAsync, so the ready event cannot be missed.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // From here on, taps toggle between pause and start.
                    prepared = true;
                    mp.start();
                }
            });
            player.prepareAsync();
        }
    }

    @Override
    protected void onDestroy() {
        // The player cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
