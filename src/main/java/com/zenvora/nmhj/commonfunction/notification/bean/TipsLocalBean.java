/*
 * Records one tip's id, how many times it was clicked and when it was last clicked; the empty
 * constructor leaves id null and both numbers at zero, and the other constructor sets all three.
 */
package com.zenvora.nmhj.commonfunction.notification.bean;

import java.io.Serializable;

/** Locally stored click record of one tip. */
public class TipsLocalBean implements Serializable {

    public String id;

    public int clickedTimes;

    public long lastClickTime;

    public TipsLocalBean() {
    }

    public TipsLocalBean(String id, int clickedTimes, long lastClickTime) {
        this.id = id;
        this.clickedTimes = clickedTimes;
        this.lastClickTime = lastClickTime;
    }
}
