package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: an ad's size in dp; a width of -1 fills the parent. */
public class AdSize {
    /**
     * Always 50 dp tall here, while the SDK sizes a smart banner by the screen height.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
