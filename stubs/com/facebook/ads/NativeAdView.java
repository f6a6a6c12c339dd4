package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the Audience Network SDK: renders a loaded ad as a solid box labelled "Ad". */
public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /**
     * Ignores nativeAd, unlike the SDK's render, which fills the view from the ad's content.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF3B5998);
        int height = (int) (type.height * context.getResources().getDisplayMetrics().density);
        ad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return ad;
    }
}
