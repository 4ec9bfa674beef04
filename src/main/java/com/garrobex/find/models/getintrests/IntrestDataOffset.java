/*
 * Top-level reply for the interest list. Gson reads status, error and message, and turns each
 * element of interest_data into an InterestDatum from this same package.
 */
package com.garrobex.find.models.getintrests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the interest list reply.
 */
public class IntrestDataOffset {

    /**
     * A missing status is null, not zero, in this boxed Integer.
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
     * Null rather than empty when the interest_data key is missing from the reply.
     */
    @SerializedName("interest_data")
    @Expose
    private List<InterestDatum> interestData = null;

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

    public List<InterestDatum> getInterestData() {
        return interestData;
    }

    public void setInterestData(List<InterestDatum> interestData) {
        this.interestData = interestData;
    }

}
