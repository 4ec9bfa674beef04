/*
 * Maps the reply to an Alipay order request with Gson into a top-level status, error flag and
 * message, plus a nested order object. The caller reads getData() for the created order's ids and
 * status. Every field is a nullable wrapper or a String, so any key absent from the JSON stays
 * null rather than taking a default.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the Alipay order request reply; data carries the order and the signed order string.
 */
public class AlipayModel {

    /**
     * Integer rather than int, so a missing status is null, not 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * A Boolean wrapper has three states, and it is null when the key is missing.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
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
     * Order created for the payment; response is the order string handed to the Alipay SDK.
     */
    public static class Data {

        /**
         * Ids and the order number are kept as strings exactly as the JSON carries them, with no
         * parsing to numbers.
         */
        @SerializedName("order_id")
        @Expose
        private String order_id;
        @SerializedName("transaction_id")
        @Expose
        private String transaction_id;
        /**
         * order_status and order_type are free strings; this class checks no set of allowed
         * values.
         */
        @SerializedName("order_status")
        @Expose
        private String order_status;
        @SerializedName("order_type")
        @Expose
        private String order_type;
        @SerializedName("order_number")
        @Expose
        private String order_number;
        @SerializedName("response")
        @Expose
        private String response;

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

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }

    }

}
