/*
 * Robolectric tests that open the English test and the grammar screens from the main menu and
 * check what they show after clicks. Each test starts from a fresh main menu whose version check
 * points at a local port that was just freed, then follows the intent the menu fired to build the
 * next screen.
 */
package evreria.com.learnspeakenglish;

import static org.junit.Assert.assertEquals;
import static evreria.com.learnspeakenglish.Screens.click;
import static evreria.com.learnspeakenglish.Screens.clickRow;
import static evreria.com.learnspeakenglish.Screens.next;
import static evreria.com.learnspeakenglish.Screens.rows;
import static evreria.com.learnspeakenglish.Screens.withText;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListTypesActivity;
import zalnevan.com.audiobook.englishtest.speakingenglish.Conversation_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class EnglishTestAndGrammarTest {

    private MainActivity menu;

    @Before
    public void startMenu() throws Exception {
        menu = Screens.mainMenu(Screens.noHost());
    }

    @Test
    public void theTestCountsTheRightAnswers() {
        // withText walks the decor view depth first and returns the first TextView whose text
        // equals the caption, so the button is found by its label rather than by an id.
        click(withText(menu.getWindow().getDecorView(), "English Test"));
        Conversation_MainActivity test = next(menu, Conversation_MainActivity.class);
        ViewGroup questions = test.findViewById(R.id.questions);
        // The question container must hold exactly three children, one per question, because the
        // picks below address them by index.
        assertEquals(3, questions.getChildCount());
        TextView result = test.findViewById(R.id.result);

        click(test.findViewById(R.id.btn_check));
        // With nothing picked the result is a score line, then one "0" line for each of the three
        // questions.
        assertEquals("0 / 3\n0\n0\n0\n", result.getText().toString());

        click(withText(questions.getChildAt(0), "goes"));
        click(withText(questions.getChildAt(1), "for"));
        click(withText(questions.getChildAt(2), "happiness"));
        click(test.findViewById(R.id.btn_check));
        // After the three picks, two count as right; each answer line shows the option letter, a
        // period and the chosen word.
        assertEquals("2 / 3\nB. goes\nA. for\nC. happiness\n", result.getText().toString());
    }

    @Test
    public void aGrammarTypeShowsItsExplanation() {
        click(withText(menu.getWindow().getDecorView(), "English Grammar"));
        ListTypesActivity grammar = next(menu, ListTypesActivity.class);
        // The list is taken as the first child of the content frame, so the activity must set a
        // ListView as its whole content.
        ListView types = (ListView) ((ViewGroup) grammar.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of("Present Simple", "Present Continuous", "Past Simple", "Present Perfect",
                "Future with will"), rows(types));

        clickRow(types, 1);
        // The row click shows an AlertDialog, and the shadow gives access to the title and message
        // it was built with.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog shown = org.robolectric.Shadows.shadowOf(dialog);
        assertEquals("Present Continuous", shown.getTitle().toString());
        assertEquals("For actions happening now: I am reading. Use am, is or are with the -ing form.",
                shown.getMessage().toString());
    }
}
