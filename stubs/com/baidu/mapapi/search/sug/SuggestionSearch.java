package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu Map SDK's SuggestionSearch (the SDK is not served by Maven Central). It
 * looks the keyword up in the stand-in's place list (see PlaceList) within the given city and,
 * like the SDK, answers later on the main thread through the listener.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false, and sends nothing, when the keyword or the city is missing.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.trim().isEmpty()
                || option.city == null) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
        for (PoiInfo place : PlaceList.search(option.city, option.keyword)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = place.name;
            info.city = place.city;
            info.district = place.area;
            info.pt = place.location;
            suggestions.add(info);
        }
        final SuggestionResult result = new SuggestionResult(suggestions.isEmpty() ? null : suggestions);
        final OnGetSuggestionResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onGetSuggestionResult(result);
                }
            });
        }
        return true;
    }
}
