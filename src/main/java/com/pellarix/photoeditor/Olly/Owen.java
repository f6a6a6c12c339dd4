/*
 * Holds constant ad ids that the ad code reads, plus a helper that opens the store's publisher
 * search through an app that handles market: links.
 */
package com.pellarix.photoeditor.Olly;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad keys, and the store's list of the developer's apps.
 */
public class Owen {
    public static final String TestDeviceFB = "FB_TEST_DEVICE_HASH";
    public static final String TestDeviceID = "ADMOB_TEST_DEVICE_ID";
    public static final String BG_Native_KEY = "FB_NATIVE_PLACEMENT_ID";
    public static final String FB_INTERSTITIAL_KEY = "FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String AM_NATIVE_BIG_HOME = "ca-app-pub-3940256099942544/2793859312";
    public static final String AM_BANNER_ON_HOME = "ca-app-pub-3940256099942544/6300978111";
    public static final String MORE_APPS = "market://search?q=pub:Pellarix";

    /**
     * Starts from the given activity, so the store opens in that activity's task; nothing is
     * finished here.
     */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS)));
    }
}
