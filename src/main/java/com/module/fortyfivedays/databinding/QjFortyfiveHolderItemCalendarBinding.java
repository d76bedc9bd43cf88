/*
 * Binds the views of the qj_fortyfive_holder_item_calendar layout into one object of typed, final
 * fields, so callers reach each child without their own lookups. Either inflate call creates the
 * layout and hands its root to bind. bind finds twenty-four children by id in a fixed order and
 * passes them, with the root, to the private constructor. The root view itself fills two fields,
 * rootView and calendarSelectRoot. If any child is missing, bind builds no object and throws
 * instead, so every field of a returned binding is set.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding points at the same views for its whole life.
 */
public final class QjFortyfiveHolderItemCalendarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it holds the same object as calendarSelectRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout calendarItemWeekLlyt;

    @NonNull
    public final ViewPager2 calendarSelectPager;

    /**
     * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
     * give the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout calendarSelectRoot;

    @NonNull
    public final ConstraintLayout clCalendar;

    @NonNull
    public final ConstraintLayout fortyFiveDaysDetail;

    @NonNull
    public final TextView ivLeftTips;

    @NonNull
    public final TextView ivRightTips;

    @NonNull
    public final ImageView ivWeatherDay;

    @NonNull
    public final ImageView ivWeatherNight;

    @NonNull
    public final RelativeLayout layoutIndicator;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final TextView textDirectionWind;

    @NonNull
    public final TextView textGoToDetail;

    @NonNull
    public final TextView textPressureUnit;

    @NonNull
    public final TextView textTopHumidity;

    @NonNull
    public final ImageView textTopHumidityTips;

    @NonNull
    public final TextView textTopPressure;

    @NonNull
    public final ImageView textTopPressureTips;

    @NonNull
    public final ImageView textTopWindLeve1Tips;

    @NonNull
    public final TextView textTopWindLevel;

    @NonNull
    public final TextView tvTempMax;

    @NonNull
    public final TextView tvTempMin;

    @NonNull
    public final TextView tvWeatherDay;

    @NonNull
    public final TextView tvWeatherNight;

    @NonNull
    public final LinearLayout txtPressureView;

    /**
     * Only stores its arguments and runs no checks; bind calls it only after every view has been
     * found non-null.
     */
    private QjFortyfiveHolderItemCalendarBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout calendarItemWeekLlyt, @NonNull ViewPager2 calendarSelectPager,
            @NonNull RelativeLayout calendarSelectRoot, @NonNull ConstraintLayout clCalendar,
            @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull TextView ivLeftTips,
            @NonNull TextView ivRightTips, @NonNull ImageView ivWeatherDay, @NonNull ImageView ivWeatherNight,
            @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout layoutMiddle,
            @NonNull TextView textDirectionWind, @NonNull TextView textGoToDetail,
            @NonNull TextView textPressureUnit, @NonNull TextView textTopHumidity,
            @NonNull ImageView textTopHumidityTips, @NonNull TextView textTopPressure,
            @NonNull ImageView textTopPressureTips, @NonNull ImageView textTopWindLeve1Tips,
            @NonNull TextView textTopWindLevel, @NonNull TextView tvTempMax, @NonNull TextView tvTempMin,
            @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight,
            @NonNull LinearLayout txtPressureView) {
        this.rootView = rootView;
        this.calendarItemWeekLlyt = calendarItemWeekLlyt;
        this.calendarSelectPager = calendarSelectPager;
        this.calendarSelectRoot = calendarSelectRoot;
        this.clCalendar = clCalendar;
        this.fortyFiveDaysDetail = fortyFiveDaysDetail;
        this.ivLeftTips = ivLeftTips;
        this.ivRightTips = ivRightTips;
        this.ivWeatherDay = ivWeatherDay;
        this.ivWeatherNight = ivWeatherNight;
        this.layoutIndicator = layoutIndicator;
        this.layoutMiddle = layoutMiddle;
        this.textDirectionWind = textDirectionWind;
        this.textGoToDetail = textGoToDetail;
        this.textPressureUnit = textPressureUnit;
        this.textTopHumidity = textTopHumidity;
        this.textTopHumidityTips = textTopHumidityTips;
        this.textTopPressure = textTopPressure;
        this.textTopPressureTips = textTopPressureTips;
        this.textTopWindLeve1Tips = textTopWindLeve1Tips;
        this.textTopWindLevel = textTopWindLevel;
        this.tvTempMax = tvTempMax;
        this.tvTempMin = tvTempMin;
        this.tvWeatherDay = tvWeatherDay;
        this.tvWeatherNight = tvWeatherNight;
        this.txtPressureView = txtPressureView;
    }

    /**
     * Returns the layout's outer view, the one to add to a parent or give to a list holder, typed
     * as RelativeLayout rather than View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout params from a parent and
     * the caller must add the view itself.
     */
    @NonNull
    public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
        // would return the parent instead of the layout root that bind needs. The parent is still
        // passed so the root's layout params are built for it, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_calendar, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, such as a recycled holder item, and
     * inflates nothing itself. It either returns a complete binding or throws; it never returns a
     * partly filled one.
     */
    @NonNull
    public static QjFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup that comes back null breaks out of this block and skips the return, so
        // control reaches the throw with id still holding the id that failed. Lookups run in the
        // order shown, so only the first missing view is reported, even if later ones are missing
        // too.
        missingId: {
            id = R.id.calendar_item_week_llyt;
            // findChildViewById searches only the root's descendants and returns null when none
            // has the id. Its result is cast to the declared type, so a view of another class
            // under this id throws ClassCastException instead of taking the missing-view path.
            LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
            if (calendarItemWeekLlyt == null) {
                break missingId;
            }

            id = R.id.calendarSelectPager;
            ViewPager2 calendarSelectPager = ViewBindings.findChildViewById(rootView, id);
            if (calendarSelectPager == null) {
                break missingId;
            }

            // The root is reused here rather than searched for, since findChildViewById never
            // matches the root itself. This cast throws ClassCastException if bind gets a view
            // that is not a RelativeLayout, before any later lookup runs.
            RelativeLayout calendarSelectRoot = (RelativeLayout) rootView;

            id = R.id.clCalendar;
            ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
            if (clCalendar == null) {
                break missingId;
            }

            id = R.id.forty_five_days_detail;
            ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
            if (fortyFiveDaysDetail == null) {
                break missingId;
            }

            id = R.id.iv_left_tips;
            TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTips == null) {
                break missingId;
            }

            id = R.id.iv_right_tips;
            TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTips == null) {
                break missingId;
            }

            id = R.id.ivWeatherDay;
            ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherDay == null) {
                break missingId;
            }

            id = R.id.ivWeatherNight;
            ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherNight == null) {
                break missingId;
            }

            id = R.id.layoutIndicator;
            RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicator == null) {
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
            TextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
            if (textGoToDetail == null) {
                break missingId;
            }

            id = R.id.text_pressure_unit;
            TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
            if (textPressureUnit == null) {
                break missingId;
            }

            id = R.id.text_top_humidity;
            TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
            if (textTopHumidity == null) {
                break missingId;
            }

            id = R.id.text_top_humidity_tips;
            ImageView textTopHumidityTips = ViewBindings.findChildViewById(rootView, id);
            if (textTopHumidityTips == null) {
                break missingId;
            }

            id = R.id.text_top_pressure;
            TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
            if (textTopPressure == null) {
                break missingId;
            }

            id = R.id.text_top_pressure_tips;
            ImageView textTopPressureTips = ViewBindings.findChildViewById(rootView, id);
            if (textTopPressureTips == null) {
                break missingId;
            }

            id = R.id.text_top_wind_leve1_tips;
            ImageView textTopWindLeve1Tips = ViewBindings.findChildViewById(rootView, id);
            if (textTopWindLeve1Tips == null) {
                break missingId;
            }

            id = R.id.text_top_wind_level;
            TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
            if (textTopWindLevel == null) {
                break missingId;
            }

            id = R.id.tvTempMax;
            TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMax == null) {
                break missingId;
            }

            id = R.id.tvTempMin;
            TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMin == null) {
                break missingId;
            }

            id = R.id.tvWeatherDay;
            TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDay == null) {
                break missingId;
            }

            id = R.id.tvWeatherNight;
            TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherNight == null) {
                break missingId;
            }

            id = R.id.txtPressure_view;
            LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
            if (txtPressureView == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeed; the root is cast again to fill
            // the rootView field.
            return new QjFortyfiveHolderItemCalendarBinding((RelativeLayout) rootView,
                    calendarItemWeekLlyt, calendarSelectPager, calendarSelectRoot, clCalendar,
                    fortyFiveDaysDetail, ivLeftTips, ivRightTips, ivWeatherDay, ivWeatherNight,
                    layoutIndicator, layoutMiddle, textDirectionWind, textGoToDetail,
                    textPressureUnit, textTopHumidity, textTopHumidityTips, textTopPressure,
                    textTopPressureTips, textTopWindLeve1Tips, textTopWindLevel, tvTempMax,
                    tvTempMin, tvWeatherDay, tvWeatherNight, txtPressureView);
        }
        // Worked example: if iv_left_tips is absent, the four earlier lookups pass, id is set to
        // R.id.iv_left_tips, and the null check breaks out. getResourceName then returns that id's
        // full name in the package:id/iv_left_tips form.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the decoded prefix, so the exception message ends with
        // the name of the view the layout lacks.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
