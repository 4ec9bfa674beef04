package com.baidu.mapapi.search.sug;

/**
 * Stand-in for Baidu Map SDK's suggestion search callback.
 */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
