package com.obbevex.main;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.main.vpfragment.QjHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/** Home weather: the first tab of the main screen is the home page (QjHomeFragment, from the forecast service). */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    @Test
    public void firstTabIsTheHomePage() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("amap_location", Context.MODE_PRIVATE).edit()
                .putString("latitude", "39.93").putString("longitude", "116.42")
                .putString("province", "北京市").putString("city", "北京市").putString("district", "东城区").commit();
        androidx.fragment.app.FragmentActivity main =
                (androidx.fragment.app.FragmentActivity) AppStartTest.startToMainScreen();
        QjHomeFragment home = null;
        for (int i = 0; i < 20 && home == null; i++) {
            AppStartTest.idle(1);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof QjHomeFragment) {
                    home = (QjHomeFragment) f;
                }
            }
        }
        assertNotNull("first tab is the home page", home);
        System.out.println("home page asked: " + server.requests());
        server.stop();
    }
}
