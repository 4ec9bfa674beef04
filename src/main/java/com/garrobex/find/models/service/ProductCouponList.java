/*
 * Describes one product or coupon entry decoded by Gson, with eighteen string fields, each bound
 * to a JSON key through @SerializedName. The class stores values exactly as sent and holds no
 * logic, so keys a reply omits, such as cart_id, simply stay null.
 */
package com.garrobex.find.models.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one product or coupon in a list, the wishlist or the cart.
 */
public class ProductCouponList {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * Null whenever the decoded JSON lacks cart_id, so a caller relying on it must null-check
     * first.
     */
    @SerializedName("cart_id")
    @Expose
    private String cartId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Three prices are kept side by side as strings: item_price, item_discount_price and
     * item_deal_price. Nothing here picks which one applies or checks their order, so a caller
     * that shows a price decides, after parsing, which field to use.
     */
    @SerializedName("item_price")
    @Expose
    private String itemPrice;
    /**
     * The key is item_discount_price, unlike item_discounted_price in the order detail model, so
     * the two models cannot read each other's JSON for this value.
     */
    @SerializedName("item_discount_price")
    @Expose
    private String itemDiscountPrice;
    @SerializedName("item_deal_price")
    @Expose
    private String itemDealPrice;
    /**
     * The quantity is text. Multiplying it by a parsed price gives a line total: for example, "2"
     * and "150" give 300. Integer.parseInt throws on null.
     */
    @SerializedName("item_cart_quantity")
    @Expose
    private String itemCartQuantity;
    /**
     * sold is a count sent as a string and is not parsed here, and the same holds for views.
     */
    @SerializedName("sold")
    @Expose
    private String sold;
    @SerializedName("item_featured_image")
    @Expose
    private String itemFeaturedImage;
    @SerializedName("shop_address")
    @Expose
    private String shopAddress;
    /**
     * The distance text is stored as sent, and this class attaches no unit to it.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * rating and total_reviews are independent strings; nothing ties the rating to the review
     * count.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("total_reviews")
    @Expose
    private String totalReviews;
    /**
     * The validity in days is text, and the class does not compute an end date from it.
     */
    @SerializedName("valid_days")
    @Expose
    private String validDays;
    @SerializedName("views")
    @Expose
    private String views;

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

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(String itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public String getItemDealPrice() {
        return itemDealPrice;
    }

    public void setItemDealPrice(String itemDealPrice) {
        this.itemDealPrice = itemDealPrice;
    }

    public String getItemCartQuantity() {
        return itemCartQuantity;
    }

    public void setItemCartQuantity(String itemCartQuantity) {
        this.itemCartQuantity = itemCartQuantity;
    }

    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public String getItemFeaturedImage() {
        return itemFeaturedImage;
    }

    public void setItemFeaturedImage(String itemFeaturedImage) {
        this.itemFeaturedImage = itemFeaturedImage;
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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

}
