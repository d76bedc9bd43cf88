/*
 * Binds the views of the qj_fortyfive_holder_item_temperature layout, rooted in a LinearLayout,
 * into final fields. These include a QjSingleLineChartView and a QjIndexHorizontalScrollView from
 * the module's widget package. The inflate overloads create the layout and pass its root to bind,
 * which finds ten children by id in a fixed order and hands them to the private constructor. If
 * any one is missing, bind throws with that id's resource name, so no partly filled binding is
 * ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.QjSingleLineChartView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Built only through bind and the private constructor; its fields are final and never reassigned.
 */
public final class QjFortyfiveHolderItemTemperatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QjSingleLineChartView chartview;

    @NonNull
    public final QjIndexHorizontalScrollView scrollView;

    @NonNull
    public final TextView temperatureIndexItemDesc;

    @NonNull
    public final TextView temperatureIndexItemHighDesc;

    @NonNull
    public final ImageView temperatureIndexItemIcon;

    @NonNull
    public final ImageView temperatureIndexItemIconHigh;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * The four text views arrive in first, fourth, second, third order, matching bind's lookup
     * order. Because all four are TextView, swapping two arguments still compiles but binds the
     * wrong views, so the parameter list and bind's call must be changed together.
     */
    private QjFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView,
            @NonNull QjSingleLineChartView chartview, @NonNull QjIndexHorizontalScrollView scrollView,
            @NonNull TextView temperatureIndexItemDesc, @NonNull TextView temperatureIndexItemHighDesc,
            @NonNull ImageView temperatureIndexItemIcon, @NonNull ImageView temperatureIndexItemIconHigh,
            @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
            @NonNull TextView textThird) {
        this.rootView = rootView;
        this.chartview = chartview;
        this.scrollView = scrollView;
        this.temperatureIndexItemDesc = temperatureIndexItemDesc;
        this.temperatureIndexItemHighDesc = temperatureIndexItemHighDesc;
        this.temperatureIndexItemIcon = temperatureIndexItemIcon;
        this.temperatureIndexItemIconHigh = temperatureIndexItemIconHigh;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout params are dropped and the view is not attached; the
     * caller has to add it.
     */
    @NonNull
    public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root rather than the parent;
        // attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_temperature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null, and id then still holds that view's id. For example, if
        // text_second is missing, chartview through text_fourth pass, id becomes R.id.text_second,
        // and the exception names text_second even if text_third is missing too.
        missingId: {
            id = R.id.chartview;
            // The found view is cast to QjSingleLineChartView, so a different view class under
            // chartview throws ClassCastException here instead of taking the missing-view path.
            QjSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
            if (chartview == null) {
                break missingId;
            }

            id = R.id.scrollView;
            QjIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_desc;
            TextView temperatureIndexItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemDesc == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_high_desc;
            TextView temperatureIndexItemHighDesc = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemHighDesc == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_icon;
            ImageView temperatureIndexItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemIcon == null) {
                break missingId;
            }

            id = R.id.temperature_index_item_icon_high;
            ImageView temperatureIndexItemIconHigh = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIndexItemIconHigh == null) {
                break missingId;
            }

            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_fourth;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view that is not a
            // LinearLayout.
            return new QjFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, chartview,
                    scrollView, temperatureIndexItemDesc, temperatureIndexItemHighDesc,
                    temperatureIndexItemIcon, temperatureIndexItemIconHigh, textFirst, textFourth,
                    textSecond, textThird);
        }
        // Resolves the failing id to its package:type/name resource name, which is appended to the
        // decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
