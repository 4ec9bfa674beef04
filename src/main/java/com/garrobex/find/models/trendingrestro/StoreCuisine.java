package com.garrobex.find.models.trendingrestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model holding a single cuisine name of a shop.
 */
public class StoreCuisine {

    @SerializedName("cuisine_name")
    @Expose
    private String cuisineName;

    public String getCuisineName() {
        return cuisineName;
    }

    public void setCuisineName(String cuisineName) {
        this.cuisineName = cuisineName;
    }

}
