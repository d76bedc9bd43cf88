package com.taldalin.weather.business.typhoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapView;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AdOperationRouter;
import unnamed.WeatherListUtils;

/**
 * Typhoon track: the typhoon entry opens the typhoon page with its map, which asks the server for the tracks.
 * The request's parameters are all hidden names (UserSession.buildUserParams), so the server cannot tell it apart and
 * leaves it unserved; the page stays open on its map.
 */
@RunWith(RobolectricTestRunner.class)
public class TyphoonDetailTest {

    @Test
    public void typhoonEntryOpensMapAndAsksForTracks() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            AdOperationRouter.launchTyphoonDetail(home);
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(QjTyphoonDetailActivity.class.getName(), intent.getComponent().getClassName());
            QjTyphoonDetailActivity page = Robolectric.buildActivity(QjTyphoonDetailActivity.class, intent).setup().get();
            for (int i = 0; i < 50 && server.requests().isEmpty(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            System.out.println("typhoon page requests " + server.requests());
            assertTrue(page.mapView instanceof MapView && page.mapView.isShown());
            assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("unserved ")));
            assertFalse(page.isFinishing());
            // The expand button folds and unfolds the bottom panel (its params are a RelativeLayout's).
            int shown = page.bottom_view.getVisibility();
            page.expandImageView.performClick();
            assertTrue(page.bottom_view.getVisibility() != shown);
        } finally {
            server.stop();
        }
    }

    /** No active typhoon, or a typhoon without a track yet: the page stays open, and a tap on the map redraws it. */
    @Test
    public void typhoonListWithoutTracksKeepsThePageOpen() {
        QjTyphoonDetailActivity page = Robolectric.buildActivity(QjTyphoonDetailActivity.class).setup().get();
        page.getTyphoonInfo(new ArrayList<>());
        tapMap(page);
        page.getTyphoonInfo(WeatherListUtils.parseTyphoonList("[{\"id\":\"1\",\"history\":[{\"latitude\":\"20.5\",\"longitude\":"
                + "\"130.5\",\"power\":\"10\",\"radius7\":[],\"radius10\":[],\"radius12\":[]}],\"forecast\":[{\"points\":[]}]},"
                + "{\"id\":\"2\",\"history\":[],\"forecast\":[{\"points\":[]}]}]"));
        tapMap(page);
        assertFalse(page.isFinishing());
    }

    private static void tapMap(QjTyphoonDetailActivity page) {
        page.mapView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
