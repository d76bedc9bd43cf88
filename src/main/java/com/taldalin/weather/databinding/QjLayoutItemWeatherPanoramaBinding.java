/*
 * Binds the qj_layout_item_weather_panorama layout: a FrameLayout root with one FrameLayout child,
 * item_panorama_fragment_container. bind finds that child by id and fills both getRoot and
 * layoutContainer from the root itself, so those two refer to one object. inflate builds the tree
 * and defers to bind; if the child is absent, bind throws a NullPointerException holding its
 * resource name.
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

public final class QjLayoutItemWeatherPanoramaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemPanoramaFragmentContainer;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemWeatherPanoramaBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemPanoramaFragmentContainer, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemPanoramaFragmentContainer = itemPanoramaFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_panorama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // The only lookup, so a failure always names this container.
            id = R.id.item_panorama_fragment_container;
            FrameLayout itemPanoramaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemPanoramaFragmentContainer == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, so it cannot be missing; a root of another type
            // throws ClassCastException here.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemWeatherPanoramaBinding((FrameLayout) rootView,
                    itemPanoramaFragmentContainer, layoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
