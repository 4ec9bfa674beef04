package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu Map SDK's PoiDetailSearchOption: the uid of the place to look up.
 */
public class PoiDetailSearchOption {
    String uid;

    public PoiDetailSearchOption poiUids(String uids) {
        // The string is kept as one uid, while the SDK takes comma-separated uids.
        this.uid = uids;
        return this;
    }
}
