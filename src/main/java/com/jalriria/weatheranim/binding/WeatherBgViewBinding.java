/*
 * View binding for the background weather animation layout. It holds two parallel sets of views,
 * current and next, each with a back gyroscope Lottie view, a background image, a frame layout and
 * a fore Lottie view, plus one low image view. inflate attaches the layout to the parent and binds
 * against the parent, so the parent is the root. bind finds all ten views in a fixed order and
 * stops at the first one missing, throwing NullPointerException with its resource name.
 */
package com.jalriria.weatheranim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.view.XtGyroscopeLottieView;
import com.taldalin.tianqi.R;

import java.util.Objects;

/**
 * 背景天气动画 view
 */
public final class WeatherBgViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final XtGyroscopeLottieView currentBackLottieView;

    @NonNull
    public final ImageView currentBgImage;

    @NonNull
    public final FrameLayout currentLayout;

    @NonNull
    public final LottieAnimationView currentForeLottieView;

    @NonNull
    public final ImageView lowView;

    @NonNull
    public final XtGyroscopeLottieView nextBackLottieView;

    @NonNull
    public final ImageView nextBgImage;

    @NonNull
    public final FrameLayout nextLayout;

    @NonNull
    public final LottieAnimationView nextForeLottieView;

    private WeatherBgViewBinding(@NonNull View rootView, @NonNull FrameLayout bgLayout,
            @NonNull XtGyroscopeLottieView currentBackLottieView, @NonNull ImageView currentBgImage,
            @NonNull FrameLayout currentLayout, @NonNull LottieAnimationView currentForeLottieView,
            @NonNull ImageView lowView, @NonNull XtGyroscopeLottieView nextBackLottieView,
            @NonNull ImageView nextBgImage, @NonNull FrameLayout nextLayout,
            @NonNull LottieAnimationView nextForeLottieView) {
        this.rootView = rootView;
        this.currentBackLottieView = currentBackLottieView;
        this.currentBgImage = currentBgImage;
        this.currentLayout = currentLayout;
        this.currentForeLottieView = currentForeLottieView;
        this.lowView = lowView;
        this.nextBackLottieView = nextBackLottieView;
        this.nextBgImage = nextBgImage;
        this.nextLayout = nextLayout;
        this.nextForeLottieView = nextForeLottieView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherBgViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would leave nothing to attach the layout to or bind against, so it fails
        // here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.xt_weatheranim_bg_view, parent);
        return bind(parent);
    }

    @NonNull
    public static WeatherBgViewBinding bind(@NonNull View rootView) {
        // Records which lookup failed. Every break out of the labelled block assigns it first, so
        // the code after the block can read it.
        int id;
        // The labelled block is the single failure exit: each failed lookup sets id and breaks,
        // and only a complete set of views reaches the return inside it, so the lines after the
        // block run only on failure.
        missingId: {
            // Lookups run in constructor-parameter order, and only the first missing view is
            // reported; if both the current and next background images are absent, only the
            // current one appears in the exception.
            FrameLayout bgLayout = rootView.findViewById(R.id.weatheranim_bg_flyt);
            if (bgLayout == null) {
                id = R.id.weatheranim_bg_flyt;
                break missingId;
            }

            // The two back views are looked up as the gyroscope subclass, so a plain
            // LottieAnimationView under this ID would not match the declared type.
            XtGyroscopeLottieView currentBackLottieView = rootView.findViewById(R.id.weatheranim_current_back_lottieview);
            if (currentBackLottieView == null) {
                id = R.id.weatheranim_current_back_lottieview;
                break missingId;
            }

            ImageView currentBgImage = rootView.findViewById(R.id.weatheranim_current_bg_iv);
            if (currentBgImage == null) {
                id = R.id.weatheranim_current_bg_iv;
                break missingId;
            }

            FrameLayout currentLayout = rootView.findViewById(R.id.weatheranim_current_flyt);
            if (currentLayout == null) {
                id = R.id.weatheranim_current_flyt;
                break missingId;
            }

            LottieAnimationView currentForeLottieView = rootView.findViewById(R.id.weatheranim_current_fore_lottieview);
            if (currentForeLottieView == null) {
                id = R.id.weatheranim_current_fore_lottieview;
                break missingId;
            }

            ImageView lowView = rootView.findViewById(R.id.weatheranim_lowview);
            if (lowView == null) {
                id = R.id.weatheranim_lowview;
                break missingId;
            }

            XtGyroscopeLottieView nextBackLottieView = rootView.findViewById(R.id.weatheranim_next_back_lottieview);
            if (nextBackLottieView == null) {
                id = R.id.weatheranim_next_back_lottieview;
                break missingId;
            }

            ImageView nextBgImage = rootView.findViewById(R.id.weatheranim_next_bg_iv);
            if (nextBgImage == null) {
                id = R.id.weatheranim_next_bg_iv;
                break missingId;
            }

            FrameLayout nextLayout = rootView.findViewById(R.id.weatheranim_next_flyt);
            if (nextLayout == null) {
                id = R.id.weatheranim_next_flyt;
                break missingId;
            }

            LottieAnimationView nextForeLottieView = rootView.findViewById(R.id.weatheranim_next_fore_lottieview);
            if (nextForeLottieView == null) {
                id = R.id.weatheranim_next_fore_lottieview;
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so every @NonNull argument holds a
            // found view.
            return new WeatherBgViewBinding(rootView, bgLayout, currentBackLottieView,
                    currentBgImage, currentLayout, currentForeLottieView, lowView,
                    nextBackLottieView, nextBgImage, nextLayout, nextForeLottieView);
        }
        // Runs only after a break. getResourceName gives the full name of the recorded ID, so the
        // message shows which required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
