/*
 * Carries one coupon entry as twelve strings that Gson maps from snake_case keys. They are the
 * order, item and vendor ids, two type fields, the item name and featured image, and the shop
 * name. The rest are the list and discounted prices, the validity days and the order status.
 */
package com.garrobex.find.models.mycoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one coupon the user holds; orderId is the order it was bought or claimed in.
 */
public class MyCoupon {

    /**
     * Three ids sit side by side here, order_id, item_id and vendor_id. One entry thus names its
     * order, its item and its vendor.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * type and coupon_type are separate keys mapped to separate fields. Mixing up getType and
     * getCouponType compiles fine but reads the wrong value.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_featured_image")
    @Expose
    private String itemFeaturedImage;
    @SerializedName("shopname")
    @Expose
    private String shopname;
    /**
     * Prices are strings, so computing a saving needs both parsed. For example, item_price "100"
     * and item_discounted_price "80" give 20 once parsed, while a non-numeric value throws
     * NumberFormatException.
     */
    @SerializedName("item_price")
    @Expose
    private String itemPrice;
    @SerializedName("item_discounted_price")
    @Expose
    private String itemDiscountedPrice;
    /**
     * Kept as text like the prices, so any arithmetic on it needs parsing first.
     */
    @SerializedName("valid_days")
    @Expose
    private String validDays;
    /**
     * The order status is an unconstrained string. Any check against a literal must match the
     * server's exact spelling and case.
     */
    @SerializedName("order_status")
    @Expose
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemFeaturedImage() {
        return itemFeaturedImage;
    }

    public void setItemFeaturedImage(String itemFeaturedImage) {
        this.itemFeaturedImage = itemFeaturedImage;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemDiscountedPrice() {
        return itemDiscountedPrice;
    }

    public void setItemDiscountedPrice(String itemDiscountedPrice) {
        this.itemDiscountedPrice = itemDiscountedPrice;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
