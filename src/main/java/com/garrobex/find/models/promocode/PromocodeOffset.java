/*
 * Wraps a decoded reply in which Gson turns the promocodes array into a List of Promocode,
 * alongside the status, error and message outcome fields. When the promocodes key is absent the
 * list stays null rather than empty, so callers must check before iterating. A null status or
 * error also throws if unboxed.
 */
package com.garrobex.find.models.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the promocode list reply of a vendor.
 */
public class PromocodeOffset {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("promocodes")
    @Expose
    private List<Promocode> promocodes = null;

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

    public List<Promocode> getPromocodes() {
        return promocodes;
    }

    public void setPromocodes(List<Promocode> promocodes) {
        this.promocodes = promocodes;
    }

}
