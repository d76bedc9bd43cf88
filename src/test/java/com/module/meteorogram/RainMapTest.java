package com.module.meteorogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.module.meteorogram.activity.QjWeatherGraphicActivity;
import com.service.graphic.QjWeatherGraphicService;
import com.taldalin.weather.business.delegate.QjWeatherDelegateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppContextProvider;
import unnamed.ServiceLocator2;
import unnamed.WeatherManager;

/**
 * Rain map (job 11): the home 24-hour card's focus line opens the rain map through the graphic service; the page
 * takes its city from the weather service (QjWeatherDelegateImpl behind WeatherManager.getLocation()). The page
 * itself stops in onCreate: the name of the connectivity service it asks for is hidden (README).
 */
@RunWith(RobolectricTestRunner.class)
public class RainMapTest {

    @Test
    public void focusLineOpensRainMapOfTheShownCity() {
        AppContextProvider shown = AppContextProvider.getCurrent();
        shown.setAreaCode("110101");
        shown.setCityName("东城区");
        assertTrue(WeatherManager.Companion.getInstance().getDelegate() instanceof QjWeatherDelegateImpl);
        assertEquals("东城区", WeatherManager.Companion.getInstance().getLocation().getCityName());

        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as QjHome24HourHolder2 does when the focus line tells of rain or snow
        ServiceLocator2.getInstance().getService(QjWeatherGraphicService.class).openGraphicPage(home, "");
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(QjWeatherGraphicActivity.class.getName(), intent.getComponent().getClassName());
    }
}
