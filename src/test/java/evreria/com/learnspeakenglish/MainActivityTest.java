/*
 * Robolectric tests of the main menu: its visible buttons, the screens they start, the exit
 * dialog, the share, rate and buy links, the update dialog and the denied-permission alert. Most
 * tests start the menu with noHost, a freshly freed local port. updateShown instead serves a
 * properties file through VersionHost on a port the system picks, starts the menu pointed at it
 * and reports whether the dialog that appeared is the update dialog. Intents that the menu fires
 * are read back one at a time with shadowOf(menu).getNextStartedActivity.
 */
package evreria.com.learnspeakenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static evreria.com.learnspeakenglish.Screens.click;
import static evreria.com.learnspeakenglish.Screens.clickRow;
import static evreria.com.learnspeakenglish.Screens.next;
import static evreria.com.learnspeakenglish.Screens.rows;
import static evreria.com.learnspeakenglish.Screens.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.MainActivity3;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Story_Detail;
import versionhost.VersionHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theAppStartsAtTheMainMenu() throws Exception {
        MainActivity menu = Screens.mainMenu(Screens.noHost());
        int[] buttons = {R.id.easy_read, R.id.listenbooks, R.id.story_audio, R.id.about_menu, R.id.exit_menu,
                R.id.btn_speak2, R.id.short_conversation_one, R.id.short_conversation_tow, R.id.short_conversation_three,
                R.id.toeic, R.id.btn_share_app, R.id.btnPronunciation, R.id.btn_interview, R.id.btn_rate, R.id.btn_mot,
                R.id.btn_hai_lam};
        // Each of the sixteen ids must resolve to a visible view; a missing id fails with a
        // NullPointerException rather than an assertion message.
        for (int button : buttons) {
            assertEquals(View.VISIBLE, menu.findViewById(button).getVisibility());
        }
        assertEquals(View.VISIBLE, menu.findViewById(R.id.listenenglish).getVisibility());
    }

    @Test
    public void theMenuOpensEachPart() throws Exception {
        MainActivity menu = Screens.mainMenu(Screens.noHost());
        // The decor view is fetched once and reused, because under Robolectric a click only
        // records the started intent and the menu's view tree stays in place.
        View buttons = menu.getWindow().getDecorView();
        click(menu.findViewById(R.id.toeic));
        // The toeic button leads to Story_Detail, whose title reads "My Favorite".
        assertEquals("My Favorite", ((TextView) next(menu, Story_Detail.class).findViewById(R.id.tieu_de)).getText().toString());
        click(withText(buttons, "Advanced Listening"));
        next(menu, Story_Detail.class);
        click(menu.findViewById(R.id.listenbooks));
        // The class is written fully qualified because its simple name, MainActivity, clashes with
        // the menu class in this package.
        next(menu, zalnevan.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class);
        click(withText(buttons, "Classic Audiobooks"));
        next(menu, zalnevan.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class);
        click(withText(buttons, "Dictation and Listening"));
        next(menu, MainActivity3.class);
    }

    @Test
    public void aSectionListsItsConversationsOnceAndPlaysOne() throws Exception {
        MainActivity menu = Screens.mainMenu(Screens.noHost());
        click(menu.findViewById(R.id.btn_hai_lam));
        ListConversation voting = next(menu, ListConversation.class);
        assertEquals("XXV. Voting", ((TextView) voting.findViewById(R.id.tieu_de)).getText().toString());
        assertEquals(List.of("Registering to Vote", "Voting Early"), rows(voting.findViewById(R.id.story_detail_lisview)));

        click(menu.findViewById(R.id.btn_mot));
        ListConversation smallTalk = next(menu, ListConversation.class);
        assertEquals("I. Small Talk", ((TextView) smallTalk.findViewById(R.id.tieu_de)).getText().toString());
        ListView list = smallTalk.findViewById(R.id.story_detail_lisview);
        assertEquals(List.of("Talking About the Weather", "Meeting at a Party"), rows(list));

        clickRow(list, 1);
        List_Story story = next(smallTalk, List_Story.class);
        assertEquals("Meeting at a Party", ((TextView) story.findViewById(R.id.title)).getText().toString());
        assertEquals("A: How do you know the host? B: We went to school together.",
                ((TextView) story.findViewById(R.id.text)).getText().toString());
        click(story.findViewById(R.id.btn_play));
        // assertPlaying checks that the most recently created media player is in the STARTED state
        // with this link as its data source.
        Screens.assertPlaying("https://audio.example/conversation/30.mp3");
    }

    @Test
    public void theExitDialogExitsOrOpensTheStore() throws Exception {
        MainActivity menu = Screens.mainMenu(Screens.noHost());
        click(menu.findViewById(R.id.exit_menu));
        // btn_yes in the exit dialog opens the store page for this app's package.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals("market://details?id=evreria.com.learnspeakenglish",
                shadowOf(menu).getNextStartedActivity().getDataString());

        // The back key opens the same exit dialog; btn_buy opens the pro package's store page and
        // leaves the menu running.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit.findViewById(R.id.btn_buy));
        assertEquals("market://details?id=evreria.com.learnspeakenglishpro",
                shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(menu.isFinishing());

        click(menu.findViewById(R.id.exit_menu));
        // btn_no is the choice that finishes the menu.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void shareRateAndBuyCarryTheirLinks() throws Exception {
        MainActivity menu = Screens.mainMenu(Screens.noHost());
        click(menu.findViewById(R.id.btn_share_app));
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as EXTRA_INTENT; only the end of its text is
        // checked for the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=evreria.com.learnspeakenglish"));

        click(menu.findViewById(R.id.btn_rate));
        assertEquals("market://details?id=evreria.com.learnspeakenglish",
                shadowOf(menu).getNextStartedActivity().getDataString());
        click(withText(menu.getWindow().getDecorView(), "Buy the full version"));
        assertEquals("market://details?id=evreria.com.studyenglishfullbuy",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void theUpdateDialogShowsOnlyForANewerReadyVersion() throws Exception {
        // Version lines read "code, name, flag": "46, 1.46, 1" shows the update dialog, "45, 1.45,
        // 1" does not, and "46, 1.46, 0" does not.
        assertTrue(updateShown("46, 1.46, 1"));
        assertFalse(updateShown("45, 1.45, 1"));
        assertFalse(updateShown("46, 1.46, 0"));
        // After a reset, starting against a host where nothing listens must leave no dialog at
        // all.
        ShadowDialog.reset();
        Screens.mainMenu(Screens.noHost());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDeniedStoragePermissionIsExplained() throws Exception {
        MainActivity menu = Screens.mainMenu(Screens.noHost());
        // Request code 7 with one denied storage permission must show an alert titled "Permissions
        // denied !".
        menu.onRequestPermissionsResult(7, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permissions denied !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private static boolean updateShown(String version) throws Exception {
        // The temporary file holds a single line, keyed by the app's package name, in the form
        // "package = version".
        Path data = Files.createTempFile("versions", ".properties");
        Files.writeString(data, "evreria.com.learnspeakenglish = " + version + "\n");
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort() for the menu's host.
        HttpServer host = VersionHost.start(0, data);
        try {
            // The reset clears the latest dialog, so a dialog left over from an earlier call is
            // not mistaken for this one.
            ShadowDialog.reset();
            Screens.mainMenu("http://localhost:" + host.getAddress().getPort());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The update dialog is told apart from the exit dialog by having btn_yes but no
            // btn_buy.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_yes) != null
                    && dialog.findViewById(R.id.btn_buy) == null;
        } finally {
            // Stopping in finally frees the server's port even when starting the menu throws.
            host.stop(0);
        }
    }
}
