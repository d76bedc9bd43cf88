/*
 * Binds one inflated weather-detail item layout to typed fields, so callers get direct references
 * to its weather icon, temperature, description, wind, humidity and pressure views, a
 * RadiusTextView and the layout containers around them. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child by id and
 * either returns a fully populated instance or throws. Instances do not change after construction,
 * and the root LinearLayout is exposed both through getRoot and as the fortyFiveDaysRoot field.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemWeatherDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout fortyFiveDaysDetail;

    /**
     * Same object as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout fortyFiveDaysRoot;

    @NonNull
    public final ImageView imageIconWeather;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final TextView textDirectionWind;

    @NonNull
    public final RadiusTextView textGoToDetail;

    @NonNull
    public final TextView textPressureUnit;

    @NonNull
    public final TextView textTemperature;

    @NonNull
    public final TextView textTopHumidity;

    @NonNull
    public final TextView textTopPressure;

    @NonNull
    public final TextView textTopWindLevel;

    @NonNull
    public final TextView textWeatherDesc;

    @NonNull
    public final LinearLayout txtPressureView;

    /**
     * Private so that every instance comes from bind, and only after all twelve child lookups have
     * succeeded; the arguments are stored with no further checks.
     */
    private QjFortyfiveHolderItemWeatherDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull LinearLayout fortyFiveDaysRoot,
            @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutMiddle,
            @NonNull TextView textDirectionWind, @NonNull RadiusTextView textGoToDetail,
            @NonNull TextView textPressureUnit, @NonNull TextView textTemperature,
            @NonNull TextView textTopHumidity, @NonNull TextView textTopPressure,
            @NonNull TextView textTopWindLevel, @NonNull TextView textWeatherDesc,
            @NonNull LinearLayout txtPressureView) {
        this.rootView = rootView;
        this.fortyFiveDaysDetail = fortyFiveDaysDetail;
        this.fortyFiveDaysRoot = fortyFiveDaysRoot;
        this.imageIconWeather = imageIconWeather;
        this.layoutMiddle = layoutMiddle;
        this.textDirectionWind = textDirectionWind;
        this.textGoToDetail = textGoToDetail;
        this.textPressureUnit = textPressureUnit;
        this.textTemperature = textTemperature;
        this.textTopHumidity = textTopHumidity;
        this.textTopPressure = textTopPressure;
        this.textTopWindLevel = textTopWindLevel;
        this.textWeatherDesc = textWeatherDesc;
        this.txtPressureView = txtPressureView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against,
     * and the caller must attach the returned root itself.
     */
    @NonNull
    public static QjFortyfiveHolderItemWeatherDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyfiveHolderItemWeatherDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the code below, so inflate returns the item's own root and not the
        // parent, and bind always gets the right view.
        View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_weather_detail, parent, false);
        // A true attachToParent needs a non-null parent, or addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required children in a fixed order and stops at the first one missing, so a
     * layout lacking both text_temperature and text_weather_desc reports only text_temperature.
     * findChildViewById searches below rootView and does not match the root itself.
     */
    @NonNull
    public static QjFortyfiveHolderItemWeatherDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.forty_five_days_detail;
            ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
            if (fortyFiveDaysDetail == null) {
                break missingId;
            }

            // The root needs no lookup. If the layout's root is not a LinearLayout, this cast
            // throws ClassCastException instead of the missing-view exception. Because the cast
            // comes after the first lookup, a missing forty_five_days_detail is reported before a
            // wrong root type.
            LinearLayout fortyFiveDaysRoot = (LinearLayout) rootView;

            id = R.id.image_icon_weather;
            ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWeather == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.text_direction_wind;
            TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
            if (textDirectionWind == null) {
                break missingId;
            }

            id = R.id.text_go_to_detail;
            RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
            if (textGoToDetail == null) {
                break missingId;
            }

            id = R.id.text_pressure_unit;
            TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
            if (textPressureUnit == null) {
                break missingId;
            }

            id = R.id.text_temperature;
            TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
            if (textTemperature == null) {
                break missingId;
            }

            id = R.id.text_top_humidity;
            TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
            if (textTopHumidity == null) {
                break missingId;
            }

            id = R.id.text_top_pressure;
            TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
            if (textTopPressure == null) {
                break missingId;
            }

            id = R.id.text_top_wind_level;
            TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
            if (textTopWindLevel == null) {
                break missingId;
            }

            id = R.id.text_weather_desc;
            TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
            if (textWeatherDesc == null) {
                break missingId;
            }

            id = R.id.txtPressure_view;
            LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
            if (txtPressureView == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; rootView is cast again to fill the
            // private root field.
            return new QjFortyfiveHolderItemWeatherDetailBinding((LinearLayout) rootView,
                    fortyFiveDaysDetail, fortyFiveDaysRoot, imageIconWeather, layoutMiddle,
                    textDirectionWind, textGoToDetail, textPressureUnit, textTemperature,
                    textTopHumidity, textTopPressure, textTopWindLevel, textWeatherDesc,
                    txtPressureView);
        }
        // id still holds the id that failed, and getResourceName turns it into its
        // package:type/entry name, for example one ending in id/text_temperature, which is
        // appended to the decoded message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
