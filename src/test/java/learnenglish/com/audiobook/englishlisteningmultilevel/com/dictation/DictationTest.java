/*
 * Robolectric tests of the dictation and listening part: MainActivity3 is its menu, Story_Detail3
 * lists the lessons of a chapter, a level or a liked list, and List_Story_Tow shows one lesson
 * with play and like controls. The helpers chain these: open clicks a menu button and follows it
 * to Story_Detail3, lesson clicks a row and follows it to List_Story_Tow, and play also presses
 * play and checks the newest media player. Likes changed through a lesson's checkbox are checked
 * by reopening the liked lists, so the tests rely on that state lasting across screens within one
 * test.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import static org.junit.Assert.assertEquals;
import static evreria.com.learnspeakenglish.Screens.click;
import static evreria.com.learnspeakenglish.Screens.clickRow;
import static evreria.com.learnspeakenglish.Screens.next;
import static evreria.com.learnspeakenglish.Screens.rows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import evreria.com.learnspeakenglish.Screens;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.R;

@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    private MainActivity3 menu;

    @Before
    public void startMenu() {
        // prepare must run before the menu starts, so background tasks run inline and media
        // players are recorded from the first screen onward.
        Screens.prepare();
        menu = Screens.start(MainActivity3.class, new Intent());
    }

    @Test
    public void chaptersAndLevelsListTheirLessons() {
        Story_Detail3 chapter = open(R.id.chapter1);
        assertEquals("By Dictation - Chapter 1", text(chapter, R.id.tieu_de));
        List<String> lessons = list(chapter);
        // Only the first four lessons carry real titles; from the fourth on, titles follow the
        // form "Dictation n".
        assertEquals(List.of("A Morning Walk", "At the Market", "A Rainy Day", "Dictation 4"), lessons.subList(0, 4));
        assertEquals(40, lessons.size());
        // Chapters hold 40 lessons each, so chapter 2 starts at 41, chapter 3 at 81 and chapter 4
        // at 121.
        assertLessons(R.id.chapter2, "Dictation 41", 40);
        assertLessons(R.id.chapter3, "Dictation 81", 40);
        assertLessons(R.id.chapter4, "Dictation 121", 40);

        Story_Detail3 level = open(R.id.level1);
        assertEquals("By Listening - Level 1", text(level, R.id.tieu_de));
        lessons = list(level);
        assertEquals(List.of("Meeting a New Friend", "Ordering Coffee", "Asking the Way", "Listening 4"), lessons.subList(0, 4));
        assertEquals(116, lessons.size());
        assertLessons(R.id.level2, "Listening 117", 107);
        assertLessons(R.id.level3, "Listening 224", 100);
        assertLessons(R.id.level4, "Listening 327", 86);
        assertLessons(R.id.level5, "Listening 422", 60);
        assertLessons(R.id.level6, "Listening 482", 90);
    }

    @Test
    public void aLessonShowsItsTextAndPlaysItsMp3() {
        List_Story_Tow lesson = play(R.id.chapter1, 2, "https://audio.example/dictation/3.mp3");
        assertEquals("A Rainy Day", text(lesson, R.id.title));
        assertEquals("It rained all day, so we stayed at home, read books and drank hot tea.", text(lesson, R.id.text));
        // Advancing the paused main looper by 100 ms lets the time label update; the 200 000 ms
        // track length set in prepare shows as 3:20, at position 0:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0:00 / 3:20", text(lesson, R.id.time));

        // Row 2 of chapter 3 is lesson 83 (81 + 2), and row 1 of level 5 is lesson 423 (422 + 1).
        lesson = play(R.id.chapter3, 2, "https://audio.example/dictation/83.mp3");
        assertEquals("This is the text of dictation lesson 83.", text(lesson, R.id.text));
        lesson = play(R.id.level5, 1, "https://audio.example/listening/423.mp3");
        assertEquals("Listening 423", text(lesson, R.id.title));
        assertEquals("This is the text of listening lesson 423.", text(lesson, R.id.text));
    }

    @Test
    public void likesFollowTheLikedLists() {
        // Before any change, the liked dictation list holds only "At the Market" and the liked
        // listening list holds only "Asking the Way".
        assertEquals(List.of("At the Market"), list(open(R.id.thick_dictation)));
        setLike(open(R.id.chapter1), 0, true);
        assertEquals(List.of("A Morning Walk", "At the Market"), list(open(R.id.thick_dictation)));
        // Unliking row 1 of the liked list removes "At the Market", leaving only the lesson liked
        // just before.
        setLike(open(R.id.thick_dictation), 1, false);
        assertEquals(List.of("A Morning Walk"), list(open(R.id.thick_dictation)));

        assertEquals(List.of("Asking the Way"), list(open(R.id.thick_listening)));
        setLike(open(R.id.level5), 0, true);
        assertEquals(List.of("Asking the Way", "Listening 422"), list(open(R.id.thick_listening)));
        setLike(open(R.id.thick_listening), 0, false);
        assertEquals(List.of("Listening 422"), list(open(R.id.thick_listening)));
        // Changing listening likes leaves the dictation likes as they were, so the two liked lists
        // are kept separately.
        assertEquals(List.of("A Morning Walk"), list(open(R.id.thick_dictation)));
    }

    @Test
    public void storyDetailListsTheFavouritesAndOpensOne() {
        // Story_Detail started directly with an empty intent shows the same liked dictation lesson
        // as the thick_dictation list.
        Story_Detail favourites = Screens.start(Story_Detail.class, new Intent());
        assertEquals("My Favorite", text(favourites, R.id.tieu_de));
        assertEquals(List.of("At the Market"), list(favourites));
        View row = listView(favourites).getAdapter().getView(0, null, listView(favourites));
        // A liked row shows its icon; once the lesson's like box is unchecked, a newly drawn row
        // hides the icon with INVISIBLE.
        assertEquals(View.VISIBLE, row.findViewById(R.id.icon).getVisibility());

        clickRow(listView(favourites), 0);
        List_Story_Tow lesson = next(favourites, List_Story_Tow.class);
        assertEquals("At the Market", text(lesson, R.id.title));
        ((CheckBox) lesson.findViewById(R.id.btn_like)).setChecked(false);
        // The row is drawn again with getView so it reflects the changed like state; the list
        // still holds the row until it is reopened.
        row = listView(favourites).getAdapter().getView(0, null, listView(favourites));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.icon).getVisibility());
        assertEquals(List.of(), list(open(R.id.thick_dictation)));
    }

    @Test
    public void questionRecordsThePickedOption() {
        // With no option checked, both getters return "0\n".
        Question question = new Question(menu, null, new Question_Obj("Pick one", "red", "blue", "green", "pink", "blue"));
        assertEquals("0\n", question.getAnswer());
        assertEquals("0\n", question.getAnswer_text());

        ((RadioButton) question.findViewById(R.id.radio1)).setChecked(true);
        // radio1 holds the second option: getAnswer gives the letter and text with a newline,
        // while getAnswer_text gives only "blue" with no newline.
        assertEquals("B. blue\n", question.getAnswer());
        assertEquals("blue", question.getAnswer_text());
    }

    @Test
    public void progressRowsShowTitleIconAndTheirCounterOnlyWhenVisible() {
        ArrayList<NavDrawerItem_progressbar> items = new ArrayList<>();
        // The two items differ only in their counter text and in their three flags; the expected
        // views below follow from those flags.
        items.add(new NavDrawerItem_progressbar("Chapter 1", R.drawable.liked, "3", false, false, true));
        items.add(new NavDrawerItem_progressbar("Chapter 2", R.drawable.liked, "5", true, true, false));
        NavDrawerListAdapter_progress adapter = new NavDrawerListAdapter_progress(menu, items);

        View first = adapter.getView(0, null, null);
        assertEquals("Chapter 1", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // getCreatedFromResId confirms the icon drawable was loaded from R.drawable.liked.
        assertEquals(R.drawable.liked, shadowOf(((android.widget.ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        // The first item's counter is GONE and its progress bar INVISIBLE, while the second shows
        // counter "5" and its progress bar and hides its icon.
        assertEquals(View.GONE, first.findViewById(R.id.counter).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.progressBar1).getVisibility());

        View second = adapter.getView(1, null, null);
        assertEquals("5", ((TextView) second.findViewById(R.id.counter)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void utilitiesTurnTimesAndProgress() {
        Utilities utilities = new Utilities();
        // 65 000 ms gives "1:05"; 50 percent of 200 000 ms gives 100 000 ms; 50 000 of 200 000 ms
        // is 25 percent.
        assertEquals("1:05", utilities.milliSecondsToTimer(65_000));
        assertEquals(100_000, utilities.progressToTimer(50, 200_000));
        assertEquals(25, utilities.getProgressPercentage(50_000, 200_000));
    }

    private Story_Detail3 open(int button) {
        click(menu.findViewById(button));
        return next(menu, Story_Detail3.class);
    }

    /**
     * Opens the list behind button and checks both its first title and its number of lessons.
     */
    private void assertLessons(int button, String first, int count) {
        List<String> lessons = list(open(button));
        assertEquals(first, lessons.get(0));
        assertEquals(count, lessons.size());
    }

    /** Opens the lesson at row of the list behind button and presses its play button. */
    private List_Story_Tow play(int button, int row, String mp3) {
        // The lesson is opened from row, and play must start a new media player whose link is mp3.
        List_Story_Tow lesson = lesson(open(button), row);
        click(lesson.findViewById(R.id.btn_play));
        Screens.assertPlaying(mp3);
        return lesson;
    }

    /**
     * The like is changed with setChecked rather than a click, so the lesson must react to the
     * checked-state change itself.
     */
    private void setLike(Story_Detail3 list, int row, boolean liked) {
        ((CheckBox) lesson(list, row).findViewById(R.id.btn_like)).setChecked(liked);
    }

    private static List_Story_Tow lesson(Story_Detail3 list, int row) {
        // The row click is fired by the list screen, so the started intent is read from it rather
        // than from the menu.
        clickRow(listView(list), row);
        return next(list, List_Story_Tow.class);
    }

    private static ListView listView(android.app.Activity screen) {
        return screen.findViewById(R.id.story_detail_lisview);
    }

    private static List<String> list(android.app.Activity screen) {
        return rows(listView(screen));
    }

    /**
     * The view found under id must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
