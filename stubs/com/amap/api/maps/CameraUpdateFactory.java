/** Stand-in for AMap's map SDK: makes camera changes. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate(target, null, 0); }
    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(target, null, 0); }
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom, 0); }
    /**
     * Drops p's tilt and bearing and keeps the current ones, where AMap applies them too.
     */
    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate(p.target, p.zoom, 0); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom, 0); }
    public static CameraUpdate zoomIn() { return new CameraUpdate(null, null, 1); }
    public static CameraUpdate zoomOut() { return new CameraUpdate(null, null, -1); }
}
