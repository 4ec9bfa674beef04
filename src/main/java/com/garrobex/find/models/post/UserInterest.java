/*
 * Holds one element of the user_interest array that PostDataOffset.Result decodes, as three
 * strings Gson copies from item_interest_id, interest_name and interest_image.
 */
package com.garrobex.find.models.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one interest on a user profile.
 */
public class UserInterest {

    /**
     * The id stays text, and a missing key leaves it null, as with the name and image fields.
     */
    @SerializedName("item_interest_id")
    @Expose
    private String itemInterestId;
    @SerializedName("interest_name")
    @Expose
    private String interestName;
    /**
     * The image value is stored as received, with no check on its form.
     */
    @SerializedName("interest_image")
    @Expose
    private String interestImage;

    public String getItemInterestId() {
        return itemInterestId;
    }

    public void setItemInterestId(String itemInterestId) {
        this.itemInterestId = itemInterestId;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public String getInterestImage() {
        return interestImage;
    }

    public void setInterestImage(String interestImage) {
        this.interestImage = interestImage;
    }

}
