/*
 * Describes one interest as Gson reads it. The id, name and image are strings, and user_status
 * becomes a boxed Boolean. This type is the element type of the interest list in
 * IntrestDataOffset.
 */
package com.garrobex.find.models.getintrests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one interest; userStatus tells whether the user picked it.
 */
public class InterestDatum {

    @SerializedName("interest_id")
    @Expose
    private String interestId;
    @SerializedName("interest_name")
    @Expose
    private String interestName;
    @SerializedName("interest_image")
    @Expose
    private String interestImage;
    /**
     * A missing key gives null, which is neither true nor false.
     * Boolean.TRUE.equals(getUserStatus()) treats null as false without a NullPointerException.
     * setUserStatus can change the value after parsing.
     */
    @SerializedName("user_status")
    @Expose
    private Boolean userStatus;

    public String getInterestId() {
        return interestId;
    }

    public void setInterestId(String interestId) {
        this.interestId = interestId;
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

    public Boolean getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Boolean userStatus) {
        this.userStatus = userStatus;
    }

}
