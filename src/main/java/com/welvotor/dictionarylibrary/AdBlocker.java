package com.welvotor.dictionarylibrary;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Tells ad requests of the dictionary pages apart, so that the WebView gets an empty answer for
 * them.
 */
public class AdBlocker {

    /**
     * Matched by whole labels only, so "notdoubleclick.net" is not an ad host while
     * "x.doubleclick.net" is.
     */
    private static final Set<String> AD_HOSTS = new HashSet<>(Arrays.asList(
            "doubleclick.net", "googlesyndication.com", "googleadservices.com",
            "google-analytics.com", "googletagservices.com", "adservice.google.com",
            "amazon-adsystem.com", "adnxs.com", "criteo.com", "taboola.com", "outbrain.com"));

    /**
     * True when the url's host, or a domain above it, is an ad host: "securepubads.g.doubleclick.net"
     * is one through "doubleclick.net".
     */
    public static boolean isAd(String url) {
        // A url without a host gives null here, and so false.
        String host = Uri.parse(url).getHost();
        while (host != null) {
            if (AD_HOSTS.contains(host)) {
                return true;
            }
            // Drops the leftmost label: "a.b.criteo.com" is tried as "b.criteo.com", "criteo.com",
            // then "com".
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    /**
     * A new response each call, with a zero-length body.
     */
    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
