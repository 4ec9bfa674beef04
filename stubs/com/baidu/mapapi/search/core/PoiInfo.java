package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu Map SDK's PoiInfo: one place (point of interest) of a search result.
 */
public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String city;
    public String area;
    public LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
