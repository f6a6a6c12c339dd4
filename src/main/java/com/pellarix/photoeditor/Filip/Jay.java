/*
 * Shows Iestyn's shared app list in a vertical RecyclerView built in code, one tappable row per
 * app through Gethin. Back reopens the home screen only when the launching intent carries the
 * extra set by the home screen's More Apps.
 */
package com.pellarix.photoeditor.Filip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pellarix.photoeditor.Abdullah.Albie;
import com.pellarix.photoeditor.Filip.Finlay.Gethin;
import com.pellarix.photoeditor.Filip.Harri.Iestyn;

/**
 * In-house apps screen: the app list, a row each.
 */
public class Jay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView AppAddRecyclerView = new RecyclerView(this);
        AppAddRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes the live static list, so an empty list gives a blank screen rather than an error.
        AppAddRecyclerView.setAdapter(new Gethin(Iestyn.allAppsArrayList, this));
        setContentView(AppAddRecyclerView);
    }

    @Override
    public void onBackPressed() {
        // Opened from the home screen's More Apps, which finished the home screen.
        if ("onClick".equals(getIntent().getStringExtra("Exit Dialog"))) {
            startActivity(new Intent(this, Albie.class));
        }
        // Finished in both cases; without the extra, Back falls to whatever lies under Jay in the
        // task.
        finish();
    }
}
