/** Stand-in for AMap's map SDK: an image laid over a box of the map. */
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    BitmapDescriptor image;
    LatLngBounds bounds;
    float anchorU = 0.5f, anchorV = 0.5f;
    float transparency;

    public GroundOverlayOptions image(BitmapDescriptor image) { this.image = image; return this; }
    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) { this.bounds = bounds; return this; }
    public GroundOverlayOptions anchor(float u, float v) { this.anchorU = u; this.anchorV = v; return this; }
    public GroundOverlayOptions transparency(float transparency) { this.transparency = transparency; return this; }

    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }
    public float getTransparency() { return transparency; }
}
