/*
 * Describes one notification as eight strings that Gson reads. They are a title, message, time and
 * read flag, plus a tag and the order id, status and type it concerns.
 */
package com.garrobex.find.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one notification; tag names the order event it reports.
 */
public class NotificationList {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The time is plain text and this class does no date parsing. Sorting or grouping by time
     * therefore needs parsing first.
     */
    @SerializedName("notification_time")
    @Expose
    private String notificationTime;
    /**
     * The read flag is a String, not a Boolean, so a check must compare against the exact text the
     * server sends.
     */
    @SerializedName("is_read")
    @Expose
    private String isRead;
    /**
     * tag is a free string. Branching on it must match the server's values exactly, and an unknown
     * or null tag needs its own fallback.
     */
    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * Each of the three order fields may be null on its own when its key is missing.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("order_type")
    @Expose
    private String orderType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

}
