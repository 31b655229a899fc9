/*
 * Extends EcpmBean with two report values, a click count and an exposure duration held as a long,
 * each with a plain getter and setter; both start at zero until set.
 */
package com.zenvora.nmhj.data.model.bean;

import java.io.Serializable;

public class AdReportBean extends EcpmBean implements Serializable {
    /**
     * 点击次数
     */
    private int clickNum;
    /**
     * 广告曝光时长
     */
    private long exposureDuration;

    public int getClickNum() {
        return clickNum;
    }

    public long getExposureDuration() {
        return exposureDuration;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setExposureDuration(long exposureDuration) {
        this.exposureDuration = exposureDuration;
    }
}
