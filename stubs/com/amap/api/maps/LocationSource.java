package com.amap.api.maps;

import android.location.Location;

/** Stand-in for AMap's map SDK: what feeds the map's my-location layer. */
public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
