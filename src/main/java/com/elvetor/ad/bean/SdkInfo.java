package com.elvetor.ad.bean;

/**
 * One network placement of an ad position: what the config says of it (network, place id, weight,
 * intervals) and, once AdFactory routes a request to it, that request's ids, times and results.
 */
public class SdkInfo implements Cloneable {
    /** placement's app id on the network */
    private String appId;
    /** placement id on the network */
    private String adPlaceId;
    /** network name (topon, vivo, xiaomi, YY_PLAT) */
    private String source;
    /** network number (17 topon, 19 xiaomi, 6 YY_PLAT ...) */
    private int sourceInt;
    /** network SDK version */
    private String sdkVersion;
    /** share of the position's requests */
    private int weight;
    /** seconds a cold start waits before this placement is used */
    private int coldTime;
    /** seconds between two shows of this placement */
    private int hotTime;
    /** app position (ad id) of the request */
    private int position;
    private int requestCode;
    private int requestPlace;
    /** 1 splash, 2 banner, 3 native, 4 interstitial, 5 new interstitial, 6 reward video */
    private int adType;
    /** ad chain id of the position config */
    private int uuAdId;
    private long requestId;
    private String requestIdStr;
    /** how many times this position was requested in this process */
    private int requestTimes;
    /** clicks on the shown ad */
    private int clickTimes;
    private int errorCode;
    /** how the app was told: 0 callback */
    private int noticeType;
    private String ecpm;
    /** source id the mediation layer reported */
    private String gromoreSource;
    private String gromoreCustomSource;
    private String gromoreAdPlaceId;
    /** -1 none */
    private int gromoreBiddingType = -1;
    private long requestStartTime;
    private long requestEndTime;
    private long showStartTime;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSourceInt() {
        return sourceInt;
    }

    public void setSourceInt(int sourceInt) {
        this.sourceInt = sourceInt;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getColdTime() {
        return coldTime;
    }

    public void setColdTime(int coldTime) {
        this.coldTime = coldTime;
    }

    public int getHotTime() {
        return hotTime;
    }

    public void setHotTime(int hotTime) {
        this.hotTime = hotTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestPlace() {
        return requestPlace;
    }

    public void setRequestPlace(int requestPlace) {
        this.requestPlace = requestPlace;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getUuAdId() {
        return uuAdId;
    }

    public void setUuAdId(int uuAdId) {
        this.uuAdId = uuAdId;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public String getRequestIdStr() {
        return requestIdStr;
    }

    public void setRequestIdStr(String requestIdStr) {
        this.requestIdStr = requestIdStr;
    }

    public int getRequestTimes() {
        return requestTimes;
    }

    public void setRequestTimes(int requestTimes) {
        this.requestTimes = requestTimes;
    }

    public int getClickTimes() {
        return clickTimes;
    }

    public void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getECPM() {
        return ecpm;
    }

    public void setECPM(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getGromoreSource() {
        return gromoreSource;
    }

    public void setGromoreSource(String gromoreSource) {
        this.gromoreSource = gromoreSource;
    }

    public String getGromoreCustomSource() {
        return gromoreCustomSource;
    }

    public void setGromoreCustomSource(String gromoreCustomSource) {
        this.gromoreCustomSource = gromoreCustomSource;
    }

    public String getGromoreAdPlaceId() {
        return gromoreAdPlaceId;
    }

    public void setGromoreAdPlaceId(String gromoreAdPlaceId) {
        this.gromoreAdPlaceId = gromoreAdPlaceId;
    }

    public int getGromoreBiddingType() {
        return gromoreBiddingType;
    }

    public void setGromoreBiddingType(int gromoreBiddingType) {
        this.gromoreBiddingType = gromoreBiddingType;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public long getRequestEndTime() {
        return requestEndTime;
    }

    public void setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
    }

    public long getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(long showStartTime) {
        this.showStartTime = showStartTime;
    }

    /** The mediation source id as a number; 0 when it is not one. */
    public int getGromoreSourceInt() {
        try {
            return gromoreSource == null ? 0 : Integer.parseInt(gromoreSource.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A fresh copy for one request, so that request fields never leak into the config entry. */
    public SdkInfo copy() {
        try {
            return (SdkInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SdkInfo{source=" + source + ", adPlaceId=" + adPlaceId + ", position=" + position
                + ", requestIdStr=" + requestIdStr + ", ecpm=" + ecpm + "}";
    }
}
