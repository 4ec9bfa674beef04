package com.garrobex.find.models.addImage;

/**
 * Local model for one uploaded review image: its server id and URL.
 */
public class ImageModal {

    /**
     * No Gson annotations, so any serialization would use the keys id and imgUrl.
     */
    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
