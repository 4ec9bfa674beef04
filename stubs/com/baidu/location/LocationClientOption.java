package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served by any package registry): the options of a
 * LocationClient.
 */
public class LocationClientOption {
    private boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }
}
