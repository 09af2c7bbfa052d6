package evreria.com.learnspeakenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;

/**
 * Starts the screens as the app starts them, and reads what they show.
 */
public final class Screens {

    /** The players that the screens made, latest last; each answers as a 200 s track. */
    public static final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * Background tasks run at once, and media players are recorded; call before a screen starts.
     */
    public static void prepare() {
        // This must be set before a screen starts, or a task started early runs on the previous
        // executor. Version checks then finish inside setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The list is static and lives across tests, so without clearing it assertPlaying could
        // read a player from an earlier test.
        players.clear();
        // 200 000 ms is the 3:20 the lesson timer shows, and the 0 means no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** MainActivity as the launcher starts it, asking the version host at host. */
    public static MainActivity mainMenu(String host) {
        prepare();
        // Host is set before the activity is built, so the version check made during setup uses
        // it.
        ConfigSetting.Host = host;
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted work such as dialogs and task results land before the caller looks.
        idle();
        return menu;
    }

    /** An address of this machine where nothing answers. */
    public static String noHost() throws IOException {
        // Port 0 yields a free port. Once the socket closes, nothing listens there, so connections
        // are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort();
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T started = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return started;
    }

    /** The screen that from asked for last, started with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second next() for one click gets null
        // and throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class names are compared, so a wrong screen fails here and shows both names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    public static void idle() {
        // Only work that is due now runs; delayed posts wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void clickRow(ListView list, int position) {
        // No row view is passed and the id equals the position, so listeners must not rely on the
        // view.
        list.performItemClick(null, position, position);
        idle();
    }

    /** The texts of a list's rows, as its adapter draws them. */
    public static ArrayList<String> rows(ListView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView builds every row fresh, so rows outside the visible area are read
            // as well.
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The texts a view shows, joined by " | ". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ArrayList<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // Empty texts are skipped so the join never yields empty " | " segments.
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" | ", texts);
    }

    /** The view of root showing this label. */
    public static View withText(View root, String label) {
        // The match must be exact and case-sensitive. The search is depth-first, the first match
        // in child order wins, and it returns null when nothing matches.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest player, after its play button: playing link. */
    public static void assertPlaying(String link) {
        // This throws if no player has been made since prepare().
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(link), player.getDataSource());
    }

    private Screens() {
    }
}
