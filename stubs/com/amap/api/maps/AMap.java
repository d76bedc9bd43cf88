/**
 * Stand-in for AMap's map SDK: the map model behind a {@link MapView}. It keeps the camera, markers and
 * overlays the callers add, and draws them on a plain background in Web-Mercator projection (no tiles).
 * Taps on the view reach the marker and map click listeners; camera changes reach the camera listener.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 20f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View host;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Object> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10f, 0f, 0f);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean buildingsShown = true;

    AMap(View host) {
        this.host = host;
    }

    // ---- camera
    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        camera = update.applyTo(camera);
        invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * The camera jumps at once, with both listener calls made before returning, while the library
     * animates the move over time.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public float getMaxZoomLevel() { return MAX_ZOOM; }
    public float getMinZoomLevel() { return MIN_ZOOM; }

    // ---- content
    public Marker addMarker(MarkerOptions options) {
        if (options == null) return null;
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, options);
        overlays.add(p);
        invalidate();
        return p;
    }

    public Circle addCircle(CircleOptions options) {
        Circle c = new Circle(this, options);
        overlays.add(c);
        invalidate();
        return c;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        if (options == null) return null;
        GroundOverlay g = new GroundOverlay(this, options);
        overlays.add(0, g);
        invalidate();
        return g;
    }

    /** Removes all markers and overlays (the my-location point stays). */
    public void clear() {
        markers.clear();
        overlays.clear();
        invalidate();
    }

    /**
     * This lists every marker, hidden or off-screen too, while the library's version lists only
     * markers inside the visible area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }
    public List<Object> getOverlays() { return new ArrayList<>(overlays); }

    public void removeMarker(Marker marker) { markers.remove(marker); invalidate(); }
    public void removeOverlay(Object overlay) { overlays.remove(overlay); invalidate(); }

    // ---- listeners and settings
    public void setOnMarkerClickListener(OnMarkerClickListener l) { this.markerClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { this.mapClickListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { this.cameraChangeListener = l; }
    /**
     * The adapter is kept but never used, so no info window is ever drawn and its views are never
     * asked for.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { this.infoWindowAdapter = adapter; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    public UiSettings getUiSettings() { return uiSettings; }
    /**
     * The setting is stored only: draw() shows neither traffic nor buildings, which the library
     * renders.
     */
    public void setTrafficEnabled(boolean enabled) { this.trafficEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void showBuildings(boolean show) { this.buildingsShown = show; }
    public void setMyLocationStyle(MyLocationStyle style) { this.myLocationStyle = style; invalidate(); }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public Location getMyLocation() { return myLocation; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setLocationSource(LocationSource source) { this.locationSource = source; }

    /** Turning the my-location layer on activates the location source; its answers move the my-location point. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        // Without a location source nothing is located here, while the library then locates the
        // device itself.
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    invalidate();
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    // ---- projection, drawing and taps (used by the map view)
    public void invalidate() {
        if (host != null) host.postInvalidate();
    }

    private double worldSize() {
        float density = host != null ? host.getResources().getDisplayMetrics().density : 1f;
        return 256d * density * Math.pow(2, camera.zoom);
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public PointF toScreenLocation(LatLng p) {
        double ws = worldSize();
        double cx = (camera.target.longitude + 180) / 360 * ws, cy = mercY(camera.target.latitude) * ws;
        double x = (p.longitude + 180) / 360 * ws, y = mercY(p.latitude) * ws;
        int w = host != null ? host.getWidth() : 0, h = host != null ? host.getHeight() : 0;
        return new PointF((float) (x - cx + w / 2d), (float) (y - cy + h / 2d));
    }

    public LatLng fromScreenLocation(float sx, float sy) {
        double ws = worldSize();
        int w = host != null ? host.getWidth() : 0, h = host != null ? host.getHeight() : 0;
        double x = (camera.target.longitude + 180) / 360 * ws + sx - w / 2d;
        double y = mercY(camera.target.latitude) * ws + sy - h / 2d;
        double lon = x / ws * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / ws))));
        return new LatLng(lat, lon);
    }

    void draw(Canvas canvas) {
        canvas.drawColor(0xFFE8EEF2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Object o : overlays) {
            if (o instanceof GroundOverlay) {
                GroundOverlayOptions go = ((GroundOverlay) o).getOptions();
                BitmapDescriptor img = go.getImage();
                if (img == null || img.getBitmap() == null || img.getBitmap().isRecycled() || go.getBounds() == null) continue;
                PointF sw = toScreenLocation(go.getBounds().southwest), ne = toScreenLocation(go.getBounds().northeast);
                paint.setAlpha((int) (255 * (1 - go.getTransparency())));
                canvas.drawBitmap(img.getBitmap(), null, new RectF(sw.x, ne.y, ne.x, sw.y), paint);
                paint.setAlpha(255);
            } else if (o instanceof Polyline) {
                PolylineOptions po = ((Polyline) o).getOptions();
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(po.getColor());
                paint.setStrokeWidth(po.getWidth());
                paint.setPathEffect(po.isDottedLine() ? new DashPathEffect(new float[]{12, 8}, 0) : null);
                PointF prev = null;
                for (LatLng p : po.getPoints()) {
                    PointF s = toScreenLocation(p);
                    if (prev != null) canvas.drawLine(prev.x, prev.y, s.x, s.y, paint);
                    prev = s;
                }
                paint.setPathEffect(null);
            } else if (o instanceof Circle) {
                CircleOptions co = ((Circle) o).getOptions();
                if (co.getCenter() == null) continue;
                PointF c = toScreenLocation(co.getCenter());
                double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(co.getCenter().latitude)) / worldSize();
                float r = (float) (co.getRadius() / metresPerPixel);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(co.getFillColor());
                canvas.drawCircle(c.x, c.y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(co.getStrokeColor());
                paint.setStrokeWidth(co.getStrokeWidth());
                canvas.drawCircle(c.x, c.y, r, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : markers) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            PointF s = toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() != null ? m.getIcon().getBitmap() : null;
            paint.setAlpha((int) (255 * m.getAlpha()));
            if (icon != null && !icon.isRecycled()) {
                canvas.save();
                canvas.rotate(m.getRotateAngle(), s.x, s.y);
                canvas.drawBitmap(icon, s.x - icon.getWidth() / 2f, s.y - icon.getHeight(), paint);
                canvas.restore();
            } else {
                paint.setColor(0xFFE0533D);
                canvas.drawCircle(s.x, s.y, 8, paint);
            }
            paint.setAlpha(255);
        }
        if (myLocationEnabled && myLocation != null) {
            PointF s = toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            BitmapDescriptor icon = myLocationStyle != null ? myLocationStyle.getMyLocationIcon() : null;
            if (icon != null && icon.getBitmap() != null && !icon.getBitmap().isRecycled()) {
                canvas.drawBitmap(icon.getBitmap(), s.x - icon.getWidth() / 2f, s.y - icon.getHeight() / 2f, paint);
            } else {
                paint.setColor(0xFF3D7BE0);
                canvas.drawCircle(s.x, s.y, 10, paint);
            }
        }
    }

    /** A tap on the map view: the topmost clickable marker under it, else the map. */
    void onTap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || !m.isClickable() || m.getPosition() == null) continue;
            PointF s = toScreenLocation(m.getPosition());
            int w = m.getIcon() != null ? Math.max(24, m.getIcon().getWidth()) : 24;
            int h = m.getIcon() != null ? Math.max(24, m.getIcon().getHeight()) : 24;
            if (x >= s.x - w / 2f && x <= s.x + w / 2f && y >= s.y - h && y <= s.y + 4) {
                // The listener's answer is ignored, while in the library a false answer lets the
                // default handling run, such as showing the marker's info window.
                if (markerClickListener != null) markerClickListener.onMarkerClick(m);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreenLocation(x, y));
    }
}
