/*
 * Decodes the reply that opens a WeChat Pay order. Gson fills the status, error and message, then
 * builds the nested Data from the data object. Data holds two groups of fields: the order the
 * server created and the fields that a WeChat payment request is built from. Data is a static
 * nested class, so Gson can create it on its own. If the reply has no data object, getData()
 * returns null, so it needs a check before its fields are read.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the WeChat Pay order request reply; data carries the order and the payment request fields.
 */
public class WeChatModel {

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
     * Parsed from the data JSON object, and left null when that key is missing.
     */
    @SerializedName("data")
    @Expose
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Order created for the payment plus the fields of the WeChat PayReq.
     */
    public static class Data {

        /**
         * order_id and order_number are separate keys and can hold different values; nothing here
         * derives one from the other.
         */
        @SerializedName("order_id")
        @Expose
        private String order_id;
        @SerializedName("transaction_id")
        @Expose
        private String transaction_id;
        @SerializedName("order_status")
        @Expose
        private String order_status;
        @SerializedName("order_type")
        @Expose
        private String order_type;
        @SerializedName("order_number")
        @Expose
        private String order_number;
        /**
         * partnerid, prepayid, noncestr, sign and timestamp go into the payment request. WeChat
         * checks sign against the other request fields, so they must be passed on exactly as
         * received.
         */
        @SerializedName("partnerid")
        @Expose
        private String partnerid;
        @SerializedName("prepayid")
        @Expose
        private String prepayid;
        @SerializedName("noncestr")
        @Expose
        private String noncestr;
        @SerializedName("sign")
        @Expose
        private String sign;
        /**
         * A String, so it can go into the payment request without conversion; if the server sends
         * a JSON number, Gson turns it into its decimal text.
         */
        @SerializedName("timestamp")
        @Expose
        private String timestamp;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

    }

}
