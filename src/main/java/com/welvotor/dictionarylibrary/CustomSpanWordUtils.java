package com.welvotor.dictionarylibrary;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes every word of a TextView's text tappable; a tap hands that word to the listener.
 */
public class CustomSpanWordUtils {

    /**
     * Letters joined by inner apostrophes: "don't" is one word, "well-known" is two, and digits
     * are never part of a word.
     */
    private static final Pattern WORD = Pattern.compile("\\p{L}+('\\p{L}+)*");

    /**
     * Replaces the TextView's text, so call it after the text is set.
     */
    public static void init(TextView textView, final TranslateWordListenner listener) {
        // Built from the text already shown, so spans such as those of Html.fromHtml stay.
        SpannableString text = new SpannableString(textView.getText());
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            final String word = matcher.group();
            // Each span keeps its own word, so a tap reports exactly the word under it.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.translateWord(word);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // the words keep the look of plain text
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without this movement method the ClickableSpans get no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
