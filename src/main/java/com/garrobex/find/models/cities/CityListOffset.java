/*
 * Top-level reply for the city list. Gson reads the status code, error flag and message, and turns
 * each object of the city_data array into a CityDatum.
 */
package com.garrobex.find.models.cities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the city list reply.
 */
public class CityListOffset {

    /**
     * A missing status key yields null rather than 0 in this boxed Integer. Comparing it with ==
     * against an int unboxes it, which throws on null.
     */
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
     * Null, not an empty list, when city_data is absent from the reply.
     */
    @SerializedName("city_data")
    @Expose
    private List<CityDatum> cityData = null;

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

    public List<CityDatum> getCityData() {
        return cityData;
    }

    public void setCityData(List<CityDatum> cityData) {
        this.cityData = cityData;
    }

}
