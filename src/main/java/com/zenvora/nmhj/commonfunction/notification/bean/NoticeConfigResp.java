/*
 * Pairs a list of OngoingNotificationBean items with a list of NotificationBean items in one
 * serializable object. Both lists stay null until set, and each getter returns the stored list
 * itself, so edits made through it change this object.
 */
package com.zenvora.nmhj.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** 通知配置 (getNoticeConfig). */
public class NoticeConfigResp implements Serializable {
    private List<OngoingNotificationBean> ongoingNotifications;
    private List<NotificationBean> notifications;

    public List<OngoingNotificationBean> getOngoingNotifications() {
        return ongoingNotifications;
    }

    public void setOngoingNotifications(List<OngoingNotificationBean> ongoingNotifications) {
        this.ongoingNotifications = ongoingNotifications;
    }

    public List<NotificationBean> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationBean> notifications) {
        this.notifications = notifications;
    }
}
