package com.vallaria.ad.ads;

/** Result of starting a network SDK from its mediation adapter. */
public interface ISdkInitListener {
    void onSuccess();

    void onFailed(String msg);
}
