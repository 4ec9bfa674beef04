package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map SDK's POI search callback, with the SDK's four methods.
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
