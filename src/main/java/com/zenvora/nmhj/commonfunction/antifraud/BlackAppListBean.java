/*
 * Serializable holder for the app blacklist and a system time value, as returned by the system
 * config endpoint; toString prints both fields.
 */
package com.zenvora.nmhj.commonfunction.antifraud;

import com.zenvora.nmhj.commonfunction.antifraud.bean.BlackAppBean;

import java.io.Serializable;
import java.util.List;

public class BlackAppListBean implements Serializable {
    private long systemTime;
    private List<BlackAppBean> appBlacklist;

    public List<BlackAppBean> getAppBlacklist() {
        return appBlacklist;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setAppBlacklist(List<BlackAppBean> blackListAppBeans) {
        this.appBlacklist = blackListAppBeans;
    }


    /**
     * setSystemTime takes a timestamp and stores it as systemTime, and toString labels that value
     * timeStamp.
     */
    public void setSystemTime(long timeStamp) {
        this.systemTime = timeStamp;
    }

    @Override
    public String toString() {
        return "timeStamp = " + systemTime + ", appBlacklist = " + appBlacklist;
    }
}
