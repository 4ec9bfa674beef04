package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map SDK's indoor search result; the app only names the type.
 */
public class PoiIndoorResult {
}
