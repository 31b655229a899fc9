/*
 * A string map that holds only a notification id under "_ID_", with the owner and the id kept
 * alongside it.
 */
package com.zenvora.nmhj.commonfunction.notification;

import java.util.HashMap;

class NotificationIdParams extends HashMap<String, String> {
    final NotificationUtils owner;
    final int id;

    NotificationIdParams(NotificationUtils owner, int id) {
        this.owner = owner;
        this.id = id;
        put("_ID_", "" + id);
    }
}
