/*
 * Holds the whole decoded order details reply in one flat object. Gson fills each field from the
 * JSON key in its @SerializedName, and it turns the two nested arrays into lists of
 * ProductCouponList and FacilitiesList from this package. Nothing is computed or checked here:
 * amounts, counts, the refund flag and coordinates all arrive as strings, and any key absent from
 * the JSON leaves its field null, so callers parse and null-check what they read.
 */
package com.garrobex.find.models.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the order details reply: the order, its shop, its amounts and its items.
 */
public class OrderDetailOffset {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * A boxed Boolean: a reply without the error key leaves it null, and an if test on getError()
     * would then throw a NullPointerException during unboxing.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("order_time")
    @Expose
    private String orderTime;
    @SerializedName("order_service_type")
    @Expose
    private String orderServiceType;
    /**
     * The code is held as text, so leading zeros, if any, are kept; a numeric type would drop
     * them.
     */
    @SerializedName("otp_code")
    @Expose
    private String otpCode;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * The flag is kept as a String, not a Boolean, so a caller tests its text; the class does not
     * restrict which values it may hold.
     */
    @SerializedName("is_refund_allowed")
    @Expose
    private String isRefundAllowed;
    /**
     * The count is a string and is not checked against the size of productCouponList.
     */
    @SerializedName("total_items")
    @Expose
    private String totalItems;
    /**
     * The four amount fields that follow are independent strings. The class does not relate the
     * net, saving, delivery and payable amounts to each other, so any total a caller shows must be
     * parsed from these values.
     */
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
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("shopname")
    @Expose
    private String shopname;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    /**
     * Latitude and longitude are text, so building a position needs Double.parseDouble on each. It
     * throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    @SerializedName("vendor_latitude")
    @Expose
    private String vendorLatitude;
    @SerializedName("vendor_longitude")
    @Expose
    private String vendorLongitude;
    /**
     * The element type resolves to ProductCouponList in this same package, not the review or
     * service classes of the same name; Gson uses the field's generic type to build each element.
     */
    @SerializedName("product_coupon_list")
    @Expose
    private List<ProductCouponList> productCouponList = null;
    /**
     * Left null when facilities_list is missing. The getter returns this same list object, so
     * changes a caller makes to it alter this reply.
     */
    @SerializedName("facilities_list")
    @Expose
    private List<FacilitiesList> facilitiesList = null;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderServiceType() {
        return orderServiceType;
    }

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getIsRefundAllowed() {
        return isRefundAllowed;
    }

    public void setIsRefundAllowed(String isRefundAllowed) {
        this.isRefundAllowed = isRefundAllowed;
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

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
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

    public List<ProductCouponList> getProductCouponList() {
        return productCouponList;
    }

    public void setProductCouponList(List<ProductCouponList> productCouponList) {
        this.productCouponList = productCouponList;
    }

    public List<FacilitiesList> getFacilitiesList() {
        return facilitiesList;
    }

    public void setFacilitiesList(List<FacilitiesList> facilitiesList) {
        this.facilitiesList = facilitiesList;
    }

}
