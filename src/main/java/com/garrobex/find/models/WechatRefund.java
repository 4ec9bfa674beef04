package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a WeChat Pay refund reply: status, message text and the refund result payload.
 */
public class WechatRefund {

    /**
     * Unlike the other replies, this one has msg instead of message and no error key, so code
     * reading those keys finds nothing here.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Refund result payload; return_msg is WeChat's result text.
     */
    public static class Data {

        /**
         * Separate from the outer msg; read it only after checking that data is not null.
         */
        @SerializedName("return_msg")
        @Expose
        private String return_msg;

        public String getReturn_msg() {
            return return_msg;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }

    }

}
