/*
 * Holds one facility entry: its text and a count, both read by Gson from the count and
 * facility_text keys as Strings. The count therefore needs parsing before any arithmetic.
 */
package com.garrobex.find.models.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilitiesArray {

    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("facility_text")
    @Expose
    private String facilityText;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFacilityText() {
        return facilityText;
    }

    public void setFacilityText(String facilityText) {
        this.facilityText = facilityText;
    }

}
