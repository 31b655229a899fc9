/*
 * Three int fields with plain getters and setters: the widget id, its reminder interval and the
 * sends counted so far. A new instance holds 0 in each until set.
 */
package com.zenvora.nmhj.commonfunction.desktopWidget.bean;

import java.io.Serializable;

/** Local send counter of one desktop widget. */
public class DeskWidgetStatusBean implements Serializable {
    private int id;
    private int reminderMinInterval;
    /**
     * Nothing in this class increments the count; callers set the new value.
     */
    private int currentSendNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReminderMinInterval() {
        return reminderMinInterval;
    }

    public void setReminderMinInterval(int reminderMinInterval) {
        this.reminderMinInterval = reminderMinInterval;
    }

    public int getCurrentSendNumber() {
        return currentSendNumber;
    }

    public void setCurrentSendNumber(int currentSendNumber) {
        this.currentSendNumber = currentSendNumber;
    }
}
