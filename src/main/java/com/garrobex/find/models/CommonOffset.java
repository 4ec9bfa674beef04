/*
 * Decodes the small status replies of several actions into one object. Gson matches each JSON key
 * to the field with the same @SerializedName value and fills it, and callers then read the values
 * back through the getters. Every field is a boxed number, a Boolean or a String, so a key the
 * reply leaves out stays null instead of becoming 0 or false. Because one class serves several
 * replies, only status, error and message are shared, and the other fields are filled only when a
 * reply sends their keys.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the plain status reply shared by the action endpoints (likes, follows, cart, wishlist, review, logout ...).
 */
public class CommonOffset {

    /**
     * An Integer, so comparing it with an int unboxes it and throws NullPointerException when the
     * reply had no status key.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson throws while parsing if this value is not a whole number, for example 2.5.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * The field keeps the snake_case key as its Java name, which is why its accessors read
     * getUser_notification_status and setUser_notification_status.
     */
    @SerializedName("user_notification_status")
    @Expose
    private String user_notification_status;
    /**
     * Kept as text, so the amount arrives exactly as sent, and any sum or comparison needs the
     * caller to parse it first.
     */
    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("post_image_id")
    @Expose
    private String postImageId;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getUser_notification_status() {
        return user_notification_status;
    }

    public void setUser_notification_status(String user_notification_status) {
        this.user_notification_status = user_notification_status;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getPostImageId() {
        return postImageId;
    }

    public void setPostImageId(String postImageId) {
        this.postImageId = postImageId;
    }
}
