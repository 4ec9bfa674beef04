/*
 * Describes one line of an order as Gson decodes it, used as the element type of the
 * product_coupon_list list in OrderDetailOffset. All fields except the review status are strings
 * copied as sent, and a missing key leaves its field null.
 */
package com.garrobex.find.models.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one product or coupon of an order; orderItemReviewStatus is 0 until it is reviewed.
 */
public class ProductCouponList {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * type and coupon_type are kept as sent; no check here ties a coupon_type to a particular type
     * value.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    /**
     * Both prices are strings. A caller that shows a discount must parse item_price and
     * item_discounted_price, and the class does not ensure the discounted one is lower.
     */
    @SerializedName("item_price")
    @Expose
    private String itemPrice;
    @SerializedName("item_discounted_price")
    @Expose
    private String itemDiscountedPrice;
    /**
     * The quantity is text, so multiplying it by a price needs Integer.parseInt, which throws on
     * null or non-numeric text.
     */
    @SerializedName("item_cart_quantity")
    @Expose
    private String itemCartQuantity;
    @SerializedName("shop_address")
    @Expose
    private String shopAddress;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("item_featured_image")
    @Expose
    private String itemFeaturedImage;
    /**
     * The only numeric field here. It is a boxed Integer, so an absent key gives null, and a test
     * such as getOrderItemReviewStatus() == 0 then throws a NullPointerException while unboxing.
     */
    @SerializedName("order_item_review_status")
    @Expose
    private Integer orderItemReviewStatus;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getItemCartQuantity() {
        return itemCartQuantity;
    }

    public void setItemCartQuantity(String itemCartQuantity) {
        this.itemCartQuantity = itemCartQuantity;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getItemFeaturedImage() {
        return itemFeaturedImage;
    }

    public void setItemFeaturedImage(String itemFeaturedImage) {
        this.itemFeaturedImage = itemFeaturedImage;
    }

    public Integer getOrderItemReviewStatus() {
        return orderItemReviewStatus;
    }

    public void setOrderItemReviewStatus(Integer orderItemReviewStatus) {
        this.orderItemReviewStatus = orderItemReviewStatus;
    }

}
