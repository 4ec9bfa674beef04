/*
 * Holds one customer photo record as Gson reads it: an id, the image value and the created and
 * modified dates, all kept as raw Strings. ShopRatingDataOffset and Data both use this type in
 * their photo lists, so renaming a key here changes how both responses are read.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerPhoto {

    @SerializedName("customer_photo_id")
    @Expose
    private String customerPhotoId;
    @SerializedName("customer_image")
    @Expose
    private String customerImage;
    /**
     * Both dates are kept exactly as sent; nothing here parses them or fixes their format, so date
     * handling is left to callers.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;

    public String getCustomerPhotoId() {
        return customerPhotoId;
    }

    public void setCustomerPhotoId(String customerPhotoId) {
        this.customerPhotoId = customerPhotoId;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

}
