/*
 * Holds one image reference of a shop, copied by Gson from the "shop_verification_image" key of an
 * entry in a shop's image list. The getter returns that string as sent.
 */
package com.garrobex.find.models.trendingrestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one shop image.
 */
public class GetStoreImage {

    @SerializedName("shop_verification_image")
    @Expose
    private String shopVerificationImage;

    public String getShopVerificationImage() {
        return shopVerificationImage;
    }

    public void setShopVerificationImage(String shopVerificationImage) {
        this.shopVerificationImage = shopVerificationImage;
    }

}
