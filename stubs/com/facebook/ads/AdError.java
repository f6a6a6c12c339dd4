package com.facebook.ads;

/** Stand-in for the Audience Network SDK: why an ad did not load. */
public class AdError {
    public final String message;

    /**
     * Holds only a message; the SDK's AdError also carries an error code.
     */
    public AdError(String message) {
        this.message = message;
    }
}
