package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu Map SDK's PoiSearch (the SDK is not served by Maven Central). It searches the
 * stand-in's place list (see PlaceList) by keyword within a city or around a point and, like the
 * SDK, answers later on the main thread through the listener.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false, and sends nothing, when the city or the keyword is missing.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.city == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = PlaceList.search(option.city, option.keyword);
        deliver(PlaceList.page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    /**
     * Returns false, and sends nothing, when the centre or the keyword is missing.
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : PlaceList.search(null, option.keyword)) {
            if (PlaceList.distance(option.location, place.location) <= option.radius) {
                found.add(place);
            }
        }
        deliver(PlaceList.page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    /**
     * Answers through onGetPoiDetailResult(PoiDetailSearchResult), as current SDKs do; returns false
     * for an unknown uid.
     */
    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (option == null || PlaceList.find(option.uid) == null) {
            return false;
        }
        final OnGetPoiSearchResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onGetPoiDetailResult(new PoiDetailSearchResult());
                }
            });
        }
        return true;
    }

    private void deliver(List<PoiInfo> pois) {
        final PoiResult result = new PoiResult(pois.isEmpty() ? null : pois);
        final OnGetPoiSearchResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onGetPoiResult(result);
                }
            });
        }
    }
}
