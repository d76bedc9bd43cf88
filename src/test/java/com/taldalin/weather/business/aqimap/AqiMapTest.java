/*
 * Launches the AQI map page from a plain activity with an empty station list and a fixed position,
 * then builds the page from the intent that launch produced. The first test checks that the map
 * fragment sits in its container and is resumed while the page stays open. The second stores a
 * device location in the map library's settings before launch and checks that the camera moves
 * there rather than to the position passed in.
 */
package com.taldalin.weather.business.aqimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * AQI map: the air quality page's map card opens the AQI map with its stations and position; the map page
 * and its map fragment open (the extras' hidden names collide, so the stations do not reach the fragment).
 */
@RunWith(RobolectricTestRunner.class)
public class AqiMapTest {

    @Test
    public void mapCardOpensAqiMap() {
        Activity airQuality = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty station list and the position 39.92, 116.42.
        QjAqiMapActivity.launch(airQuality, new ArrayList<QjAqiPositionBean>(), "39.92", "116.42");
        Intent intent = Shadows.shadowOf(airQuality).getNextStartedActivity();
        assertEquals(QjAqiMapActivity.class.getName(), intent.getComponent().getClassName());
        QjAqiMapActivity map = Robolectric.buildActivity(QjAqiMapActivity.class, intent).setup().get();
        Fragment fragment = map.getSupportFragmentManager().findFragmentById(R.id.fl_aqi_map_container);
        assertTrue(fragment instanceof QjAqiMapFragment);
        // A resumed fragment shows that it followed the activity through setup.
        assertTrue(fragment.isResumed());
        assertFalse(map.isFinishing());
    }

    @Test
    public void mapMovesToDeviceLocation() {
        // commit writes synchronously, so the location is stored before the page is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AMapLocationClient.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString("latitude", "31.23").putString("longitude", "121.47").commit();
        Activity airQuality = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjAqiMapActivity.launch(airQuality, new ArrayList<QjAqiPositionBean>(), "39.92", "116.42");
        Intent intent = Shadows.shadowOf(airQuality).getNextStartedActivity();
        QjAqiMapActivity map = Robolectric.buildActivity(QjAqiMapActivity.class, intent).setup().get();
        QjAqiMapFragment fragment = (QjAqiMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.fl_aqi_map_container);
        // Idles the main looper so that posted work runs before the camera is read.
        ShadowLooper.idleMainLooper();
        // The camera must end at 31.23, 121.47 from the settings, not at the launch position
        // 39.92, 116.42; the 1e-6 tolerance allows for floating-point error.
        assertEquals(31.23, fragment.mapView.getMap().getCameraPosition().target.latitude, 1e-6);
        assertEquals(121.47, fragment.mapView.getMap().getCameraPosition().target.longitude, 1e-6);
    }
}
