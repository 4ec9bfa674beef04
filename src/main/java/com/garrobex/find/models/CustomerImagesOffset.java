/*
 * Decodes the reply listing the photos and reviews that customers posted for one item. Gson builds
 * CustomerPhoto objects from the customer_photos array and CustomerReview objects from the
 * customer_reviews array, each in array order. An absent array leaves its list null.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;
import com.garrobex.find.models.serviceDetails.CustomerReview;

import java.util.List;

/**
 * Gson model for the customer photos and customer reviews replies of one item.
 */
public class CustomerImagesOffset {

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
     * Null when the key is absent, but an empty JSON array gives an empty list, so code that
     * iterates must handle both cases.
     */
    @SerializedName("customer_photos")
    @Expose
    private List<CustomerPhoto> customerPhotos = null;
    /**
     * Follows the same null rule as the photo list; the two lists are filled independently, and
     * their lengths need not match.
     */
    @SerializedName("customer_reviews")
    @Expose
    private List<CustomerReview> customerReviews = null;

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

    public List<CustomerPhoto> getCustomerPhotos() {
        return customerPhotos;
    }

    public void setCustomerPhotos(List<CustomerPhoto> customerPhotos) {
        this.customerPhotos = customerPhotos;
    }

    public List<CustomerReview> getCustomerReviews() {
        return customerReviews;
    }

    public void setCustomerReviews(List<CustomerReview> customerReviews) {
        this.customerReviews = customerReviews;
    }

}
