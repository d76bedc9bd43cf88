/** Stand-in for AMap's map SDK: an image overlay placed on a map. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class GroundOverlay {
    private final AMap map;
    private final GroundOverlayOptions options;
    private boolean removed;

    public GroundOverlay(AMap map, GroundOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public GroundOverlayOptions getOptions() { return options; }
    public LatLngBounds getBounds() { return options.bounds; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        removed = true;
        map.removeOverlay(this);
    }

    public void destroy() { remove(); }
}
