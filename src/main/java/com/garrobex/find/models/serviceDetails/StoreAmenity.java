/*
 * Wraps one amenity name read by Gson from the amenity_name key. An array element without that key
 * yields an object whose name is null.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreAmenity {

    @SerializedName("amenity_name")
    @Expose
    private String amenityName;

    public String getAmenityName() {
        return amenityName;
    }

    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

}
