package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK: loads as NativeAd does; nothing here shows it. */
public class InterstitialAd extends NativeAd {
    /**
     * Extends NativeAd here, while the SDK's InterstitialAd is its own class with a show method.
     */
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}
