/*
 * Models a response that carries a store's rating data. The status code, error flag and message
 * describe the outcome, alongside the rating and claim totals. Three nested lists hold
 * FacilitiesArray, CustomerPhoto and ProductCouponList entries, which Gson builds element by
 * element from the JSON arrays. The rating and claim totals arrive as Strings, while status is an
 * Integer and error a Boolean. Either of those two may be null when its key is absent, so unboxing
 * them straight into int or boolean throws a NullPointerException.
 */
package com.garrobex.find.models.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;

import java.util.List;

public class ShopRatingDataOffset {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("store_rating")
    @Expose
    private String storeRating;
    @SerializedName("total_claims")
    @Expose
    private String totalClaims;
    /**
     * Each list starts null and stays null when the JSON lacks the key, but becomes empty when the
     * JSON sends []. Callers iterating it must handle both cases.
     */
    @SerializedName("facilities_array")
    @Expose
    private List<FacilitiesArray> facilitiesArray = null;
    @SerializedName("customer_photos")
    @Expose
    private List<CustomerPhoto> customerPhotos = null;
    @SerializedName("product_coupon_list")
    @Expose
    private List<ProductCouponList> productCouponList = null;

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

    public String getStoreRating() {
        return storeRating;
    }

    public void setStoreRating(String storeRating) {
        this.storeRating = storeRating;
    }

    public String getTotalClaims() {
        return totalClaims;
    }

    public void setTotalClaims(String totalClaims) {
        this.totalClaims = totalClaims;
    }

    /**
     * Returns the held list itself rather than a copy, so changes a caller makes to it are seen
     * through this object.
     */
    public List<FacilitiesArray> getFacilitiesArray() {
        return facilitiesArray;
    }

    public void setFacilitiesArray(List<FacilitiesArray> facilitiesArray) {
        this.facilitiesArray = facilitiesArray;
    }

    public List<CustomerPhoto> getCustomerPhotos() {
        return customerPhotos;
    }

    public void setCustomerPhotos(List<CustomerPhoto> customerPhotos) {
        this.customerPhotos = customerPhotos;
    }

    public List<ProductCouponList> getProductCouponList() {
        return productCouponList;
    }

    public void setProductCouponList(List<ProductCouponList> productCouponList) {
        this.productCouponList = productCouponList;
    }

}
