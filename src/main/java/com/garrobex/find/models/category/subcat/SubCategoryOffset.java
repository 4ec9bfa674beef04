/*
 * Decodes the reply for one category, filling two independent lists: sub_categories_list becomes
 * SubCategoriesList entries and trending_restra becomes TrendingRestra entries, each in array
 * order.
 */
package com.garrobex.find.models.category.subcat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the sub-categories reply: the sub-categories and the trending shops of a category.
 */
public class SubCategoryOffset {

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
    @SerializedName("sub_categories_list")
    @Expose
    private List<SubCategoriesList> subCategoriesList = null;
    /**
     * The Java name keeps the wording of the trending_restra key. This list is filled separately
     * from the sub-categories, so either one can be null or empty while the other has entries.
     */
    @SerializedName("trending_restra")
    @Expose
    private List<TrendingRestra> trendingRestra = null;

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

    public List<SubCategoriesList> getSubCategoriesList() {
        return subCategoriesList;
    }

    public void setSubCategoriesList(List<SubCategoriesList> subCategoriesList) {
        this.subCategoriesList = subCategoriesList;
    }

    public List<TrendingRestra> getTrendingRestra() {
        return trendingRestra;
    }

    public void setTrendingRestra(List<TrendingRestra> trendingRestra) {
        this.trendingRestra = trendingRestra;
    }

}
