/*
 * Builds its container in code, passes its context to Omar and Iestyn, and adds Joel on a first
 * start only. Through the static activity field, other screens can finish Albie or launch the
 * picker from it.
 */
package com.pellarix.photoeditor.Abdullah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.pellarix.photoeditor.Filip.Harri.Iestyn;
import com.pellarix.photoeditor.Jesse.Joel;
import com.pellarix.photoeditor.Olly.Omar;
import com.pellarix.photoeditor.R;

/**
 * Launcher activity. Its MainContainer holds the home screen, and the screens that replace it.
 */
public class Albie extends FragmentActivity {
    /**
     * The running instance, for the screens that finish it or pick from it.
     */
    public static Activity activity;
    public static int Cat, counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        FrameLayout MainContainer = new FrameLayout(this);
        MainContainer.setId(R.id.MainContainer);
        setContentView(MainContainer);
        new Omar(this);
        Iestyn.loadApps(this);
        // On a recreate, the fragment manager restores the shown fragment itself, so adding Joel
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new Joel()).commit();
        }
    }

    /**
     * Opens the system's image picker for the photo to put in the chosen theme.
     */
    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result comes back to the running Albie with request code 1. The static activity must
        // have been set by an onCreate first.
        activity.startActivityForResult(intent, 1);
    }
}
