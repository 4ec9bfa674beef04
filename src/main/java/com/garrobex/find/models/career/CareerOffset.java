/*
 * Decodes the careers page reply: status, error and message, plus jobs_list, which Gson turns into
 * JobsList entries in array order.
 */
package com.garrobex.find.models.career;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the careers page reply.
 */
public class CareerOffset {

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
     * Null when the key is absent and empty for an empty array; code that lists jobs must handle
     * both cases.
     */
    @SerializedName("jobs_list")
    @Expose
    private List<JobsList> jobsList = null;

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

    public List<JobsList> getJobsList() {
        return jobsList;
    }

    public void setJobsList(List<JobsList> jobsList) {
        this.jobsList = jobsList;
    }

}
