/*
 * Holds one element of banner_data; its only field is the banner image, which stays null when the
 * key is missing.
 */
package com.garrobex.find.models.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one home banner.
 */
public class BannerDatum {

    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

}
