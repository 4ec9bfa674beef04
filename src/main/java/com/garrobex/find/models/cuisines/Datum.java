/*
 * Holds one cuisine as two strings, cuisineId and cuisineName, which Gson fills from cuisine_id
 * and cuisine_name. Each element of the data list in CuisineOffset is one Datum.
 */
package com.garrobex.find.models.cuisines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one cuisine.
 */
public class Datum {

    @SerializedName("cuisine_id")
    @Expose
    private String cuisineId;
    @SerializedName("cuisine_name")
    @Expose
    private String cuisineName;

    public String getCuisineId() {
        return cuisineId;
    }

    public void setCuisineId(String cuisineId) {
        this.cuisineId = cuisineId;
    }

    public String getCuisineName() {
        return cuisineName;
    }

    public void setCuisineName(String cuisineName) {
        this.cuisineName = cuisineName;
    }

}
