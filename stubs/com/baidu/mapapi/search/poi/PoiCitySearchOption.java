package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map SDK's PoiCitySearchOption: keyword, city and page (from 0) of a search
 * within a city.
 */
public class PoiCitySearchOption {
    String city;
    String keyword;
    int pageNum = 0;
    /**
     * The page size is fixed at 10 here, while the SDK's option also has pageCapacity().
     */
    int pageCapacity = 10;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
