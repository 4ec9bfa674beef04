/*
 * Holds one group of notifications. Gson reads a name string from name and turns each element of
 * notification_list into a NotificationList entry.
 */
package com.garrobex.find.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one group of notifications ("Recent" or a date).
 */
public class Notification {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Null when notification_list is absent, so a group can carry a name but no list.
     */
    @SerializedName("notification_list")
    @Expose
    private List<NotificationList> notificationList = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationList> notificationList) {
        this.notificationList = notificationList;
    }

}
