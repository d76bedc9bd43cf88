/** Stand-in for AMap's map SDK: a marker placed on a map by {@link AMap#addMarker}. */
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private final boolean infoWindowEnable;
    final float anchorU, anchorV;
    private boolean infoWindowShown;
    private boolean clickable = true;
    private boolean visible = true;
    private boolean removed;
    private float alpha = 1f;
    private float rotateAngle;
    private Object object;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
        this.infoWindowEnable = options.infoWindowEnable;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; map.invalidate(); }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; map.invalidate(); }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public boolean isVisible() { return visible && !removed; }
    public void setVisible(boolean visible) { this.visible = visible; map.invalidate(); }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; map.invalidate(); }
    public float getRotateAngle() { return rotateAngle; }
    public void setRotateAngle(float angle) { this.rotateAngle = angle; map.invalidate(); }
    public boolean isRemoved() { return removed; }

    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void showInfoWindow() { if (infoWindowEnable && !removed) { infoWindowShown = true; map.invalidate(); } }
    public void hideInfoWindow() { infoWindowShown = false; map.invalidate(); }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** Runs the set animation: its end state is applied at once, its listener hears start now and end after its duration. */
    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null || removed) return false;
        if (a.getListener() != null) a.getListener().onAnimationStart();
        a.applyTo(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!removed && a.getListener() != null) a.getListener().onAnimationEnd();
            }
        }, Math.max(0, a.getDuration()));
        return true;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
        map.removeMarker(this);
    }

    public void destroy() { remove(); }
}
