/*
 * Wraps one private SharedPreferences file and stores the chosen theme's path under PIP_NAME.
 * apply writes to disk in the background, but reads of the same preferences see the new value at
 * once.
 */
package com.pellarix.photoeditor.Olly;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class Osian {
    public static final String PREFS_NAME = "photoeditor", PIP_NAME = "PipName";
    SharedPreferences appPrefs;

    public Osian(Context context) {
        appPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the asset path of the chosen theme.
     */
    public void setPipName(String pipName) {
        appPrefs.edit().putString(PIP_NAME, pipName).apply();
    }
}
