/*
 * Decodes the reply to uploading one review image: the shared status, error and message, plus
 * customer_photo_id and image for the stored file. Both are Strings, the same types as the id and
 * imgUrl fields of ImageModal, so the values can be copied across directly.
 */
package com.garrobex.find.models.addImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the upload-review-image reply: the id and URL of the stored image.
 */
public class AddImagesList {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply carries no id; no numeric parsing happens, so any id format passes
     * through unchanged.
     */
    @SerializedName("customer_photo_id")
    @Expose
    private String customerPhotoId;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCustomerPhotoId() {
        return customerPhotoId;
    }

    public void setCustomerPhotoId(String customerPhotoId) {
        this.customerPhotoId = customerPhotoId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
