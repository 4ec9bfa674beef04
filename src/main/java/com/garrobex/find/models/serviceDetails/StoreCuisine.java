/*
 * Wraps one cuisine name read by Gson from the cuisine_name key. An array element without that key
 * yields an object whose name is null.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
