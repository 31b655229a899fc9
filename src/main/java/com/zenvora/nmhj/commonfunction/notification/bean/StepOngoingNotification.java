/*
 * Describes one step of an ongoing notification: title and subtitle with their keyword and keyword
 * color, an icon, and a click URL with click and clean type codes. It also holds a list of
 * integers with a delay for a private user path. Every field is public and mutable and can be set
 * directly, and the getters return the same values. There are no getters for clickType or
 * cleanType.
 */
package com.zenvora.nmhj.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The texts of one step of an ongoing notification. */
public class StepOngoingNotification implements Serializable {

    public String title;

    public String titleKeyword;

    public String titleKeyWorldColor;

    public String subtitle;

    public String subtitleKeyword;

    public String subtitleKeywordColor;

    public String icon;

    public String clickUrl;

    public int clickType;

    public int cleanType;

    public ArrayList<Integer> privateUserPath;

    public int privateUserPathDelayTime;

    public String getTitle() {
        return title;
    }

    public String getTitleKeyword() {
        return titleKeyword;
    }

    public String getTitleKeyWorldColor() {
        return titleKeyWorldColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleKeyword() {
        return subtitleKeyword;
    }

    public String getSubtitleKeywordColor() {
        return subtitleKeywordColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public ArrayList<Integer> getPrivateUserPath() {
        return privateUserPath;
    }

    public int getPrivateUserPathDelayTime() {
        return privateUserPathDelayTime;
    }
}
