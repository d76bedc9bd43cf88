/*
 * Opens a city's day-by-day detail. launch packs the area code, city name and date into extras. On
 * first creation, initData hands them to a QjWeather15DetailFragment added to frame_content. The
 * activity has no component setup and no views of its own.
 */
package com.taldalin.weather.business.weatherdetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.taldalin.tianqi.R;

import unnamed.AppComponent;

/**
 * A city's weather day by day (daily, 15-day and 24-hour detail): opened from the home cards with the city and the
 * day to show first; the day tabs and pages are the {@link QjWeather15DetailFragment} in frame_content.
 */
public class QjEverydayDetailActivity extends BaseSettingActivity {

    /**
     * Keys shared by launch and initData; renaming one side alone makes the fragment receive null.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_AREA_CODE = "areaCode";
    public static final String EXTRA_CITY_NAME = "cityName";
    public static final String EXTRA_DATE = "date";

    public static void launch(Context context, String source, String areaCode, String cityName, String dateStr) {
        // A null context does nothing instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjEverydayDetailActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; otherwise Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_AREA_CODE, areaCode);
        intent.putExtra(EXTRA_CITY_NAME, cityName);
        intent.putExtra(EXTRA_DATE, dateStr);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_everyday_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        QjWeather15DetailFragment fragment = QjWeather15DetailFragment.newInstance(intent.getStringExtra(EXTRA_AREA_CODE),
                intent.getStringExtra(EXTRA_CITY_NAME), intent.getStringExtra(EXTRA_DATE));
        // Commits at once rather than later, and does not throw if the state is already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_content, fragment).commitNowAllowingStateLoss();
    }
}
