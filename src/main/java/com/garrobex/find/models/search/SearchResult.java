/*
 * Keeps one hit as four strings that Gson copies from id, name, type and vendor_id; any of them
 * stays null if its key is absent.
 */
package com.garrobex.find.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one search hit; type tells what the id names.
 */
public class SearchResult {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * vendor_id is separate from id, so a hit carries both its own id and a vendor id, and no
     * check here ensures they are set together.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

}
