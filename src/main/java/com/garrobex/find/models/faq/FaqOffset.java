/*
 * Top-level reply for the FAQ screen. Gson reads status, error and message, and builds faqs_data
 * into FaqsDatum groups. Each group holds a category name and its FaqsList question and answer
 * pairs, giving two levels below the reply.
 */
package com.garrobex.find.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the FAQ page reply, grouped by category.
 */
public class FaqOffset {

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
     * Null when faqs_data is absent. The nested list inside each group can also be null on its
     * own.
     */
    @SerializedName("faqs_data")
    @Expose
    private List<FaqsDatum> faqsData = null;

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

    public List<FaqsDatum> getFaqsData() {
        return faqsData;
    }

    public void setFaqsData(List<FaqsDatum> faqsData) {
        this.faqsData = faqsData;
    }

}
