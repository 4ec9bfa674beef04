/*
 * Keeps one address entry as three strings that Gson reads from user_address_id, address_name and
 * user_address.
 */
package com.garrobex.find.models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one saved delivery address of the user.
 */
public class UserAddresses {

    /**
     * The id is held as text and never parsed to a number here; a missing key leaves it null.
     */
    @SerializedName("user_address_id")
    @Expose
    private String userAddressId;
    @SerializedName("address_name")
    @Expose
    private String addressName;
    @SerializedName("user_address")
    @Expose
    private String userAddress;

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

}
