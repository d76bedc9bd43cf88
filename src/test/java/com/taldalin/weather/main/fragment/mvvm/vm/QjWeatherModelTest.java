/*
 * Tests for the home weather data path and the Parcelable beans it produces. The first test
 * requests a city's weather from a local WeatherServer through QjWeatherModel and polls first the
 * realtime LiveData and then the response list. It checks the served temperature, the sun times
 * after a Parcel round trip, and the first day of the 15-day card. The other tests parse JSON with
 * Gson directly: a day list sent as Base64 of plain JSON, and full QjWeatherBean and
 * RealTimeWeatherBean objects that must give the same JSON after throughParcel.
 */
package com.taldalin.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.bean.QjWeatherBean;
import com.taldalin.weather.main.bean.item.QjHome15DayBean;
import com.taldalin.weather.main.fragment.mvvm.bean.QjResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/** Home weather data: the weather model asks the server for a city's weather and its realtime data gets the served temperature. */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherModelTest {

    @Test
    public void requestDataDeliversServedRealtimeTemperature() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QjWeatherModel model = new QjWeatherModel(activity.getApplication());
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("110101");
            city.setCityName("东城区");
            model.requestData(activity, city);
            QjRealTimeWeatherBean realtime = null;
            // Each of up to 150 rounds sleeps 100 ms, drains one second of main-looper time, then
            // reads the realtime LiveData again.
            for (int i = 0; i < 150 && realtime == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                realtime = model.getRealtimeData().getValue();
            }
            assertNotNull("realtime weather delivered", realtime);
            // Compared as a double with a tolerance of 0.01, so 4.0 and 4.005 both pass.
            assertEquals(4.0, realtime.getTemperature(), 0.01);
            // handed on through a Parcel (intent extra, saved state), it keeps the served sun times
            QjRealTimeWeatherBean copy = throughParcel(realtime, QjRealTimeWeatherBean.CREATOR);
            assertEquals("07:22 16:51", copy.getSunrise() + " " + copy.getSunset());
            // the day list comes as Base64 of gzip and is decoded into the 15-day card's days
            QjHome15DayBean days15 = null;
            // Reuses the same model and its LiveData. If the response list came in together with
            // the realtime data, the first round already finds the card.
            for (int i = 0; i < 150 && days15 == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                QjResponseData response = model.getResponseData().getValue();
                if (response != null && response.getList() != null) {
                    for (Object item : response.getList()) {
                        // Only a QjHome15DayBean with a non-null day list counts; when several
                        // match, the last one in the response list is kept.
                        if (item instanceof QjHome15DayBean && ((QjHome15DayBean) item).getDay15List() != null) {
                            days15 = (QjHome15DayBean) item;
                        }
                    }
                }
            }
            assertNotNull("15-day card delivered", days15);
            // Entry 0 is the first day of the decoded list, and its high must be exactly 7.
            assertEquals(7, days15.getDay15List().get(0).getMaxTemp());
        } finally {
            server.stop();
        }
    }

    @Test
    public void dayListSentAsBase64OfPlainJsonIsRead() {
        // the day list's Base64 holds the JSON itself, without gzip
        String days = Base64.encodeToString("[{\"date\":1704067200000}]".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The JSON gives d45_weather as a string, yet getD45Weather() returns entries, so the
        // Base64 is decoded somewhere between parsing and that getter.
        QjWeatherBean bean = new Gson().fromJson("{\"d45_weather\":\"" + days + "\"}", QjWeatherBean.class);
        assertEquals(1704067200000L, bean.getD45Weather().get(0).getDate());
    }

    @Test
    public void weatherBeanKeepsEveryFieldThroughAParcel() {
        // the hour rain trend's date format is no data of the answer
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override public boolean shouldSkipField(FieldAttributes f) { return f.getDeclaredClass() == SimpleDateFormat.class; }
            @Override public boolean shouldSkipClass(Class<?> c) { return false; }
        }).create();
        // The JSON fills values across the bean's sections, such as realtime, alerts, air, living
        // list, hours and trends, so any field the Parcel drops or shifts shows up as a
        // difference.
        String json = "{\"realTime\":{\"areaCode\":\"110101\",\"temp\":4,\"sunrise\":\"07:22\",\"sunset\":\"16:51\"},"
                + "\"weather_day_pop\":{\"rain\":{\"keyWord\":\"rain\",\"desc\":\"take an umbrella\"}},"
                + "\"weather_day_index_desc\":{\"keyWord\":\"cold\",\"desc\":\"dress warm\"},"
                + "\"minutes_rain\":\"m\",\"minutes_img\":\"i\",\"weather_map_caiyun\":\"w\",\"typhoon_v3\":\"t\","
                + "\"h24_weather\":[{\"temp\":3,\"skycon\":\"CLEAR_DAY\",\"date\":\"2024-01-01 08:00\"}],"
                + "\"threeHundredSixtyHours\":{\"areaCode\":\"110101\",\"content\":\"c\"},"
                + "\"alert\":[{\"title\":\"cold wave\",\"level\":\"blue\"}],\"real_aqi\":{\"airAqi\":42,\"airPm25\":20},"
                + "\"living_list\":[{\"name\":\"dressing\",\"orderNum\":1,\"refresh\":true}],"
                + "\"d15_rain_trend\":\"a\",\"d15_temp_trend\":\"b\",\"d45_rain_trend\":\"c\",\"d45_temp_trend\":\"d\","
                + "\"day3_compare\":\"e\",\"day_collect_city\":[{\"areaCode\":\"110102\",\"desc\":\"sunny\",\"date\":5}],"
                + "\"d45_weather\":\"f\",\"hour_focus_v2\":{\"focus\":\"rain at 3\",\"haveRainSnow\":1},"
                + "\"hour_rain_trend\":{\"skycon\":\"RAIN\",\"isRaining\":true,\"rainTime\":5,\"rainStopTime\":6}}";
        QjWeatherBean bean = gson.fromJson(json, QjWeatherBean.class);
        // Comparing JSON strings instead of objects means the check does not depend on equals() in
        // the beans; any field lost or shifted changes the second string.
        assertEquals(gson.toJson(bean), gson.toJson(throughParcel(bean, QjWeatherBean.CREATOR)));
    }

    @Test
    public void realtimeWeatherBeanKeepsItsSunTimesThroughAParcel() {
        Gson gson = new Gson();
        // the realtime weather of the answer read as WeatherBean
        RealTimeWeatherBean real = gson.fromJson("{\"temp\":4,\"sunrise\":\"07:22\",\"sunset\":\"16:51\"}", RealTimeWeatherBean.class);
        // The same round-trip check for the common RealTimeWeatherBean, parsed from a JSON that
        // has only the temperature and the sun times.
        assertEquals(gson.toJson(real), gson.toJson(throughParcel(real, RealTimeWeatherBean.CREATOR)));
    }

    /**
     * Writes the bean into a Parcel taken from the pool and rebuilds a new instance through the
     * given creator, using the same Parcel for both steps.
     */
    public static <T extends Parcelable> T throughParcel(T bean, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind the creator
        // would read from past the written fields.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }
}
