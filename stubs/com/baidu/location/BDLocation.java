/*
 * Every value is fixed by the eight-argument constructor and this stub has no setters, unlike the
 * SDK's BDLocation, which has setters such as setLatitude.
 */
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served by any package registry): one position with its
 * address.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;
    private String province;
    private String country;
    private String district;
    private String street;
    private String addrStr;

    public BDLocation(double latitude, double longitude, String city, String province, String country,
                      String district, String street, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.country = country;
        this.district = district;
        this.street = street;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
