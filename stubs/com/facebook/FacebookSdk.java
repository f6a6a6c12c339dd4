package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK, which needs Facebook's servers: start-up does nothing here. */
public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
