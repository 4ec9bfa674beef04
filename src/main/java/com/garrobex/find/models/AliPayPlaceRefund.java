/*
 * Maps a refund reply with Gson. The outer status and msg sit beside a data object that wraps
 * Alipay's own refund response, which is read through
 * getData().getAlipay_trade_refund_response().getMsg(). Each level is null when its key is missing
 * from the JSON, so callers need to check before chaining.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an Alipay refund reply: status, message text and the refund result payload.
 */
public class AliPayPlaceRefund {

    /**
     * Boxed Integer, so a reply without status leaves it null, and comparing it to an int would
     * throw NullPointerException.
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
     * Refund result payload.
     */
    public static class Data {

        /**
         * The Java field keeps the JSON key's underscore spelling, and the accessors are named
         * after it.
         */
        @SerializedName("alipay_trade_refund_response")
        @Expose
        private AlipayTradeRefundResponse alipay_trade_refund_response;

        public AlipayTradeRefundResponse getAlipay_trade_refund_response() {
            return alipay_trade_refund_response;
        }

        public void setAlipay_trade_refund_response(AlipayTradeRefundResponse alipay_trade_refund_response) {
            this.alipay_trade_refund_response = alipay_trade_refund_response;
        }

        /**
         * Alipay's refund response; msg is its result text.
         */
        public static class AlipayTradeRefundResponse {

            @SerializedName("msg")
            @Expose
            private String msg;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

        }

    }

}
