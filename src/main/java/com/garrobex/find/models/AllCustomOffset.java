package com.garrobex.find.models;

/**
 * Local model for one sample picture of a post grid; the image is a drawable resource id.
 */
public class AllCustomOffset {

    /**
     * A drawable resource id, not a URI. 0 names no resource.
     */
    private int image;

    public AllCustomOffset(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
