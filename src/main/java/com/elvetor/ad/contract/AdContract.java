package com.elvetor.ad.contract;

/** Contract of the ad config request (YyAdManager.getConfig). */
public interface AdContract {
    interface View {
        void onAdSuccess();

        void onAdFail(String err);
    }
}
