/*
 * Decodes the create-account reply: the shared status, error and message, plus the new user's
 * details in userdetail. It reuses LoginModel.Userdetail, so both replies expose the same user
 * fields, and any change to that nested class also changes what this reply reads.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the create-account reply.
 */
public class RegisterModel {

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
     * Null when the reply has no userdetail object.
     */
    @SerializedName("userdetail")
    @Expose
    private LoginModel.Userdetail userdetail;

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

    public LoginModel.Userdetail getUserdetail() {
        return userdetail;
    }

    public void setUserdetail(LoginModel.Userdetail userdetail) {
        this.userdetail = userdetail;
    }

}
