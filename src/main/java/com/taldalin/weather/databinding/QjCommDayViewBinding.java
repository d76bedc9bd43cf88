/*
 * Inflates the qj_comm_day_view layout, or wraps an existing view. It holds references under its
 * RelativeLayout root to three TextViews, an ImageView and a QjFontTextView. Both inflate
 * overloads end in bind, which resolves these five children one after another. The views go to the
 * private constructor only when all five are present; a failed lookup abandons the rest and throws
 * with the id of that lookup.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjCommDayViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView weatherWeatherToday;

    @NonNull
    public final TextView weatherWeatherTodayAirquality;

    @NonNull
    public final TextView weatherWeatherTodayDesc;

    @NonNull
    public final ImageView weatherWeatherTodayIcon;

    @NonNull
    public final QjFontTextView weatherWeatherTodayTemperature;

    /**
     * Stores the arguments without any checks. bind has already verified that each one is non-null
     * before calling this.
     */
    private QjCommDayViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView weatherWeatherToday, @NonNull TextView weatherWeatherTodayAirquality,
            @NonNull TextView weatherWeatherTodayDesc, @NonNull ImageView weatherWeatherTodayIcon,
            @NonNull QjFontTextView weatherWeatherTodayTemperature) {
        this.rootView = rootView;
        this.weatherWeatherToday = weatherWeatherToday;
        this.weatherWeatherTodayAirquality = weatherWeatherTodayAirquality;
        this.weatherWeatherTodayDesc = weatherWeatherTodayDesc;
        this.weatherWeatherTodayIcon = weatherWeatherTodayIcon;
        this.weatherWeatherTodayTemperature = weatherWeatherTodayTemperature;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take the parent's layout
        // params. The view is added afterward only when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_comm_day_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjCommDayViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.weather_weather_today;
            TextView weatherWeatherToday = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherToday == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_airquality;
            TextView weatherWeatherTodayAirquality = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayAirquality == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_desc;
            TextView weatherWeatherTodayDesc = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayDesc == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_icon;
            ImageView weatherWeatherTodayIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayIcon == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_temperature;
            // The generic lookup returns whatever view has this id, and the assignment casts it to
            // QjFontTextView. If the layout held a plain TextView here, a ClassCastException is
            // thrown instead of the missing-id NullPointerException.
            QjFontTextView weatherWeatherTodayTemperature = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayTemperature == null) {
                break missingId;
            }

            return new QjCommDayViewBinding((RelativeLayout) rootView, weatherWeatherToday,
                    weatherWeatherTodayAirquality, weatherWeatherTodayDesc, weatherWeatherTodayIcon,
                    weatherWeatherTodayTemperature);
        }
        // Example: with four of the five views present and weather_weather_today_icon missing, id
        // holds that icon's id at the break. getResourceName then returns its full resource name,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
