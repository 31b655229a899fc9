/*
 * Holds the settings for one ordinary notification as plain fields with get, set and is accessors,
 * and has no logic of its own. Each setter stores its argument unchanged and each getter returns
 * the stored value, so nothing here checks ranges, nulls or how fields relate. A field that is
 * never set keeps its Java default: 0 for an int, false for a boolean, and null for a string or
 * the list. NotificationBean is the element type of NoticeConfigResp's notifications list, so it
 * travels inside that response.
 */
package com.zenvora.nmhj.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** One ordinary push notification. */
public class NotificationBean implements Serializable {
    /**
     * cleanType, from, noticeTemplateType and noticeType are int codes that this class never
     * interprets. An absent value reads as 0, so a caller cannot tell an explicit 0 from an unset
     * field.
     */
    private int cleanType;
    private String clickUrl;
    private int from;
    /**
     * id and notificationId are separate ints, and nothing links them. Setting one leaves the
     * other at its current value, which is 0 if it was never set.
     */
    private int id;
    private String mainLandingUrl;
    private int noticeTemplateType;
    private int noticeType;
    private int notificationId;
    /**
     * This field is declared as ArrayList rather than List, so the setter accepts only an
     * ArrayList or a subclass. For example, passing Arrays.asList(1, 2) does not compile; wrap it
     * as new ArrayList<>(Arrays.asList(1, 2)) first.
     */
    private ArrayList<Integer> privateUserPath;
    /**
     * The delay is an independent int. It stays 0 when unset even if privateUserPath holds
     * entries, and setting the list never changes it.
     */
    private int privateUserPathDelayTime;
    private String title;
    /**
     * titleKeyword, titleKeywordReplace and the two min/max pairs below are stored exactly as
     * given. Any use of the keyword inside title, and any ordering between a min and its max, is
     * left to the code that reads them.
     */
    private String titleKeyword;
    private int titleMaxValue1;
    private int titleMaxValue2;
    private int titleMinValue1;
    private int titleMinValue2;
    /**
     * These flags default to false. A notification built without calling their setters therefore
     * reads as having every flag off.
     */
    private boolean messageCenterDisplay;
    private boolean noticeBoardDisplay;
    private boolean openNoticeVoice;
    private boolean openSplash;
    private boolean openSuspension;
    private String titleKeywordReplace;

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMainLandingUrl() {
        return mainLandingUrl;
    }

    public void setMainLandingUrl(String mainLandingUrl) {
        this.mainLandingUrl = mainLandingUrl;
    }

    public int getNoticeTemplateType() {
        return noticeTemplateType;
    }

    public void setNoticeTemplateType(int noticeTemplateType) {
        this.noticeTemplateType = noticeTemplateType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Returns the stored list instance, or null if it was never set. Adding to or removing from
     * the result changes this bean, and changes any other holder of the same list.
     */
    public ArrayList<Integer> getPrivateUserPath() {
        return privateUserPath;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later edits the caller makes to that
     * list show up here. Passing null clears the field.
     */
    public void setPrivateUserPath(ArrayList<Integer> privateUserPath) {
        this.privateUserPath = privateUserPath;
    }

    public int getPrivateUserPathDelayTime() {
        return privateUserPathDelayTime;
    }

    public void setPrivateUserPathDelayTime(int privateUserPathDelayTime) {
        this.privateUserPathDelayTime = privateUserPathDelayTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleKeyword() {
        return titleKeyword;
    }

    public void setTitleKeyword(String titleKeyword) {
        this.titleKeyword = titleKeyword;
    }

    public int getTitleMaxValue1() {
        return titleMaxValue1;
    }

    public void setTitleMaxValue1(int titleMaxValue1) {
        this.titleMaxValue1 = titleMaxValue1;
    }

    public int getTitleMaxValue2() {
        return titleMaxValue2;
    }

    public void setTitleMaxValue2(int titleMaxValue2) {
        this.titleMaxValue2 = titleMaxValue2;
    }

    public int getTitleMinValue1() {
        return titleMinValue1;
    }

    public void setTitleMinValue1(int titleMinValue1) {
        this.titleMinValue1 = titleMinValue1;
    }

    public int getTitleMinValue2() {
        return titleMinValue2;
    }

    public void setTitleMinValue2(int titleMinValue2) {
        this.titleMinValue2 = titleMinValue2;
    }

    public boolean isMessageCenterDisplay() {
        return messageCenterDisplay;
    }

    public void setMessageCenterDisplay(boolean messageCenterDisplay) {
        this.messageCenterDisplay = messageCenterDisplay;
    }

    public boolean isNoticeBoardDisplay() {
        return noticeBoardDisplay;
    }

    public void setNoticeBoardDisplay(boolean noticeBoardDisplay) {
        this.noticeBoardDisplay = noticeBoardDisplay;
    }

    public boolean isOpenNoticeVoice() {
        return openNoticeVoice;
    }

    public void setOpenNoticeVoice(boolean openNoticeVoice) {
        this.openNoticeVoice = openNoticeVoice;
    }

    public boolean isOpenSplash() {
        return openSplash;
    }

    public void setOpenSplash(boolean openSplash) {
        this.openSplash = openSplash;
    }

    public boolean isOpenSuspension() {
        return openSuspension;
    }

    public void setOpenSuspension(boolean openSuspension) {
        this.openSuspension = openSuspension;
    }

    public String getTitleKeywordReplace() {
        return titleKeywordReplace;
    }

    public void setTitleKeywordReplace(String titleKeywordReplace) {
        this.titleKeywordReplace = titleKeywordReplace;
    }
}
