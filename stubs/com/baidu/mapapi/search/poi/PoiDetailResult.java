package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map SDK's older place-detail result; the app only names the type.
 */
public class PoiDetailResult {
}
