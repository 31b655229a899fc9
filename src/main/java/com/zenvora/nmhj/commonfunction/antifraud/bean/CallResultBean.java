/*
 * Plain payload of level and server time, filled by Gson when CallResultResp unpacks its
 * resp_data.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;

public class CallResultBean implements Serializable {
    private int level;
    private long systemTime;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
