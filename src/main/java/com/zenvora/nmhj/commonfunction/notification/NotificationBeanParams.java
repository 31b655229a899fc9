/*
 * Builds the string map of report parameters for one notification bean. It holds the bean id under
 * "_ID_", the fixed position "notification", and, when Uri.parse does not throw on it, the bean's
 * click URL as "deeplink". The owner and bean are kept alongside.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.net.Uri;

import com.zenvora.nmhj.commonfunction.notification.bean.NotificationBean;

import java.util.HashMap;

class NotificationBeanParams extends HashMap<String, String> {
    final NotificationUtils owner;

    final NotificationBean notificationBean;

    NotificationBeanParams(NotificationUtils owner, NotificationBean notificationBean) {
        this.owner = owner;
        this.notificationBean = notificationBean;
        put("_ID_", "" + notificationBean.getId());
        put("position", "notification");
        try {
            Uri.parse(notificationBean.getClickUrl());
            put("deeplink", notificationBean.getClickUrl());
        } catch (Exception ignored) {

        }
    }
}
