/*
 * Inflates the qj_aqi_infowindow_view layout, or wraps an existing view, and exposes its two
 * TextViews as final fields. Control always goes from inflate to bind to the private constructor.
 * bind is the only step that can fail, and it fails with a NullPointerException rather than
 * returning a partly filled binding.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAqiInfowindowViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAqiStationLocation;

    @NonNull
    public final TextView tvAqiStationName;

    private QjAqiInfowindowViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAqiStationLocation, @NonNull TextView tvAqiStationName) {
        this.rootView = rootView;
        this.tvAqiStationLocation = tvAqiStationLocation;
        this.tvAqiStationName = tvAqiStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take that parent's layout
        // params. Attachment is added afterward only when asked for.
        View root = inflater.inflate(R.layout.qj_aqi_infowindow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAqiInfowindowViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the shared error code below with id
        // still holding that lookup's value. The block can never finish normally because it ends
        // in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.tv_aqi_station_location;
            TextView tvAqiStationLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiStationLocation == null) {
                break missingId;
            }

            id = R.id.tv_aqi_station_name;
            TextView tvAqiStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiStationName == null) {
                break missingId;
            }

            return new QjAqiInfowindowViewBinding((LinearLayout) rootView, tvAqiStationLocation,
                    tvAqiStationName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
