package com.facebook.ads;

/** Stand-in for the Audience Network SDK: every ad here is a placeholder, so test devices change nothing. */
public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
