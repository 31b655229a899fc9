package com.vallaria.ad.ads;

/** Init and load result codes of the mediation adapters (GroMore custom networks). */
public class GmConstant {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NOT_INIT = -1;
    public static final int CODE_NOT_HAVE_SDK = -2;
    public static final int CODE_BRAND_ERROR = -3;
    public static final int CODE_CONFIG_EMPTY = -4;
    public static final int CODE_DISABLE = -5;
    public static final int CODE_NOT_ACTIVITY = -6;
    public static final int CODE_AD_TYPE_ERROR = -7;
    public static final int CODE_UNKNOWN = -99;
}
