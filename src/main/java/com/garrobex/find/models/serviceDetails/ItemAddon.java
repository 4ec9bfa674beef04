/*
 * Holds one add-on as Gson maps it from a reply, with each field filled from the JSON key in its
 * @SerializedName and read back through getters. All six values are strings, including the prices
 * and the discount percentage, and nothing here computes or checks them.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one add-on package of a product.
 */
public class ItemAddon {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Both prices are text, so a caller comparing productPrice with dealPrice, e.g. "500" and
     * "400", must parse them first. In string order "1000" ranks below "400".
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("deal_price")
    @Expose
    private String dealPrice;
    @SerializedName("off_percentage")
    @Expose
    private String offPercentage;
    @SerializedName("brought")
    @Expose
    private String brought;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getOffPercentage() {
        return offPercentage;
    }

    public void setOffPercentage(String offPercentage) {
        this.offPercentage = offPercentage;
    }

    public String getBrought() {
        return brought;
    }

    public void setBrought(String brought) {
        this.brought = brought;
    }

}
