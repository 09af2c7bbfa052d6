// Stand-in for the Google Mobile Ads SDK's ad listener: the stand-in InterstitialAd never calls it,
// since no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
