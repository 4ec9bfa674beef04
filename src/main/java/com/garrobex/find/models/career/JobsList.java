/*
 * Holds one element of jobs_list: the career id, title and description as Strings, each null when
 * its key is missing.
 */
package com.garrobex.find.models.career;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one job opening.
 */
public class JobsList {

    /**
     * An id kept as text, so it passes through exactly as sent, with no numeric parsing.
     */
    @SerializedName("career_id")
    @Expose
    private String careerId;
    @SerializedName("job_title")
    @Expose
    private String jobTitle;
    @SerializedName("job_description")
    @Expose
    private String jobDescription;

    public String getCareerId() {
        return careerId;
    }

    public void setCareerId(String careerId) {
        this.careerId = careerId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

}
