// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), an ad service that is not
// rebuilt here: it only lets the app's calls run, and it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing, unlike the SDK, which starts its ad services.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
