package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served by any package registry): receives the
 * positions a LocationClient reports.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
