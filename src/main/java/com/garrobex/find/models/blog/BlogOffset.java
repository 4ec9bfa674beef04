/*
 * Decodes the blog list reply: status, error and message, plus blogs_list, which Gson turns into a
 * list of BlogsList entries in the order of the JSON array.
 */
package com.garrobex.find.models.blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the blog list reply.
 */
public class BlogOffset {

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
     * Null if the key is missing and empty for an empty array, so check both cases before showing
     * the list.
     */
    @SerializedName("blogs_list")
    @Expose
    private List<BlogsList> blogsList = null;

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

    public List<BlogsList> getBlogsList() {
        return blogsList;
    }

    public void setBlogsList(List<BlogsList> blogsList) {
        this.blogsList = blogsList;
    }

}
