/*
 * Holds one decoded server reply. Gson sets each field from the JSON key named in its
 * @SerializedName and leaves a field null when that key is absent. Callers then read the values
 * through the getters. Beside the status, error flag and message sit an item list, the user's
 * addresses, the cart figures and a location with a contact number. Nothing here checks or derives
 * a value; each setter only replaces its field.
 */
package com.garrobex.find.models.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garrobex.find.models.order.UserAddresses;

import java.util.List;

/**
 * Gson model for the product/coupon list, wishlist and cart replies; the cart totals come with the cart.
 */
public class ServiceOffset {

    /**
     * This field is a boxed Integer, so a reply without "status" leaves it null. Unboxing
     * getStatus() into an int then throws, so keep it as Integer or check for null first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The explicit null is the same as the default. A reply without this key gives null rather
     * than an empty list, so check it before iterating.
     */
    @SerializedName("product_coupon_list")
    @Expose
    private List<ProductCouponList> productCouponList = null;
    /**
     * The entries use the UserAddresses type of the order package, imported above, not a type of
     * this package.
     */
    @SerializedName("user_addresses")
    @Expose
    private List<UserAddresses> userAddresses = null;
    /**
     * The cart figures are kept as text, and Gson also stores a JSON number here as its string
     * form. Any sum or comparison needs parsing first, e.g. "120.50" through Double.parseDouble.
     */
    @SerializedName("total_items")
    @Expose
    private String totalItems;
    @SerializedName("net_amount")
    @Expose
    private String netAmount;
    @SerializedName("total_saving")
    @Expose
    private String totalSaving;
    @SerializedName("delivery_charges")
    @Expose
    private String deliveryCharges;
    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;
    @SerializedName("delivery_type")
    @Expose
    private String deliveryType;
    /**
     * The coordinates arrive as strings too. Using them as a position takes parsing, and an absent
     * key leaves null.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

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

    /**
     * Returns the field itself, so changes to the returned list change this model.
     */
    public List<ProductCouponList> getProductCouponList() {
        return productCouponList;
    }

    public void setProductCouponList(List<ProductCouponList> productCouponList) {
        this.productCouponList = productCouponList;
    }

    public List<UserAddresses> getUserAddresses() {
        return userAddresses;
    }

    public void setUserAddresses(List<UserAddresses> userAddresses) {
        this.userAddresses = userAddresses;
    }

    public String getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(String totalItems) {
        this.totalItems = totalItems;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getTotalSaving() {
        return totalSaving;
    }

    public void setTotalSaving(String totalSaving) {
        this.totalSaving = totalSaving;
    }

    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

}
