/*
 * Holds the payload of a detail response that mixes shop fields, such as name, address, contact,
 * coordinates, hours and status, with product fields, such as prices, coupon type, date range and
 * rating. Nested lists hold images, highlights, reviews, photos, cuisines, amenities and add-ons.
 * Gson fills each field from its snake_case key, and nothing here checks or links the values, so a
 * key the server omits just leaves its field null. Nearly every scalar is a String, including
 * prices, coordinates, distance and dates. total_reviews and wishlist_status are the only Integer
 * fields.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * The shop-level fields share one object with the product fields further down, so a single
     * Data instance can carry both sets at once, or only whichever keys the response holds.
     */
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("shop_title")
    @Expose
    private String shopTitle;
    @SerializedName("shop_description")
    @Expose
    private String shopDescription;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("shop_address")
    @Expose
    private String shopAddress;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    /**
     * Coordinates arrive as text and must be converted before any map or distance math. For
     * example, Double.parseDouble on "12.5" gives 12.5, while a null value throws on the parse.
     */
    @SerializedName("vendor_latitude")
    @Expose
    private String vendorLatitude;
    @SerializedName("vendor_longitude")
    @Expose
    private String vendorLongitude;
    /**
     * Distance is stored exactly as sent, with no unit or rounding applied here, so display
     * formatting falls to the caller.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * This flag is a String, not a boolean, so callers compare its text. It is null when the key
     * is absent.
     */
    @SerializedName("is_claim_allowed")
    @Expose
    private String isClaimAllowed;
    /**
     * The sold value is text as well; counting or comparing it numerically needs a parse that
     * fails on null or non-digit input.
     */
    @SerializedName("sold")
    @Expose
    private String sold;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    /**
     * The product, deal and discounted prices are independent Strings, and nothing here computes
     * one from another. Any saving shown must be worked out by the caller: parsing "200" and "150"
     * and subtracting gives 50.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("deal_price")
    @Expose
    private String dealPrice;
    @SerializedName("discounted_price")
    @Expose
    private String discountedPrice;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    /**
     * The start, end and expire dates and valid_days are raw text with no format enforced here.
     * Comparing the dates as plain strings orders them correctly only if the server sends a
     * sortable format.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("valid_days")
    @Expose
    private String validDays;
    @SerializedName("expire_date")
    @Expose
    private String expireDate;
    @SerializedName("avg_rating")
    @Expose
    private String avgRating;
    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;
    /**
     * Each list field here is null when its key is absent and empty when the JSON sends [], so
     * loops over them must handle both.
     */
    @SerializedName("item_images")
    @Expose
    private List<ItemImage> itemImages = null;
    @SerializedName("item_highlights")
    @Expose
    private List<ItemHighlight> itemHighlights = null;
    /**
     * This is a boxed Integer, so assigning it to an int when the key was missing throws a
     * NullPointerException.
     */
    @SerializedName("total_reviews")
    @Expose
    private Integer totalReviews;
    @SerializedName("customer_reviews")
    @Expose
    private List<CustomerReview> customerReviews = null;
    @SerializedName("customer_photos")
    @Expose
    private List<CustomerPhoto> customerPhotos = null;
    /**
     * The wishlist status is also boxed and can be null. Check it before comparing it with a
     * number or unboxing it.
     */
    @SerializedName("wishlist_status")
    @Expose
    private Integer wishlistStatus;
    @SerializedName("store_cuisines")
    @Expose
    private List<StoreCuisine> storeCuisines = null;
    @SerializedName("store_amenities")
    @Expose
    private List<StoreAmenity> storeAmenities = null;
    /**
     * Store status, working time and shop time status are separate Strings taken as sent. Nothing
     * here keeps them consistent with each other or with the clock.
     */
    @SerializedName("store_status")
    @Expose
    private String storeStatus;
    @SerializedName("working_time")
    @Expose
    private String workingTime;
    @SerializedName("shop_time_status")
    @Expose
    private String shopTimeStatus;
    /**
     * Like the other list fields, Gson builds one ItemAddon per element of the JSON array.
     */
    @SerializedName("item_addon")
    @Expose
    private List<ItemAddon> itemAddon = null;

    /**
     * The accessors below only read or replace fields. The list getters return the stored
     * reference, not a copy, so editing a returned list edits this object's data.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public List<ItemImage> getItemImages() {
        return itemImages;
    }

    /**
     * The list setters replace the reference outright. Passing null makes the matching getter
     * return null afterwards.
     */
    public void setItemImages(List<ItemImage> itemImages) {
        this.itemImages = itemImages;
    }

    public List<ItemHighlight> getItemHighlights() {
        return itemHighlights;
    }

    public void setItemHighlights(List<ItemHighlight> itemHighlights) {
        this.itemHighlights = itemHighlights;
    }

    public Integer getTotalReviews() {
        return totalReviews;
    }

    /**
     * Setting null here is allowed by the boxed type, and it brings back the unboxing risk for
     * later readers.
     */
    public void setTotalReviews(Integer totalReviews) {
        this.totalReviews = totalReviews;
    }

    public List<CustomerReview> getCustomerReviews() {
        return customerReviews;
    }

    public void setCustomerReviews(List<CustomerReview> customerReviews) {
        this.customerReviews = customerReviews;
    }

    public List<CustomerPhoto> getCustomerPhotos() {
        return customerPhotos;
    }

    public void setCustomerPhotos(List<CustomerPhoto> customerPhotos) {
        this.customerPhotos = customerPhotos;
    }

    public Integer getWishlistStatus() {
        return wishlistStatus;
    }

    public void setWishlistStatus(Integer wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getVendorLatitude() {
        return vendorLatitude;
    }

    public void setVendorLatitude(String vendorLatitude) {
        this.vendorLatitude = vendorLatitude;
    }

    public String getVendorLongitude() {
        return vendorLongitude;
    }

    public void setVendorLongitude(String vendorLongitude) {
        this.vendorLongitude = vendorLongitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsClaimAllowed() {
        return isClaimAllowed;
    }

    public void setIsClaimAllowed(String isClaimAllowed) {
        this.isClaimAllowed = isClaimAllowed;
    }

    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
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

    /**
     * Returns the add-on list as stored: null if the key was absent, otherwise the list Gson built
     * or the last one set.
     */
    public List<ItemAddon> getItemAddon() {
        return itemAddon;
    }

    public void setItemAddon(List<ItemAddon> itemAddon) {
        this.itemAddon = itemAddon;
    }

}
