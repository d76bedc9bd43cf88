/** Stand-in for AMap's map SDK: a line placed on a map. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Polyline {
    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public PolylineOptions getOptions() { return options; }
    public java.util.List<LatLng> getPoints() { return options.points; }
    public void remove() { map.removeOverlay(this); }
}
