/**
 * Stand-in for AMap's map SDK: a marker that moves along a path within a total duration. It steps from
 * point to point; after each step the move listener hears the distance left (0 at the end).
 */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    public interface MoveListener {
        void move(double distance);
    }

    private static final long STEP_MS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener moveListener;
    private int totalDurationSeconds = 10;
    private int index;
    private boolean moving;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) marker.setIcon(descriptor);
    }

    public void setPoints(List<LatLng> pts) {
        points.clear();
        if (pts != null) points.addAll(pts);
        index = 0;
        if (!points.isEmpty()) {
            if (marker == null) {
                marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
            } else {
                marker.setPosition(points.get(0));
            }
        }
    }

    public void setTotalDuration(int seconds) { this.totalDurationSeconds = seconds; }

    public void setMoveListener(MoveListener listener) { this.moveListener = listener; }

    public Marker getMarker() { return marker; }

    public LatLng getPosition() { return marker == null ? null : marker.getPosition(); }

    public void startSmoothMove() {
        if (points.isEmpty() || moving) return;
        moving = true;
        final int steps = Math.max(1, points.size() - 1);
        // Each step waits at most 100 ms, so the move can end well before the set total duration.
        // For example, 3 points and 10 s give 2 steps of min(100, 5000) = 100 ms, about 0.2 s in
        // all, while AMap's marker glides over the whole duration.
        final long delay = Math.max(1, Math.min(STEP_MS, totalDurationSeconds * 1000L / steps));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!moving) return;
                index = Math.min(index + 1, points.size() - 1);
                marker.setPosition(points.get(index));
                double left = 0;
                for (int i = index; i < points.size() - 1; i++) {
                    left += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
                }
                if (moveListener != null) moveListener.move(left);
                if (index < points.size() - 1) {
                    handler.postDelayed(this, delay);
                } else {
                    moving = false;
                }
            }
        });
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void removeMarker() {
        stopMove();
        if (marker != null) marker.remove();
        marker = null;
    }

    public void destroy() { removeMarker(); }
}
