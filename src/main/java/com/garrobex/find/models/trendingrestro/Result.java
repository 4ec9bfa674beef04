/*
 * Describes one shop as Gson decodes it from an entry of a shop reply. Flat fields hold its name,
 * tag, address, distance, rating and contact, a nested StoreTimings object holds its opening
 * state, and four lists hold its cuisines, amenities, images and products. The cuisines use the
 * StoreCuisine type of the serviceDetails package, while the other element types come from this
 * package. Every member is a plain field with a getter and a setter, so the object holds exactly
 * what the reply sent and computes nothing.
 */
package com.garrobex.find.models.trendingrestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garrobex.find.models.serviceDetails.StoreCuisine;

import java.util.List;

/**
 * Gson model for one shop with its timings, cuisines, amenities, images and products; userId is the vendor id.
 */
public class Result {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("shopname")
    @Expose
    private String shopname;
    @SerializedName("tag_name")
    @Expose
    private String tagName;
    @SerializedName("shop_address")
    @Expose
    private String shopAddress;
    /**
     * The distance is text as sent. Sorting shops by it needs parsing, since string order puts
     * "10" before "9".
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * The rating and its count are both strings, e.g. "4.2" and "35", so parse them before any
     * arithmetic.
     */
    @SerializedName("store_rate")
    @Expose
    private String storeRate;
    @SerializedName("rate_count")
    @Expose
    private String rateCount;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    /**
     * This is null when the reply has no "store_timings" object, so check it before reading the
     * hours.
     */
    @SerializedName("store_timings")
    @Expose
    private StoreTimings storeTimings;
    /**
     * Each of the four lists stays null, not empty, when its key is absent, so check it before
     * iterating or taking a size.
     */
    @SerializedName("store_cuisines")
    @Expose
    private List<StoreCuisine> storeCuisines = null;
    @SerializedName("store_amenities")
    @Expose
    private List<StoreAmenity> storeAmenities = null;
    @SerializedName("get_store_images")
    @Expose
    private List<GetStoreImage> getStoreImages = null;
    @SerializedName("store_products")
    @Expose
    private List<StoreProduct> storeProducts = null;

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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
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

    public String getStoreRate() {
        return storeRate;
    }

    public void setStoreRate(String storeRate) {
        this.storeRate = storeRate;
    }

    public String getRateCount() {
        return rateCount;
    }

    public void setRateCount(String rateCount) {
        this.rateCount = rateCount;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public StoreTimings getStoreTimings() {
        return storeTimings;
    }

    public void setStoreTimings(StoreTimings storeTimings) {
        this.storeTimings = storeTimings;
    }

    public List<StoreCuisine> getStoreCuisines() {
        return storeCuisines;
    }

    public void setStoreCuisines(List<StoreCuisine> storeCuisines) {
        this.storeCuisines = storeCuisines;
    }

    public List<StoreAmenity> getStoreAmenities() {
        return storeAmenities;
    }

    public void setStoreAmenities(List<StoreAmenity> storeAmenities) {
        this.storeAmenities = storeAmenities;
    }

    /**
     * Returns the field's list itself, so edits to it change this shop.
     */
    public List<GetStoreImage> getGetStoreImages() {
        return getStoreImages;
    }

    public void setGetStoreImages(List<GetStoreImage> getStoreImages) {
        this.getStoreImages = getStoreImages;
    }

    public List<StoreProduct> getStoreProducts() {
        return storeProducts;
    }

    public void setStoreProducts(List<StoreProduct> storeProducts) {
        this.storeProducts = storeProducts;
    }

    /**
     * Opening state and hours of the shop.
     */
    public static class StoreTimings {

        /**
         * StoreTimings is static, so Gson can create it without an enclosing Result instance. Its
         * three fields are text as sent.
         */
        @SerializedName("store_status")
        @Expose
        private String storeStatus;
        /**
         * The working hours arrive as one string, and nothing here splits them into opening and
         * closing times.
         */
        @SerializedName("working_time")
        @Expose
        private String workingTime;
        @SerializedName("shop_time_status")
        @Expose
        private String shopTimeStatus;

        public String getStoreStatus() {
            return storeStatus;
        }

        public void setStoreStatus(String storeStatus) {
            this.storeStatus = storeStatus;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public void setWorkingTime(String workingTime) {
            this.workingTime = workingTime;
        }

        public String getShopTimeStatus() {
            return shopTimeStatus;
        }

        public void setShopTimeStatus(String shopTimeStatus) {
            this.shopTimeStatus = shopTimeStatus;
        }

    }

}
