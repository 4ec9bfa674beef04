/*
 * Top-level reply for the coupon list. Gson reads status, error and message, and turns each
 * element of the my_coupons array into a MyCoupon from this package.
 */
package com.garrobex.find.models.mycoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the my-coupons reply.
 */
public class MyCouponsOffset {

    /**
     * A missing key gives null in this boxed Integer, and unboxing null throws.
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
     * Left null, not empty, when the reply omits my_coupons, so check before iterating.
     */
    @SerializedName("my_coupons")
    @Expose
    private List<MyCoupon> myCoupons = null;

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

    public List<MyCoupon> getMyCoupons() {
        return myCoupons;
    }

    public void setMyCoupons(List<MyCoupon> myCoupons) {
        this.myCoupons = myCoupons;
    }

}
