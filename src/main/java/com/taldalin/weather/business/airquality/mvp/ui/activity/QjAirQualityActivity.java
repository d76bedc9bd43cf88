/*
 * Hosts the air-quality screen by showing QjAirQualityFragment inside a blank activity. launch()
 * opens it with a plain Intent. The overridden hooks supply the layout id, a transparent status
 * bar and a binding view, and initData adds the fragment.
 */
package com.taldalin.weather.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.StatusBarHelper;

/**
 * The ARouter path lets the screen be opened by route string as well as through launch().
 */
@Route(path = "/app/AirQualityActivity")
public class QjAirQualityActivity extends BaseSettingActivity {

    private void addAirFragment() {
        try {
            QjAirQualityFragment airQualityFragment = new QjAirQualityFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction tr = fragmentManager.beginTransaction();
            // Adding to android.R.id.content places the fragment on the window's content root
            // rather than into a view of the inflated layout.
            tr.add(android.R.id.content, airQualityFragment);
            // commitNowAllowingStateLoss exists from API 24 and attaches the fragment
            // synchronously; older devices fall back to the queued commitAllowingStateLoss.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tr.commitNowAllowingStateLoss();
            } else {
                tr.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // A failed transaction is only printed, which leaves the activity showing its layout
            // without the fragment.
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * 跳转当前页
     *
     * @param context
     */
    public static void launch(@NonNull Context context) {
        if (context == null) {
            return;
        }
        // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK for this start; callers are
        // expected to pass an activity.
        Intent intent = new Intent(context, QjAirQualityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        StatusBarHelper.setTransparent(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_air_qutality;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        addAirFragment();


    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.createBindingView(this, savedInstanceState);
    }

}
