/*
 * Builds a round badge that shows the rounded AQI in its band colour and renders it as a marker
 * icon at the station's coordinates. The bean is stored as the marker's object. The title and
 * snippet feed AqiInfoWindowAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.databinding.QjAqiViewMarkerBinding;

/** Puts an air-quality station on the map: a badge with its AQI in the colour of its AQI band. */
public final class AqiMarkerHelper {
    private AqiMarkerHelper() {
    }

    /** The colour of an AQI band (good, moderate, unhealthy for some, unhealthy, very unhealthy, hazardous). */
    public static int aqiColor(double aqi) {
        // Band upper bounds are inclusive: 50 gets the first colour and 50.5 the second, 100 the
        // second and 100.4 the third. Anything above 300 gets the last colour, and so does NaN,
        // which fails every comparison.
        if (aqi <= 50) return 0xFF37B24D;
        if (aqi <= 100) return 0xFFE6B800;
        if (aqi <= 150) return 0xFFF08C00;
        if (aqi <= 200) return 0xFFE03131;
        if (aqi <= 300) return 0xFF9C36B5;
        return 0xFF7D1128;
    }

    public static Marker addAqiMarker(Context context, AMap map, QjAqiPositionBean bean) {
        // Returns null for any missing argument or empty coordinate, so callers must handle a null
        // marker.
        if (context == null || map == null || bean == null) return null;
        if (TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLon())) return null;
        double lat, lon;
        try {
            // Example: lat "31.2" with lon "abc" throws NumberFormatException and returns null
            // before any view is inflated.
            lat = Double.parseDouble(bean.getLat());
            lon = Double.parseDouble(bean.getLon());
        } catch (NumberFormatException e) {
            return null;
        }
        QjAqiViewMarkerBinding binding = QjAqiViewMarkerBinding.inflate(LayoutInflater.from(context));
        // Math.round rounds halves up and gives a long, so 72.5 is shown as "73".
        binding.tvAqiValue.setText(String.valueOf(Math.round(bean.getAqi())));
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(aqiColor(bean.getAqi()));
        // 28 dp converted to pixels and truncated, e.g. 77 px at density 2.75.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        badge.setSize(size, size);
        binding.ivAqiBg.setImageDrawable(badge);
        // fromView renders the inflated badge into a bitmap. The 0.5, 0.5 anchor centres it on the
        // station's position.
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(lat, lon))
                .title(bean.getStation())
                .snippet(bean.getPosition())
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(binding.getRoot()));
        Marker marker = map.addMarker(options);
        // Keeping the bean on the marker lets click or info handlers get the station back from the
        // marker.
        if (marker != null) marker.setObject(bean);
        return marker;
    }
}
