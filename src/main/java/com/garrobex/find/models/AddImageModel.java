package com.garrobex.find.models;

/**
 * Local model for one picked post image; the image is a content or file URI string.
 */
public class AddImageModel {

    /**
     * Null until setImage is called. The URI format is not checked here.
     */
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
