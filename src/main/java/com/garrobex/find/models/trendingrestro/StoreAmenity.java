package com.garrobex.find.models.trendingrestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model holding the image of one shop amenity.
 */
public class StoreAmenity {

    /**
     * Null when an amenity entry has no "amenity_image" key.
     */
    @SerializedName("amenity_image")
    @Expose
    private String amenityImage;

    public String getAmenityImage() {
        return amenityImage;
    }

    public void setAmenityImage(String amenityImage) {
        this.amenityImage = amenityImage;
    }

}
