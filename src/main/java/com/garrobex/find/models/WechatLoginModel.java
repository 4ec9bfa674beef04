/*
 * Decodes the WeChat login reply into the shared status, error and message, plus the openid and
 * nickname of the WeChat account. Any omitted key leaves its field null.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the WeChat login reply.
 */
public class WechatLoginModel {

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
     * An opaque identifier of the WeChat account; nothing here parses or checks it, so a missing
     * key shows up only as null.
     */
    @SerializedName("openid")
    @Expose
    private String openid;
    @SerializedName("nickname")
    @Expose
    private String nickname;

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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
