/** Stand-in for AMap's map SDK: turns a marker from one angle to another. */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class RotateAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;

    public RotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float pivotZ) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    public RotateAnimation(float fromDegrees, float toDegrees) {
        this(fromDegrees, toDegrees, 0, 0, 0);
    }

    @Override
    public void applyTo(Marker marker) {
        marker.setRotateAngle(toDegrees % 360f);
    }
}
