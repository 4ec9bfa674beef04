/*
 * Holds one highlight line for a product: its own id, the product_id it refers to, the text and a
 * colour code, all Strings filled by Gson from matching keys. productId lets a caller match
 * highlights to a product, but nothing here checks that it agrees with the Data object holding the
 * list.
 */
package com.garrobex.find.models.serviceDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemHighlight {

    @SerializedName("vendor_highlight_id")
    @Expose
    private String vendorHighlightId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("highlight_text")
    @Expose
    private String highlightText;
    /**
     * The colour code is kept as the raw string sent. Turning it into a colour value is left to
     * the caller, and that step fails if the value is null or malformed.
     */
    @SerializedName("color_code")
    @Expose
    private String colorCode;

    public String getVendorHighlightId() {
        return vendorHighlightId;
    }

    public void setVendorHighlightId(String vendorHighlightId) {
        this.vendorHighlightId = vendorHighlightId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

}
