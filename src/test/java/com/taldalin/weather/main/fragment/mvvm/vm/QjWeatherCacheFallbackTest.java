/*
 * Covers the weather view model's fallback. A first model loads a city's weather from the stub
 * server and gets a live, non-cache response. The server is then stopped, and a second, new model
 * asks for the same city; its response must be flagged as failed and as cache data. That cached
 * response must still hold the realtime temperature first served. The order matters: the fallback
 * only has data because the first request succeeded and its result was kept outside the first
 * model.
 */
package com.taldalin.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.CommItemBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.main.bean.item.QjHomeItemBean;
import com.taldalin.weather.main.fragment.mvvm.bean.QjResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/** The weather page's error branch: when the server cannot be reached, the cards come from the last served weather. */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherCacheFallbackTest {

    /**
     * Polls up to 150 rounds of 100 ms plus a one-second main-looper pass, and returns null if the
     * model never posts a response.
     */
    private static QjResponseData awaitResponse(QjWeatherModel model) throws InterruptedException {
        QjResponseData response = null;
        for (int i = 0; i < 150 && response == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            response = model.getResponseData().getValue();
        }
        return response;
    }

    /**
     * Returns the first home item in the response, or null when there is none. The response's list
     * must not be null.
     */
    private static QjHomeItemBean homeItem(QjResponseData response) {
        for (CommItemBean item : response.getList()) {
            if (item instanceof QjHomeItemBean) {
                return (QjHomeItemBean) item;
            }
        }
        return null;
    }

    @Test
    public void unreachableServerShowsTheCachedWeather() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("110101");
        city.setCityName("东城区");

        QjWeatherModel served = new QjWeatherModel(activity.getApplication());
        served.requestData(activity, city);
        QjResponseData first = awaitResponse(served);
        assertNotNull("served cards", first);
        assertTrue(first.isSuccess());
        assertFalse(first.isCacheData());
        // Stopping here makes the second request below fail to connect, which triggers the
        // fallback.
        server.stop();

        // A fresh model holds no state from the first one, so any data it shows must come from the
        // stored cache.
        QjWeatherModel offline = new QjWeatherModel(activity.getApplication());
        offline.requestData(activity, city);
        QjResponseData second = awaitResponse(offline);
        assertNotNull("cards from the cache", second);
        // The response is marked as failed yet still carries cards, with isCacheData telling them
        // apart from live data.
        assertFalse(second.isSuccess());
        assertTrue(second.isCacheData());
        QjHomeItemBean home = homeItem(second);
        assertNotNull("realtime card", home);
        // Compares with a tolerance of 0.01 against the temperature the stub served in the first
        // request.
        assertEquals(4.0, home.realTime.getTemperature(), 0.01);
    }
}
