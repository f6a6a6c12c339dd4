/*
 * A single TextView made in code is the whole screen, and Back hands control to Albie by starting
 * it fresh.
 */
package com.pellarix.photoeditor.Abdullah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pellarix.photoeditor.R;

/**
 * My Work screen. The home screen is finished when this one opens, so Back starts it again.
 */
public class Aiden extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView txtHeaderName = new TextView(this);
        txtHeaderName.setText(R.string.my_work);
        // The one-argument setTextSize uses sp units, so 20 follows the user's font scale.
        txtHeaderName.setTextSize(20);
        setContentView(txtHeaderName);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Albie.class));
        finish();
    }
}
