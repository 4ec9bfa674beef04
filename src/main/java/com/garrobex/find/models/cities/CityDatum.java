/*
 * Describes one city as three strings read from city_id, city_name and city_name_cn. Gson fills
 * them and the getters read them back. This type is the element type of the city list in
 * CityListOffset.
 */
package com.garrobex.find.models.cities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one city with its English and Chinese names.
 */
public class CityDatum {

    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    /**
     * This key is separate from city_name, so either name may be absent and then stays null on its
     * own.
     */
    @SerializedName("city_name_cn")
    @Expose
    private String cityNameCn;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameCn() {
        return cityNameCn;
    }

    public void setCityNameCn(String cityNameCn) {
        this.cityNameCn = cityNameCn;
    }

}
