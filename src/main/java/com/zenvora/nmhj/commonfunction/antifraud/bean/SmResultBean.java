/*
 * Result payload that SmResultResp unpacks from its resp_data, carrying device and event ids, a
 * risk level, a cache flag and a server time.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;

public class SmResultBean implements Serializable {

    /**
     * Numeric codes 0 to 5; codes 1 to 5 follow the same order as the string constants below,
     * while INT_UNKNOWN has no string partner.
     */
    public static final int INT_UNKNOWN = 0;
    public static final int INT_PASS = 1;
    public static final int INT_REVIEW = 2;
    public static final int INT_REJECT = 3;
    public static final int INT_VERIFY = 4;
    public static final int INT_NONE = 5;

    /**
     * riskLevel is kept as a String, so it compares with these constants, not with the INT_ codes.
     */
    public static final String PASS = "PASS";
    public static final String REVIEW = "REVIEW";
    public static final String REJECT = "REJECT";

    public static final String VERIFY = "VERIFY";

    public static final String NONE = "NONE";

    private String deviceId;
    private String eventId;
    private String riskLevel;
    private boolean cacheData;
    private long systemTime;

    public boolean isCacheData() {
        return cacheData;
    }

    /**
     * @param cacheData 数据在缓存时间内
     */
    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }


    public long getSystemTime() {
        return systemTime;
    }

    /**
     * @param systemTime 服务器返回的系统时间
     */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
