/*
 * View binding for the skycon animation layout, exposing its single Lottie view. inflate attaches
 * the layout to the given parent and binds against the parent, so the parent becomes the binding's
 * root. bind looks up the Lottie view by ID and throws NullPointerException naming the resource
 * when it is absent.
 */
package com.jalriria.weatheranim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import java.util.Objects;

/**
 * 天气动画 view
 */
public final class SkyconViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView skyconLottieView;

    private SkyconViewBinding(@NonNull View rootView,
            @NonNull LottieAnimationView skyconLottieView) {
        this.rootView = rootView;
        this.skyconLottieView = skyconLottieView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SkyconViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent must be non-null because the layout is attached to it and the parent itself, not
        // a separate inflated view, is handed to bind.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.xt_weatheranim_skycon_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SkyconViewBinding bind(@NonNull View rootView) {
        LottieAnimationView skyconLottieView = rootView.findViewById(R.id.weatheranim_skycon_lottieview);
        if (skyconLottieView == null) {
            // getResourceName turns the integer ID into its full resource name for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(R.id.weatheranim_skycon_lottieview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SkyconViewBinding(rootView, skyconLottieView);
    }
}
