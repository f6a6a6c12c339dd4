/*
 * A fragment whose whole view is inflated from fragment_privacy. The fragment manager attaches
 * that view to its container, which is why attachToRoot is false.
 */
package com.pellarix.photoeditor.Jesse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellarix.photoeditor.R;

/**
 * Privacy policy screen.
 */
public class John extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
