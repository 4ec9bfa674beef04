/*
 * Describes one item of a shop as Gson decodes it. Each field takes the value under its
 * @SerializedName key and is read back through a getter, with no checks or conversions. The ids,
 * type, rating, prices, image and two flags are text as sent; only the wishlist flag is a number.
 */
package com.garrobex.find.models.trendingrestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one product or coupon of a shop; wishlistStatus is 1 when it is in the wishlist.
 */
public class StoreProduct {

    /**
     * Both ids are strings, so compare them with equals, not ==.
     */
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * type and couponType are free text with no limit on their values here. Branching on them
     * means matching the server's exact strings.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("rating_count")
    @Expose
    private String ratingCount;
    /**
     * Both prices are strings, so parse them before working out a saving, e.g. "500" and "400"
     * give 100.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("discounted_price")
    @Expose
    private String discountedPrice;
    @SerializedName("item_featured_image")
    @Expose
    private String itemFeaturedImage;
    /**
     * The delivery and claim flags stay strings, not booleans. Gson writes a JSON true here as
     * "true", so test these flags by string comparison.
     */
    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;
    @SerializedName("is_claim_allowed")
    @Expose
    private String isClaimAllowed;
    /**
     * This is a boxed Integer and is null when the key is absent, so check for null before
     * unboxing.
     */
    @SerializedName("wishlist_status")
    @Expose
    private Integer wishlistStatus;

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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getItemFeaturedImage() {
        return itemFeaturedImage;
    }

    public void setItemFeaturedImage(String itemFeaturedImage) {
        this.itemFeaturedImage = itemFeaturedImage;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getIsClaimAllowed() {
        return isClaimAllowed;
    }

    public void setIsClaimAllowed(String isClaimAllowed) {
        this.isClaimAllowed = isClaimAllowed;
    }

    public Integer getWishlistStatus() {
        return wishlistStatus;
    }

    /**
     * Only replaces the field; no request is sent from here.
     */
    public void setWishlistStatus(Integer wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }

}
