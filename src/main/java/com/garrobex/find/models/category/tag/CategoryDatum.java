/*
 * Groups categories under one tag name. Gson fills tagName from tag_name and turns each element of
 * the categories_list array into a CategoriesList.
 */
package com.garrobex.find.models.category.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one tag with the categories filed under it.
 */
public class CategoryDatum {

    @SerializedName("tag_name")
    @Expose
    private String tagName;
    /**
     * Stays null when the reply has no categories_list key, so iterate only after a null check.
     */
    @SerializedName("categories_list")
    @Expose
    private List<CategoriesList> categoriesList = null;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<CategoriesList> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(List<CategoriesList> categoriesList) {
        this.categoriesList = categoriesList;
    }

}
