/*
 * Carries one delivery shop as ten strings that Gson maps from snake_case keys. They cover
 * identity (user_id, shopname, profile_image), location (shop_address, distance), a tag name and
 * an estimated delivery time. The rest are sales and rating figures.
 */
package com.garrobex.find.models.deliveryRestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one delivery shop; userId is the vendor id.
 */
public class NewRestaurant {

    /**
     * The id is read from user_id, not from a shop-specific key. TrendingRestaurant reads the same
     * user_id key.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("shopname")
    @Expose
    private String shopname;
    @SerializedName("shop_address")
    @Expose
    private String shopAddress;
    @SerializedName("tag_name")
    @Expose
    private String tagName;
    /**
     * Distance, delivery time, sold count, rate count and rating are all strings, so any
     * arithmetic or sorting needs parsing first. Compared as text they sort lexically, so for
     * example "10" comes before "9".
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * This key carries a vendor_ prefix that the other keys lack. It must match exactly for Gson
     * to fill the field.
     */
    @SerializedName("vendor_estimated_delivery_time")
    @Expose
    private String vendorEstimatedDeliveryTime;
    @SerializedName("total_sold_items")
    @Expose
    private String totalSoldItems;
    @SerializedName("rate_count")
    @Expose
    private String rateCount;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * profile_image is the only picture key mapped here. Keys match only with exact spelling and
     * case, so a renamed server key leaves the field null without any error.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getVendorEstimatedDeliveryTime() {
        return vendorEstimatedDeliveryTime;
    }

    public void setVendorEstimatedDeliveryTime(String vendorEstimatedDeliveryTime) {
        this.vendorEstimatedDeliveryTime = vendorEstimatedDeliveryTime;
    }

    public String getTotalSoldItems() {
        return totalSoldItems;
    }

    public void setTotalSoldItems(String totalSoldItems) {
        this.totalSoldItems = totalSoldItems;
    }

    public String getRateCount() {
        return rateCount;
    }

    public void setRateCount(String rateCount) {
        this.rateCount = rateCount;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

}
