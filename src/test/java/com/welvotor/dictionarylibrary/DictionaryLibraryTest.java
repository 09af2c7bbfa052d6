/*
 * Robolectric tests for the dictionary library. They cover word taps in a TextView set up by
 * CustomSpanWordUtils, the pages DictionaryDialogGlobe shows for a word, and MyPageAdapter's web
 * client, which gives ad requests an empty response and sends video and phone links to other apps.
 * A further test checks FragmentBlue's view. All but the fragment test use a plain Activity that
 * Robolectric takes through setup. The tap helper clicks the single ClickableSpan over a word and
 * also asserts that the span ends where the word ends.
 */
package com.welvotor.dictionarylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import evreria.com.learnspeakenglish.Screens;

@RunWith(RobolectricTestRunner.class)
public class DictionaryLibraryTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity
     * with an empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aTappedWordReachesTheListener() {
        TextView text = new TextView(activity);
        text.setText("Don't open the door.");
        final List<String> words = new ArrayList<>();
        // The listener records words in tap order, which is what the list comparison below checks.
        CustomSpanWordUtils.init(text, words::add);

        tap(text, "door");
        // Tapping "Don't" checks that the apostrophe stays inside the word: tap asserts the span
        // ends after the "t", not after "Don".
        tap(text, "Don't");

        assertEquals(List.of("door", "Don't"), words);
    }

    @Test
    public void translateShowsTheFourDictionaryPagesForTheWord() {
        new DictionaryDialogGlobe(activity).translate("house");
        Screens.idle();

        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.pager);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, pager.getAdapter().getCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(List.of("Google Translate", "Cambridge", "Oxford", "Longman"), titles);
        List<String> loaded = new ArrayList<>();
        // ViewPager creates only the current page and its neighbours (the default offscreen limit
        // is one). At page 0 only the Google Translate and Cambridge pages exist as children, so
        // only those two URLs are asserted.
        for (int i = 0; i < pager.getChildCount(); i++) {
            WebView page = pager.getChildAt(i).findViewById(R.id.webtrans);
            if (page != null) {
                loaded.add(shadowOf(page).getLastLoadedUrl());
            }
        }
        assertTrue(loaded.toString(), loaded.contains("https://translate.google.com/#en/en/house"));
        assertTrue(loaded.toString(), loaded.contains("https://dictionary.cambridge.org/dictionary/english/house"));
    }

    @Test
    public void adRequestsGetAnEmptyAnswerAndOtherRequestsLoad() throws Exception {
        MyPageAdapter.MyWebViewClient client = new MyPageAdapter(activity, "en", "house").new MyWebViewClient();
        WebView view = new WebView(activity);

        WebResourceResponse blocked = client.shouldInterceptRequest(view, "https://securepubads.g.doubleclick.net/tag/js/gpt.js");
        assertNotNull(blocked);
        // A non-null response whose stream returns -1 on the first read means the ad request gets
        // an empty body instead of loading.
        assertEquals(-1, blocked.getData().read());
        // A null response lets the WebView load the request normally.
        assertNull(client.shouldInterceptRequest(view, "https://dictionary.cambridge.org/dictionary/english/house"));

        assertTrue(AdBlocker.isAd("https://doubleclick.net/ad"));
        // The match is on the domain, not a substring: "notdoubleclick.net" contains
        // "doubleclick.net" but is not treated as an ad.
        assertFalse(AdBlocker.isAd("https://notdoubleclick.net/ad"));
        assertFalse(AdBlocker.isAd("https://www.ldoceonline.com/dictionary/house"));
    }

    @Test
    public void videoAndPhoneLinksGoToOutsideApps() {
        MyPageAdapter.MyWebViewClient client = new MyPageAdapter(activity, "en", "house").new MyWebViewClient();
        WebView view = new WebView(activity);

        assertTrue(client.shouldOverrideUrlLoading(view, "https://media.example/house.mp4"));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());

        assertTrue(client.shouldOverrideUrlLoading(view, "tel:5551234"));
        assertEquals("tel:5551234", shadowOf(activity).getNextStartedActivity().getDataString());

        // Returning false lets the WebView load the page, and no outside activity is started.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://www.oxfordlearnersdictionaries.com/definition/english/house"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fragmentBlueShowsItsLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentBlue fragment = new FragmentBlue();
        // commitNow creates the fragment's view before the assertions run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertSame(host.findViewById(android.R.id.content), fragment.getView().getParent());
        // The cast requires a ColorDrawable background, and the color must equal this exact ARGB
        // value.
        assertEquals(0xFF1E88E5, ((ColorDrawable) fragment.getView().getBackground()).getColor());
    }

    private static void tap(TextView text, String word) {
        Spanned spanned = (Spanned) text.getText();
        // indexOf finds the first occurrence, so each tapped word must be unique in the text. For
        // "door" in "Don't open the door." start is 15 and the span must end at 19, before the
        // period.
        int start = spanned.toString().indexOf(word);
        ClickableSpan[] spans = spanned.getSpans(start, start + word.length(), ClickableSpan.class);
        // Exactly one span may cover the word, so words must not get overlapping spans.
        assertEquals(1, spans.length);
        assertEquals(start + word.length(), spanned.getSpanEnd(spans[0]));
        spans[0].onClick(text);
    }
}
