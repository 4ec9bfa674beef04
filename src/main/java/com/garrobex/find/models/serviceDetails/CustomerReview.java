/*
 * Carries one review as Gson decodes it from a reply: each field takes the JSON value under its
 * @SerializedName key and is read through plain getters and setters with no checks. The rating and
 * the date stay text, while the like count and like state are numbers.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one customer review; likeStatus is 1 when the current user liked it.
 */
public class CustomerReview {

    @SerializedName("customer_review_id")
    @Expose
    private String customerReviewId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_profile_image")
    @Expose
    private String userProfileImage;
    @SerializedName("customer_review")
    @Expose
    private String customerReview;
    /**
     * The rating is text, not a number, so parse it before any arithmetic, e.g.
     * Float.parseFloat("4.5").
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * This is a boxed Integer, so a review without the key gives null, and unboxing it for display
     * needs a null check.
     */
    @SerializedName("total_like")
    @Expose
    private Integer totalLike;
    /**
     * This is null when the key is absent. Compare it with equals or after a null check, since
     * unboxing null throws.
     */
    @SerializedName("like_status")
    @Expose
    private Integer likeStatus;

    public String getCustomerReviewId() {
        return customerReviewId;
    }

    public void setCustomerReviewId(String customerReviewId) {
        this.customerReviewId = customerReviewId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public String getCustomerReview() {
        return customerReview;
    }

    public void setCustomerReview(String customerReview) {
        this.customerReview = customerReview;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(Integer totalLike) {
        this.totalLike = totalLike;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

}
