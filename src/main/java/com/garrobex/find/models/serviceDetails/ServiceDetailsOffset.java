/*
 * Wraps a details reply: the status, error flag and message, plus the payload under "data" decoded
 * into the Data type of this same package. A reply without "data" leaves getData() null, so check
 * it before reading the details.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the product/coupon details reply.
 */
public class ServiceDetailsOffset {

    /**
     * This is boxed, so it stays null when the reply omits it.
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
    @SerializedName("data")
    @Expose
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
