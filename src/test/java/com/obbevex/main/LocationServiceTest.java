/*
 * Grants the fine-location permission, starts to the main screen and builds a LocationHelper on
 * the first resumed fragment, with a listener that records every answer in one list. Two requests
 * follow. The first is made before any position is stored and must report a failure; the second is
 * made after the amap_location preferences are filled and must report a city info with the stored
 * district and coordinates. The list is cleared between them, so each assertion sees only its own
 * request's answers.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationHelper;

/**
 * Locating: a page of the main screen asks the location service, as the home page does, and hears the place
 * that the AMap stand-in's setting gives; without a position set, it hears the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void locationServiceAnswersTheSetPlaceOrFails() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = AppStartTest.startToMainScreen();
        // orElseThrow fails the test here if no fragment of the main screen is resumed.
        Fragment page = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().orElseThrow();
        List<Object> heard = new ArrayList<>();
        // Success adds the city info and failure adds the string "failed", so both the kind and
        // the number of answers can be checked.
        LocationHelper.LocationListener listener = new LocationHelper.LocationListener() {
            @Override
            public void onLocationSuccess(OsLocationCityInfo cityInfo) {
                heard.add(cityInfo);
            }

            @Override
            public void onLocationFailure() {
                heard.add("failed");
            }
        };
        LocationHelper helper = new LocationHelper(page, listener);
        assertTrue(helper.canLocate(page));

        helper.requestLocation();
        // Two idle steps let the asynchronous answer arrive before the list is read.
        AppStartTest.idle(2);
        assertEquals(List.of("failed"), heard);

        heard.clear();
        // The same keys and values as LifeIndexPageTest stores; commit() makes them visible to the
        // next request.
        main.getSharedPreferences("amap_location", Context.MODE_PRIVATE).edit()
                .putString("latitude", "39.93").putString("longitude", "116.42")
                .putString("province", "北京市").putString("city", "北京市").putString("district", "东城区").commit();
        helper.requestLocation();
        AppStartTest.idle(2);
        // Exactly one answer is required, so a request that answered twice would fail here.
        assertEquals(1, heard.size());
        OsLocationCityInfo place = (OsLocationCityInfo) heard.get(0);
        assertEquals("东城区", place.getDistrict());
        assertEquals("39.93", place.getLatitude());
        assertEquals("116.42", place.getLongitude());
    }
}
