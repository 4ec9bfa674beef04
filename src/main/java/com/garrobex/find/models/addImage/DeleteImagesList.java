/*
 * Decodes the reply to deleting one review image, which carries only status, error and message.
 * Gson leaves any missing key null, so a reply without an error key reads as null rather than
 * false.
 */
package com.garrobex.find.models.addImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delete-review-image reply.
 */
public class DeleteImagesList {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * A boxed Boolean, so test it with Boolean.TRUE.equals to avoid unboxing a null.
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
