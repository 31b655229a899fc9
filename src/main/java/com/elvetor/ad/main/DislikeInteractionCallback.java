package com.elvetor.ad.main;

/** Told when the user closes a feed ad through its dislike / close button. */
public interface DislikeInteractionCallback {
    void onShow();
}
