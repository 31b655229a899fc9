package com.elvetor.ad.main;

import android.view.View;

/** Click and impression notices of a self-rendered ad. */
public interface IAdClick {
    void onAdClick(View view);

    void onAdShow();
}
