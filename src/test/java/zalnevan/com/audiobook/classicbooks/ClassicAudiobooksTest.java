/*
 * Robolectric tests drive the app from its book list and check what each screen shows. Before each
 * test, startBookList starts a fresh MainActivity; a test then clicks a row, takes the opened
 * Book_View, and follows either a chapter's listen button into List_Story_Tow or a hint word into
 * a dialog. The assertions cover the list rows, a book's details and buttons, the audio URL played
 * and the dictionary URL loaded. Every test reaches the list through findList, so they all depend
 * on where that list sits in the activity's layout.
 */
package zalnevan.com.audiobook.classicbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static evreria.com.learnspeakenglish.Screens.click;
import static evreria.com.learnspeakenglish.Screens.clickRow;
import static evreria.com.learnspeakenglish.Screens.next;
import static evreria.com.learnspeakenglish.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import evreria.com.learnspeakenglish.Screens;
import zalnevan.com.audiobook.classicbooks.classicaudiobooks.Book_View;
import zalnevan.com.audiobook.classicbooks.classicaudiobooks.List_Story_Tow;
import zalnevan.com.audiobook.classicbooks.classicaudiobooks.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ClassicAudiobooksTest {

    private MainActivity books;

    @Before
    public void startBookList() {
        Screens.prepare();
        // The Intent carries no extras, so each test starts MainActivity the same way.
        books = Screens.start(MainActivity.class, new Intent());
    }

    @Test
    public void theBookListOpensABookWithItsDetailsAndChapters() {
        ListView list = findList();
        assertEquals(List.of("Alice's Adventures in Wonderland | Lewis Carroll",
                "The Adventures of Tom Sawyer | Mark Twain", "Treasure Island | Robert Louis Stevenson"),
                Screens.rows(list));

        clickRow(list, 0);
        Book_View alice = next(books, Book_View.class);
        // Reads the whole parent group of book_name rather than one view, so the year, language
        // and genre views in that group are checked too.
        assertEquals("Alice's Adventures in Wonderland | Lewis Carroll | 1865 | English | Fantasy",
                texts((View) alice.findViewById(R.id.book_name).getParent()));
        assertEquals("A girl falls down a rabbit hole into a strange world.",
                ((TextView) alice.findViewById(R.id.book_text_hint)).getText().toString());
        assertEquals(View.VISIBLE, alice.findViewById(R.id.like).getVisibility());
        ViewGroup chapters = alice.findViewById(R.id.chua_chapter);
        // Alice's book is expected to show exactly two chapter rows, with its progress bar hidden.
        assertEquals(2, chapters.getChildCount());
        assertEquals(View.GONE, alice.findViewById(R.id.progressBar5).getVisibility());

        clickRow(list, 1);
        // next is called on books again rather than on alice, so Tom's view is taken as opened
        // from the list activity.
        Book_View tom = next(books, Book_View.class);
        assertEquals(View.GONE, tom.findViewById(R.id.like).getVisibility());
        ViewGroup tomChapters = tom.findViewById(R.id.chua_chapter);
        // For Tom the first chapter hides its listen button while the second shows it.
        assertEquals(View.GONE, tomChapters.getChildAt(0).findViewById(R.id.btn_listen).getVisibility());
        assertEquals(View.VISIBLE, tomChapters.getChildAt(1).findViewById(R.id.btn_listen).getVisibility());
    }

    @Test
    public void aChapterPlaysItsAudio() {
        clickRow(findList(), 2);
        Book_View treasure = next(books, Book_View.class);
        ViewGroup chapters = treasure.findViewById(R.id.chua_chapter);
        // Index 1 is the second chapter row, which is why the title below reads "Chapter 2".
        click(chapters.getChildAt(1).findViewById(R.id.btn_listen));

        List_Story_Tow chapter = next(treasure, List_Story_Tow.class);
        assertEquals("Chapter 2: Black Dog Appears and Disappears",
                ((TextView) chapter.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) chapter.findViewById(R.id.text)).getText().toString()
                .startsWith("It was not very long after this"));
        click(chapter.findViewById(R.id.btn_play));
        Screens.assertPlaying("https://audio.example/classic/treasure-island-2.mp3");
    }

    @Test
    public void aWordOfTheBooksHintOpensTheDictionary() {
        clickRow(findList(), 0);
        Book_View alice = next(books, Book_View.class);
        TextView hint = alice.findViewById(R.id.book_text_hint);
        Spanned text = (Spanned) hint.getText();
        int start = text.toString().indexOf("rabbit");
        // The range ends at start + 6 because "rabbit" has six letters; the test takes the first
        // ClickableSpan found there and fails if none covers the word.
        text.getSpans(start, start + 6, ClickableSpan.class)[0].onClick(hint);
        // Lets pending work run so the dialog exists before getLatestDialog is read.
        Screens.idle();

        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.pager);
        WebView first = pager.getChildAt(1).findViewById(R.id.webtrans);
        // The expected URL ends with the clicked word after #en/en/.
        assertEquals("https://translate.google.com/#en/en/rabbit", shadowOf(first).getLastLoadedUrl());
    }

    private ListView findList() {
        // Assumes the list is the first child of the content view; any other view there makes this
        // cast throw.
        return (ListView) ((ViewGroup) books.findViewById(android.R.id.content)).getChildAt(0);
    }
}
