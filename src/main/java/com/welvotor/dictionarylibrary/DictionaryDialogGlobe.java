/*
 * Opens a full-screen, untitled dialog whose ViewPager pages come from MyPageAdapter, built from
 * the calling activity, the device language and the word.
 */
package com.welvotor.dictionarylibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

/**
 * A dialog of dictionary pages (MyPageAdapter) for one word, translated into the device's
 * language.
 */
public class DictionaryDialogGlobe {

    private final Activity activity;

    public DictionaryDialogGlobe(Activity activity) {
        this.activity = activity;
    }

    public void translate(String word) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pager);
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.pager);
        // Locale.getLanguage() gives the lowercase ISO language code of the device locale, such as
        // "fr" for French.
        pager.setAdapter(new MyPageAdapter(activity, Locale.getDefault().getLanguage(), word));
        dialog.show();
        // The window is resized after show(), so the dialog fills the screen in both width and
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
