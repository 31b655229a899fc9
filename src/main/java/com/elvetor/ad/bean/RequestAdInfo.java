package com.elvetor.ad.bean;

/**
 * One ad request: the app's position (ad id) and sizes/timeouts, plus the SdkInfo of the network
 * placement AdFactory chose for it.
 */
public class RequestAdInfo {
    private int position;
    private int requestCode;
    private int requestPlace;
    private int width;
    private int height = -1;
    private int adCount = 1;
    private int sdkTimeOutMillis = 5000;
    private long timeOutMillis;
    private boolean callbackWhenCached;
    private SdkInfo sdkInfo;

    public int getPosition() {
        return position;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getRequestPlace() {
        return requestPlace;
    }

    public int getWidth() {
        return width;
    }

    /** -1 (the default) lets a banner derive its height from the width. */
    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    /** Load timeout handed to the network SDK. */
    public int getSdkTimeOutMillis() {
        return sdkTimeOutMillis;
    }

    /** Overall time AdFactory waits for a result; 0 waits for the network. */
    public long getTimeOutMillis() {
        return timeOutMillis;
    }

    public boolean isCallbackWhenCached() {
        return callbackWhenCached;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public static class Builder {
        private final RequestAdInfo info = new RequestAdInfo();

        public Builder setPosition(int position) {
            info.position = position;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            info.requestCode = requestCode;
            return this;
        }

        public Builder setRequestPlace(int requestPlace) {
            info.requestPlace = requestPlace;
            return this;
        }

        public Builder setWidth(int width) {
            info.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            info.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            info.adCount = adCount;
            return this;
        }

        public Builder setSdkTimeOutMillis(int millis) {
            info.sdkTimeOutMillis = millis;
            return this;
        }

        public Builder setTimeOutMillis(long millis) {
            info.timeOutMillis = millis;
            return this;
        }

        public Builder setCallbackWhenCached(boolean b) {
            info.callbackWhenCached = b;
            return this;
        }

        public RequestAdInfo build() {
            return info;
        }
    }
}
