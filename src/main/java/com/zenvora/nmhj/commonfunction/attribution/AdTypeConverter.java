package com.zenvora.nmhj.commonfunction.attribution;

/**
 * Converts the app's ad type (AdConfigBean: 2 native, 3/4 interstitial, 6 reward video, 1 splash,
 * 5 full-screen video) to the report ad type (0 reward video, 1 full-screen video, 2 interstitial,
 * 3 splash, 4 self-rendered feed). Unknown types are sent unchanged.
 */
public class AdTypeConverter {

    public static int convert(int adType) {
        switch (adType) {
            case 6:
                return 0;
            case 5:
                return 1;
            case 3:
            case 4:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return adType;
        }
    }
}
