/*
 * Top-level reply for the delivery shop screen. Besides status, error and message, Gson fills two
 * independent arrays. It turns new_restaurant into NewRestaurant objects and trending_restaurant
 * into TrendingRestaurant objects, which share some keys but are separate types.
 */
package com.garrobex.find.models.deliveryRestro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the delivery shops reply: new and trending shops.
 */
public class DeliveryRestroOffset {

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
     * Either list may be null on its own when its key is missing, so each needs its own null
     * check.
     */
    @SerializedName("new_restaurant")
    @Expose
    private List<NewRestaurant> newRestaurant = null;
    /**
     * TrendingRestaurant maps only five keys, and Gson skips any other keys the server sends in
     * this array.
     */
    @SerializedName("trending_restaurant")
    @Expose
    private List<TrendingRestaurant> trendingRestaurant = null;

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

    public List<NewRestaurant> getNewRestaurant() {
        return newRestaurant;
    }

    public void setNewRestaurant(List<NewRestaurant> newRestaurant) {
        this.newRestaurant = newRestaurant;
    }

    public List<TrendingRestaurant> getTrendingRestaurant() {
        return trendingRestaurant;
    }

    public void setTrendingRestaurant(List<TrendingRestaurant> trendingRestaurant) {
        this.trendingRestaurant = trendingRestaurant;
    }

}
