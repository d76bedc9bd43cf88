/** Stand-in for AMap's location SDK: receives the located position. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
