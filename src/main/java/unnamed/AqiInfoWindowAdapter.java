/*
 * AMap info window adapter that inflates a view showing the marker's title and snippet, which
 * AqiMarkerHelper fills with the station and its position. getInfoWindow builds the whole window,
 * so getInfoContents stays null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.taldalin.weather.databinding.QjAqiInfowindowViewBinding;

/** The info window of an AQI station marker: the station's name and location. */
public class AqiInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public AqiInfoWindowAdapter() {
    }

    public AqiInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A context given to the constructor wins, and otherwise the app context is used. With no
        // context or no marker, null is returned and nothing is inflated.
        Context c = context != null ? context : com.taldalin.weather.app.QjMainApp.getContext();
        if (c == null || marker == null) return null;
        // A new view is inflated on every call and is not reused between markers.
        QjAqiInfowindowViewBinding binding = QjAqiInfowindowViewBinding.inflate(LayoutInflater.from(c));
        binding.tvAqiStationName.setText(marker.getTitle());
        binding.tvAqiStationLocation.setText(marker.getSnippet());
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
