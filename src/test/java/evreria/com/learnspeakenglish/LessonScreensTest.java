/*
 * Robolectric tests that walk from the main menu into the lesson screens and read their pager
 * titles, list rows and story text. Rows are read through each list's adapter, so rows that are
 * not laid out on screen still count. Pager pages are fragments: page selects a position, drains
 * the main looper, then takes the fragment the adapter registered for that position. The titles
 * helper clicks a menu button, checks which screen was started and reads its
 * list_speaking_fragment_basic list, so the four lesson screens checked with it must share that
 * list id.
 */
package evreria.com.learnspeakenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static evreria.com.learnspeakenglish.Screens.click;
import static evreria.com.learnspeakenglish.Screens.clickRow;
import static evreria.com.learnspeakenglish.Screens.next;
import static evreria.com.learnspeakenglish.Screens.rows;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.welvotor.dictionarylibrary.SmartFragmentStatePagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    private MainActivity menu;

    @Before
    public void startMenu() throws Exception {
        menu = Screens.mainMenu(Screens.noHost());
    }

    @Test
    public void shortConversationPagersListTheirTopics() {
        click(menu.findViewById(R.id.short_conversation_one));
        Short_Conversation_English_Fragment first = next(menu, Short_Conversation_English_Fragment.class);
        ViewPager pager = first.findViewById(R.id.pager);
        assertEquals(List.of("Dating", "Restaurant", "Sports", "Safety"), titles(pager));
        ListView dating = page(pager, 0);
        assertEquals(List.of("Asking Someone Out", "A First Date"), rows(dating));
        clickRow(dating, 1);
        // The row click is fired from the conversation screen, so the started intent is read from
        // that screen, not from the menu.
        List_Story story = next(first, List_Story.class);
        assertEquals("A First Date", ((TextView) story.findViewById(R.id.title)).getText().toString());

        // Each menu click is followed by next on the menu, which takes the menu's next unread
        // started intent and checks that it names the expected class.
        click(menu.findViewById(R.id.short_conversation_tow));
        ViewPager second = next(menu, Short_Conversation_English_Fragment_Hai.class).findViewById(R.id.pager);
        assertEquals(List.of("Travel", "Jobs", "Food", "Shop"), titles(second));
        assertEquals(List.of("At the Airport", "Buying a Ticket"), rows(page(second, 0)));

        click(menu.findViewById(R.id.short_conversation_three));
        ViewPager third = next(menu, Short_Conversation_English_Fragment_Ba.class).findViewById(R.id.pager);
        assertEquals(List.of("Housing", "Election", "Health", "Entertainment"), titles(third));
        assertEquals(List.of("Looking for a Flat", "Moving In"), rows(page(third, 0)));
        // Page 1 of the third pager is read as well as page 0, so the page helper must also work
        // for a page that is not the first one shown.
        assertEquals(List.of("Who Will You Vote For?", "Election Day"), rows(page(third, 1)));
    }

    @Test
    public void storiesAndEasyReadingsOpenTheirText() {
        click(menu.findViewById(R.id.story_audio));
        Story_English_Fragment stories = next(menu, Story_English_Fragment.class);
        ListView list = stories.findViewById(R.id.story_detail_lisview);
        assertEquals(List.of("The Lost Key", "A Kind Neighbour"), rows(list));
        clickRow(list, 0);
        // Only the opening of the story text is checked, so the rest of the text can change
        // freely.
        assertTrue(((TextView) next(stories, List_Story.class).findViewById(R.id.text)).getText().toString()
                .startsWith("Tom could not find his key."));

        click(menu.findViewById(R.id.easy_read));
        Easy_Reading_English_Fragment readings = next(menu, Easy_Reading_English_Fragment.class);
        list = readings.findViewById(R.id.story_detail_lisview);
        assertEquals(List.of("The Little Cat", "My Family"), rows(list));
        clickRow(list, 1);
        assertEquals("My Family", ((TextView) next(readings, List_Story.class).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void lessonListsShowTheTitlesOfTheirGroups() {
        // Each titles call clicks a different menu button; the four screens are expected to list
        // nine, nine, nine and three titles.
        assertEquals(List.of("At the Post Office", "A Phone Message", "Weather Report", "News Headlines",
                "A Radio Interview", "Train Announcements", "A Lecture on History", "A Business Meeting",
                "A Podcast About Travel"), titles(R.id.listenenglish, Listen_Fragment.class));
        assertEquals(List.of("Greetings", "Introducing Yourself", "Saying Goodbye", "Numbers", "Telling the Time",
                "Days of the Week", "Asking for Directions", "Making Plans", "Talking About Hobbies"),
                titles(R.id.btn_interview, Speaking_English_Fragment.class));
        assertEquals(List.of("Giving Opinions", "Agreeing and Disagreeing", "Making Suggestions", "Telephone English",
                "Small Talk at Work", "Job Interviews", "Idioms", "Phrasal Verbs", "Common Mistakes"),
                titles(R.id.btn_speak2, Extra_English_Fragment.class));
        assertEquals(List.of("The th Sound", "Long and Short Vowels", "Word Stress"),
                titles(R.id.btnPronunciation, Pronun_English_Fragment.class));
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        click(menu.findViewById(R.id.about_menu));
        HelloJni about = next(menu, HelloJni.class);
        // texts joins every non-empty text in the content tree with " | ", so startsWith only pins
        // down the first text shown.
        assertTrue(Screens.texts(about.findViewById(android.R.id.content)).startsWith("Learn to Speak English"));
    }

    /**
     * Clicks button on the menu, asserts that the started screen is of class screen, starts it and
     * returns its row texts.
     */
    private List<String> titles(int button, Class<? extends Activity> screen) {
        click(menu.findViewById(button));
        return rows((ListView) next(menu, screen).findViewById(R.id.list_speaking_fragment_basic));
    }

    /**
     * Page titles come from the adapter for positions 0 to getCount() - 1; a null title would
     * throw on toString.
     */
    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    private static ListView page(ViewPager pager, int position) {
        // setCurrentItem alone leaves work pending on the paused main looper; idle lets it run so
        // the page's fragment is attached and has a view before it is looked up.
        pager.setCurrentItem(position);
        Screens.idle();
        // getRegisteredFragment belongs to SmartFragmentStatePagerAdapter, so the cast requires
        // the pager to use that adapter, and getView must be non-null for the lookup to succeed.
        Fragment page = ((SmartFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(position);
        return page.getView().findViewById(R.id.list_speaking_fragment_basic);
    }
}
