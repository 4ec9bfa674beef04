/*
 * Decodes the categories reply, which fills two independent lists from one response: category_data
 * becomes CategoryDatum entries and banner_data becomes BannerDatum entries, each in the order of
 * its JSON array.
 */
package com.garrobex.find.models.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the categories reply: the categories and the home banners.
 */
public class CategoryOffset {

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
     * Null when the key is absent and empty for an empty array, so code that reads it must handle
     * both cases.
     */
    @SerializedName("category_data")
    @Expose
    private List<CategoryDatum> categoryData = null;
    /**
     * Filled independently of categoryData, so one list can be null or empty while the other has
     * entries.
     */
    @SerializedName("banner_data")
    @Expose
    private List<BannerDatum> bannerData = null;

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

    public List<CategoryDatum> getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(List<CategoryDatum> categoryData) {
        this.categoryData = categoryData;
    }

    public List<BannerDatum> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<BannerDatum> bannerData) {
        this.bannerData = bannerData;
    }

}
