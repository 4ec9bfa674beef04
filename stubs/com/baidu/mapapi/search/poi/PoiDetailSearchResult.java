package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map SDK's place-detail result; the app only names the type.
 */
public class PoiDetailSearchResult {
}
