/*
 * Holds the reply to an order-status query. Gson fills the status, error flag and message, and
 * puts the order's state in the text under "order_status"; callers read them through the getters.
 */
package com.garrobex.find.models.trackorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the track-order reply.
 */
public class TrackOrder {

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
     * This stays the server's text and is not mapped to any fixed set of values, so a comparison
     * must match the exact string sent.
     */
    @SerializedName("order_status")
    @Expose
    private String orderStatus;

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


    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
