package com.garrobex.find.models.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one image or video of a discover post; type is "VIDEO" for a video.
 */
public class PostImage {

    @SerializedName("image")
    @Expose
    private String image;
    /**
     * type is the raw string from the reply. Gson does no case folding, so "video" and "VIDEO"
     * stay distinct.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
