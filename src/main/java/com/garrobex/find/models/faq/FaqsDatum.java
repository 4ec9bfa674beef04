/*
 * Groups FAQ entries under one category name. Gson fills categoryName from category_name and turns
 * each element of faqs_list into a FaqsList.
 */
package com.garrobex.find.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one FAQ category with its questions.
 */
public class FaqsDatum {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * A group can arrive without faqs_list and then holds a null list, even when its name is set.
     */
    @SerializedName("faqs_list")
    @Expose
    private List<FaqsList> faqsList = null;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<FaqsList> getFaqsList() {
        return faqsList;
    }

    public void setFaqsList(List<FaqsList> faqsList) {
        this.faqsList = faqsList;
    }

}
