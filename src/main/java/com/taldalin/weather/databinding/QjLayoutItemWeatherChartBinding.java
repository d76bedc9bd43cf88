/*
 * Binds the qj_layout_item_weather_chart layout: a FrameLayout root with one FrameLayout child,
 * item_chart_fragment_container. bind looks up that child, then exposes the root through both
 * getRoot and layoutContainer, which refer to one object. inflate builds the tree and calls bind;
 * a missing child ends in a NullPointerException naming its resource.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherChartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemChartFragmentContainer;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemChartFragmentContainer, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemChartFragmentContainer = itemChartFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // id is set before the lookup so that a failure reports this container.
            id = R.id.item_chart_fragment_container;
            FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemChartFragmentContainer == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup, so it cannot be missing; a root that is
            // not a FrameLayout throws ClassCastException here.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemWeatherChartBinding((FrameLayout) rootView,
                    itemChartFragmentContainer, layoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
