/*
 * The constructor only stores a context in a static field. loadADAudiounce must come after it, and
 * each call makes and loads a new interstitial that replaces the one held.
 */
package com.pellarix.photoeditor.Olly;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Loads the Facebook interstitial ahead of time and holds it for showing.
 */
public class Omar {
    static Context mContext;
    public static InterstitialAd interstitialAd;

    public Omar(Context context) {
        mContext = context;
    }

    public static void loadADAudiounce() {
        interstitialAd = new InterstitialAd(mContext, Owen.FB_INTERSTITIAL_KEY);
        interstitialAd.loadAd();
    }
}
