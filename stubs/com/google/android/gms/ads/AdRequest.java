package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: every ad here is a placeholder, so a request holds nothing. */
public class AdRequest {
    public static class Builder {
        /**
         * Drops deviceId, which the SDK's builder records.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
