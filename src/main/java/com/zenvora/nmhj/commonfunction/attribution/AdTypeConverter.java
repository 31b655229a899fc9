package com.zenvora.nmhj.commonfunction.attribution;

/**
 * Converts the ad SDK's ad type (SdkInfo: 1 splash, 2 banner, 3 feed, 4 interstitial, 5 full-screen
 * interstitial, 6 reward video) to the report ad type (0 reward video, 1 full-screen video,
 * 2 interstitial, 3 splash, 4 self-rendered feed). Other types are sent unchanged.
 */
public class AdTypeConverter {

    public static int convert(int adType) {
        switch (adType) {
            case 6:
                return 0;
            case 5:
                return 1;
            case 4:
                return 2;
            case 1:
                return 3;
            case 3:
                return 4;
            default:
                return adType;
        }
    }
}
