/*
 * Maps the refund call's reply with Gson into a status, an error flag and a message only, with no
 * payload; each field is null when its key is absent.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of the Alipay refund call made by GetAlipayPresenter.
 */
public class AlipayOffset {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Boolean wrapper, so check for null before unboxing.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;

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

}
