package com.facebook.ads;

/** Stand-in for the Audience Network SDK: an ad of one placement. */
public interface Ad {
    String getPlacementId();
}
