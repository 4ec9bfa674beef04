/*
 * Maps the JSON keys id and facility_text onto two string fields through @SerializedName; a key
 * absent from the reply leaves its field null.
 */
package com.garrobex.find.models.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one facility a review can rate.
 */
public class FacilitiesList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("facility_text")
    @Expose
    private String facilityText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFacilityText() {
        return facilityText;
    }

    public void setFacilityText(String facilityText) {
        this.facilityText = facilityText;
    }

}
