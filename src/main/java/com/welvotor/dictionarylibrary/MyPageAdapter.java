/*
 * Pages one looked-up word through four in-app web views for a ViewPager, one per online
 * dictionary or translator. instantiateItem inflates the same fragment_pink layout for each
 * position and points its WebView at a site URL built from word, and from lang on position 0.
 * getPageTitle supplies the matching tab label. Each WebView gets its own MyWebViewClient, which
 * filters sub-requests through AdBlocker, removes page elements by script once loaded, and hands
 * some links to other apps.
 */
package com.welvotor.dictionarylibrary;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class MyPageAdapter extends PagerAdapter {

    /**
     * Counts the pages after the first; getCount adds one, so 3 gives four pages, positions 0 to
     * 3, each handled by a case below.
     */
    private static int NUM_ITEMS = 3;
    String word = "";
    Context mContext;
    /**
     * Overwritten on every instantiateItem call; it only carries the layout id within that call.
     */
    int resId = 0;
    /**
     * Target language code, used only in the translator URL of position 0.
     */
    String lang;

    // Constructor
    public MyPageAdapter(Context context, String lang, String word) {
        this.mContext = context;
        this.lang = lang;
        this.word = word;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS + 1;
    }

    /**
     * Adds the inflated page to collection itself and returns that same layout as the page key; a
     * position outside 0 to 3 matches no case and returns null.
     */
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = null;

        switch (position) {
            case 0:
                resId = R.layout.fragment_pink;
                layout = (ViewGroup) inflater.inflate(resId, collection, false);
                collection.addView(layout);
                WebView wvG = (WebView) layout.findViewById(R.id.webtrans);
                wvG.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvG.setWebViewClient(new MyWebViewClient());

                // The source language is fixed to English, so with lang "vi" and word "book" the
                // fragment part becomes #en/vi/book; word is appended as is, without encoding.
                wvG.loadUrl("https://translate.google.com/#en/" + lang + "/" + word);
                // JavaScript is switched on here for each page, which the removal scripts in
                // onPageFinished need in order to run.
                w_execute(wvG);
                break;
            case 1:
                resId = R.layout.fragment_pink;
                layout = (ViewGroup) inflater.inflate(resId, collection, false);
                collection.addView(layout);

                WebView wvC = (WebView) layout.findViewById(R.id.webtrans);
                wvC.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvC.setWebViewClient(new MyWebViewClient());
                wvC.loadUrl("https://dictionary.cambridge.org/dictionary/english/" + word);
                w_execute(wvC);
                break;
            case 2:
                resId = R.layout.fragment_pink;
                layout = (ViewGroup) inflater.inflate(resId, collection, false);
                collection.addView(layout);

                WebView wvO = (WebView) layout.findViewById(R.id.webtrans);
                wvO.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvO.setWebViewClient(new MyWebViewClient());
                wvO.loadUrl("https://www.oxfordlearnersdictionaries.com/definition/english/" + word);
                w_execute(wvO);

                break;
            case 3:
                resId = R.layout.fragment_pink;
                layout = (ViewGroup) inflater.inflate(resId, collection, false);
                collection.addView(layout);

                WebView wvL = (WebView) layout.findViewById(R.id.webtrans);
                wvL.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvL.setWebViewClient(new MyWebViewClient());
                wvL.loadUrl("https://www.ldoceonline.com/dictionary/" + word);
                w_execute(wvL);
                break;
        }

        return layout;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void w_execute(WebView wv) {

        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }


    /**
     * Uses the View-based overload and casts collection to ViewPager, so the container must be a
     * ViewPager; this undoes the addView done in instantiateItem.
     */
    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "xx";
        switch (position) {
            case 0:
                title = "Google Translate";
                break;
            case 1:
                title = "Cambridge";
                break;
            case 2:
                title = "Oxford";
                break;
            case 3:
                title = "Longman";
                break;
        }
        return title;
    }

    // Extends WebViewClient and override shouldInterceptRequest to do the blocking
    public class MyWebViewClient extends WebViewClient {
        /**
         * Caches the AdBlocker verdict per URL for this client; each page has its own client, so
         * the cache is per page and lives as long as that client.
         */
        private Map<String, Boolean> loadedUrls = new HashMap<>();

        /**
         * Each script removes only the first element carrying the given class; the five are sent
         * as separate javascript: loads, so one that finds no match does not stop the others.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            // strip ad and banner elements from the loaded dictionary page
            webView.loadUrl("javascript:" +
                    "var elements" +
                    " = document.getElementsByClassName('tz1'); " +
                    "console.log( elements[0].parentNode.removeChild(elements[0]));");
            webView.loadUrl("javascript:" +
                    "var elements = document.getElementsByClassName('am-default '); " +
                    "console.log( elements[0].parentNode.removeChild(elements[0]));");

            webView.loadUrl("javascript:" +
                    "var elements = document.getElementsByClassName('topslot-container'); " +
                    "console.log( elements[0].parentNode.removeChild(elements[0]));");

            webView.loadUrl("javascript:" +
                    "var elements = document.getElementsByClassName('am-default contentslot'); " +
                    "console.log( elements[0].parentNode.removeChild(elements[0]));");

            webView.loadUrl("javascript:" +
                    "var elements = document.getElementsByClassName('box middle_box grey_box'); " +
                    "console.log( elements[0].parentNode.removeChild(elements[0]));");

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        /**
         * On API 21 and up the platform default for this overload forwards the request URL to the
         * String overload below, so the ad cache applies there too.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean ad;
            // The first sight of a URL asks AdBlocker and stores the answer; repeats read the
            // stored Boolean, so an image URL requested twice is checked once.
            if (!loadedUrls.containsKey(url)) {
                ad = AdBlocker.isAd(url);
                loadedUrls.put(url, ad);
            } else {
                ad = loadedUrls.get(url);
            }
            // Blocked URLs get an empty response instead of a network load; others fall back to
            // the default, which lets WebView fetch them.
            return ad ? AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(view, url);
        }

        /**
         * Returning true means the WebView does not load the URL itself; false from super lets it
         * navigate in place, as for ordinary page links.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent;

            if (url.endsWith(".mp4")) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
            } else if (url.startsWith("tel:") || url.startsWith("sms:")
                    || url.startsWith("smsto:") || url.startsWith("mms:")
                    || url.startsWith("mmsto:") || url.contains("https://www.googleadservices.com")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Needed because view.getContext() is not known to be an Activity, and starting an
            // activity from another context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        }

    }

}
