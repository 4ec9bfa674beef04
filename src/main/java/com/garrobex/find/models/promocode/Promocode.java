/*
 * Holds one promo code entry as Gson reads it from JSON, with each field bound to its snake_case
 * key through @SerializedName. Every value is kept as a String, including the discount percentage
 * and the two flags, so callers parse or compare the text themselves. Any key missing from the
 * JSON leaves its field null.
 */
package com.garrobex.find.models.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promocode {

    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("promocode_id")
    @Expose
    private String promocodeId;
    @SerializedName("promocode")
    @Expose
    private String promocode;
    @SerializedName("promocode_title")
    @Expose
    private String promocodeTitle;
    /**
     * The percentage is kept as text, so arithmetic needs a parse first: Integer.parseInt on "15"
     * gives 15, while a null or non-numeric value makes that parse throw.
     */
    @SerializedName("discount_percent")
    @Expose
    private String discountPercent;
    /**
     * This flag and isAlreadyUsed are Strings rather than booleans, so checks compare text. A
     * missing key leaves them null, so calling equals on the field itself would throw; compare
     * from a constant instead.
     */
    @SerializedName("is_allowed")
    @Expose
    private String isAllowed;
    @SerializedName("is_already_used")
    @Expose
    private String isAlreadyUsed;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(String promocodeId) {
        this.promocodeId = promocodeId;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getPromocodeTitle() {
        return promocodeTitle;
    }

    public void setPromocodeTitle(String promocodeTitle) {
        this.promocodeTitle = promocodeTitle;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getIsAllowed() {
        return isAllowed;
    }

    public void setIsAllowed(String isAllowed) {
        this.isAllowed = isAllowed;
    }

    public String getIsAlreadyUsed() {
        return isAlreadyUsed;
    }

    public void setIsAlreadyUsed(String isAlreadyUsed) {
        this.isAlreadyUsed = isAlreadyUsed;
    }

}
