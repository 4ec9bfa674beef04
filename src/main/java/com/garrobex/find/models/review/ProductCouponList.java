/*
 * Holds one item as Gson decodes it, with six string fields bound through @SerializedName to
 * item_id, vendor_id, type, item_name, item_featured_image and rating. This class shares its
 * simple name with the classes in the order.detail and service packages, and their fields differ,
 * so the import decides which one a caller gets.
 */
package com.garrobex.find.models.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one recommended product or coupon in a shop rating response.
 */
public class ProductCouponList {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_featured_image")
    @Expose
    private String itemFeaturedImage;
    /**
     * The rating is a string, so averaging or comparing ratings needs Double.parseDouble, which
     * throws on null or non-numeric text.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

}
