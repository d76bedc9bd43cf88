/*
 * Serves the weather page's animated background. getAnimView builds a FrameLayout, inflates the
 * background binding into it and keeps that binding, and every other method acts on the views it
 * holds. Until getAnimView has run, mBinding is null, so the other calls return at once or loop
 * over an empty array. The four Lottie views (back and fore layers, current and next) are started,
 * stopped, paused and resumed together through lottieViews. Only the two back layers take the
 * gyroscope switch, and only the current image takes the day or night colour.
 */
package com.jalriria.weatheranim.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalriria.weatheranim.binding.WeatherBgViewBinding;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;

/**
 * 天气背景动画服务: the weather background view (xt_weatheranim_bg_view). The background art is missing, so the
 * current layer shows a plain placeholder colour, one by day and one by night, dark enough for the page's white
 * texts; the skycon names are hidden strings and pick nothing. The Lottie views have no animation file.
 */
@Route(path = "/weatheranim/service", name = "天气背景动画")
public class WeatherAnimServiceImpl implements WeatherAnimService {
    /**
     * Opaque ARGB colours (alpha byte FF). updateBackground picks NIGHT_BACKGROUND when
     * entity.isNight is true and DAY_BACKGROUND otherwise.
     */
    public static final int DAY_BACKGROUND = 0xFF33658F;
    public static final int NIGHT_BACKGROUND = 0xFF1B2436;

    /**
     * Set by getAnimView and replaced on each later call, so lifecycle calls reach only the views
     * of the last root built.
     */
    private WeatherBgViewBinding mBinding;
    private AnimCallback mCallback;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setAnimationEnabled(boolean isOpen) {
        if (mBinding == null) {
            return;
        }
        // Only the back layers get the gyroscope; the fore layers are left as they are in both
        // branches.
        if (isOpen) {
            mBinding.currentBackLottieView.addGyRoscope();
            mBinding.nextBackLottieView.addGyRoscope();
        } else {
            mBinding.currentBackLottieView.removeGyRoscope();
            mBinding.nextBackLottieView.removeGyRoscope();
        }
    }

    @Override
    public void updateBackground(UpdateBgEntity entity) {
        if (mBinding == null || entity == null) {
            return;
        }
        // Changes only the current image, never the next layer, and makes a fresh ColorDrawable on
        // every call.
        mBinding.currentBgImage.setImageDrawable(new ColorDrawable(entity.isNight ? NIGHT_BACKGROUND : DAY_BACKGROUND));
    }

    @Override
    public View getAnimView(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        // The binding is inflated with the new FrameLayout as its parent, and that FrameLayout is
        // what the caller gets to place.
        mBinding = WeatherBgViewBinding.inflate(LayoutInflater.from(activity), root);
        return root;
    }

    @Override
    public void startAnimation() {
        for (LottieAnimationView view : lottieViews()) {
            view.playAnimation();
        }
    }

    @Override
    public void stopAnimation() {
        for (LottieAnimationView view : lottieViews()) {
            view.cancelAnimation();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the animations before dropping the gyroscope. mBinding is kept, so later calls
        // still reach the same views.
        stopAnimation();
        setAnimationEnabled(false);
    }

    @Override
    public void onPause() {
        for (LottieAnimationView view : lottieViews()) {
            view.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        for (LottieAnimationView view : lottieViews()) {
            view.resumeAnimation();
        }
    }

    @Override
    public void setAnimCallback(AnimCallback callback) {
        mCallback = callback;
    }

    /**
     * The order is current back, current fore, next back, next fore. The empty array returned
     * while unbound makes every loop above do nothing.
     */
    private LottieAnimationView[] lottieViews() {
        if (mBinding == null) {
            return new LottieAnimationView[0];
        }
        return new LottieAnimationView[]{mBinding.currentBackLottieView, mBinding.currentForeLottieView,
                mBinding.nextBackLottieView, mBinding.nextForeLottieView};
    }
}
