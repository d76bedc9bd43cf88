/*
 * Drives the rain map end to end against a local stub weather server. The test sets the shown
 * city, opens the graphic page through QjWeatherGraphicService from a host activity, and builds
 * that page from the started intent. It then polls until the map carries its markers and checks
 * the request sent, the camera target and the marker positions. The server address goes into the
 * tianqi.server system property before anything is opened, and the server is stopped in finally
 * even when an assertion fails.
 */
package com.module.meteorogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.module.meteorogram.activity.QjWeatherGraphicActivity;
import com.service.graphic.QjWeatherGraphicService;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.delegate.QjWeatherDelegateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextProvider;
import unnamed.ServiceLocator2;
import unnamed.WeatherManager;

/**
 * Rain map: the home 24-hour card's focus line opens the rain map through the graphic service; the page
 * takes its city from the weather service (QjWeatherDelegateImpl behind WeatherManager.getLocation()), asks the
 * server for the city's minutely rain and moves the map to the place the served rain was computed for, with the
 * click marker and the rain description's marker there. The page asks for the connectivity service under its hidden
 * (here: empty) name, which the test registers.
 */
@RunWith(RobolectricTestRunner.class)
public class RainMapTest {

    @Test
    public void focusLineOpensRainMapOfTheShownCity() throws Exception {
        // The stub server answers from the JSON data file; url() gives the address the property
        // must carry.
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            openRainMap(server);
        } finally {
            server.stop();
        }
    }

    private void openRainMap(WeatherServer server) throws Exception {
        AppContextProvider shown = AppContextProvider.getCurrent();
        // The area code and name set here are what the page must read back through WeatherManager,
        // and the request check below looks for this exact code.
        shown.setAreaCode("310101");
        shown.setCityName("黄浦区");
        // These two checks guard the precondition. If another delegate were installed or the
        // location came from elsewhere, the later request and camera checks would fail for a
        // reason unrelated to the page.
        assertTrue(WeatherManager.Companion.getInstance().getDelegate() instanceof QjWeatherDelegateImpl);
        assertEquals("黄浦区", WeatherManager.Companion.getInstance().getLocation().getCityName());

        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as QjHome24HourHolder2 does when the focus line tells of rain or snow
        ServiceLocator2.getInstance().getService(QjWeatherGraphicService.class).openGraphicPage(home, "");
        // The service only starts the activity from home; the page itself is built by hand from
        // the captured intent next.
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(QjWeatherGraphicActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<QjWeatherGraphicActivity> controller = Robolectric.buildActivity(QjWeatherGraphicActivity.class, intent);
        // The connectivity service is registered on the page's own base context before setup,
        // under the name the page asks with, because the lookup happens while the page is created
        // and registering after setup would be too late.
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService("", controller.get().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        Activity page = controller.setup().get();
        AMap map = ((MapView) page.findViewById(R.id.weather_graphic_map)).getMap();
        // Map data arrives after network work, so each round sleeps 100 ms and then idles the main
        // looper one second ahead to run posted callbacks. The loop stops at two markers or after
        // 100 rounds, about ten seconds of real waiting.
        for (int i = 0; i < 100 && map.getMapScreenMarkers().size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Printed so that a failing run shows what the server saw and how far the map got.
        System.out.println("rain map: requests " + server.requests() + ", markers " + map.getMapScreenMarkers().size());
        // The request log holds one string per request; one starting with the city's area code
        // proves the page asked for this city's rain rather than another place.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("weather areaCode=310101&")));
        // the served rain of 黄浦区 was computed at its place in the data file (31.23 N, 121.49 E)
        LatLng target = map.getCameraPosition().target;
        // A tolerance of 1e-6 degrees allows only floating rounding, so the camera must sit on the
        // served point, not merely near the city.
        assertEquals(31.23, target.latitude, 1e-6);
        assertEquals(121.49, target.longitude, 1e-6);
        // Exactly two markers are expected: the click marker and the rain description's marker,
        // both at the served latitude checked below.
        assertEquals(2, map.getMapScreenMarkers().size());
        for (Marker marker : map.getMapScreenMarkers()) {
            assertEquals(31.23, marker.getPosition().latitude, 1e-6);
        }
    }
}
