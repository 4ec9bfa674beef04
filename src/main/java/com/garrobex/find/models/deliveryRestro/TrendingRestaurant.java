/*
 * Carries one trending shop as five strings from user_id, shopname, tag_name, rating and
 * profile_image. It is a narrower sibling of NewRestaurant, with no address, distance, delivery
 * time or sales figures.
 */
package com.garrobex.find.models.deliveryRestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one trending delivery shop; userId is the vendor id.
 */
public class TrendingRestaurant {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("shopname")
    @Expose
    private String shopname;
    @SerializedName("tag_name")
    @Expose
    private String tagName;
    /**
     * The rating is text, so parse it before comparing or averaging. As strings, "4.5" sorts after
     * "10".
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    /**
     * Each getter returns its stored field as it is, which is null when the key was absent.
     */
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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

}
