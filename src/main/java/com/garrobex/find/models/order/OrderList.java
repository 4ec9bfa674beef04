/*
 * Carries one order entry decoded by Gson, with each field bound to the JSON key in its
 * @SerializedName. Every field is a String, so values that are numbers or times in the JSON reach
 * callers as text and stay null when the key is absent.
 */
package com.garrobex.find.models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one order in the order list.
 */
public class OrderList {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_image")
    @Expose
    private String itemImage;
    @SerializedName("shopname")
    @Expose
    private String shopname;
    /**
     * The amount is kept as text, so arithmetic needs a parse first, and Double.parseDouble throws
     * on null or non-numeric text.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * The time is not parsed here; callers that sort or format it must parse the string
     * themselves.
     */
    @SerializedName("order_time")
    @Expose
    private String orderTime;
    /**
     * order_type and order_status are free strings, and no set of allowed values is checked here,
     * so whatever the JSON holds is stored unchanged.
     */
    @SerializedName("order_type")
    @Expose
    private String orderType;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
