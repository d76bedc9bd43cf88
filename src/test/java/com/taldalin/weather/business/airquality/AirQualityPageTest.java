/*
 * Checks the air quality screen at four levels: the route from the home card to the page and its
 * loaded cards, the fifteen-day holder's handling of a null day, that two dial views survive a
 * first layout and draw, and that the combined weather bean keeps its fields through a Parcel.
 * Only the first test starts a local WeatherServer and points the app at it through the
 * tianqi.server property; the others build views or beans directly on a plain FragmentActivity.
 */
package com.taldalin.weather.business.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.taldalin.weather.business.airquality.bean.QjDayAqiBean;
import com.taldalin.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.taldalin.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;
import com.taldalin.weather.widget.chart.QjAirQualityProgressView;
import com.taldalin.weather.widget.chart.QjCircleScaleProgressView;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdOperationRouter;
import unnamed.AppContextProvider;

/** Air quality: the home page's air card opens the air quality page, which builds its cards from the served air quality. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityPageTest {

    @Test
    public void airCardOpensPageWithServedAirQuality() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // the home page keeps the shown city here when a city page is selected
            AppContextProvider.getInstance().setAreaCode("110101");
            AppContextProvider.getInstance().setCityName("东城区");
            // Both route arguments are left empty; the page takes its city from the values set
            // above, as the request check below shows.
            AdOperationRouter.launchAirQuality(home, "", "");
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(QjAirQualityActivity.class.getName(), intent.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(QjAirQualityActivity.class, intent).setup().get();
            RecyclerView cards = page.findViewById(R.id.air_quality_recycler_view);
            // Polls up to 100 times at 100 ms until the adapter has cards.
            for (int i = 0; i < 100 && cards.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            System.out.println("air quality cards: " + cards.getAdapter().getItemCount() + " requests " + server.requests());
            // The logged request must carry the set area code with empty lat and lon and isGps 0,
            // so the city came from the values set above and not from a location fix.
            assertTrue(server.requests().contains("weatherGroup areaCode=110101&lat=&lon=&isGps=0&mod="));
            // the cards are assembled once the served realtime AQI arrives (the AQI dial itself cannot be drawn: its
            // colours are hidden strings)
            assertTrue(cards.getAdapter().getItemCount() > 0);
            // The status view is hidden once the cards are shown.
            assertEquals(View.GONE, page.findViewById(R.id.view_status).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void fifteenDayCardSkipsNullDay() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View item = LayoutInflater.from(activity).inflate(R.layout.qj_layout_item_air_quality_15day, null, false);
        QjAirQuality15DayAqiHolder holder = new QjAirQuality15DayAqiHolder(item);
        // Builds a six-entry JSON array: entry 2 is null, and every other entry has airAqi 40+i
        // and a date i days (86,400,000 ms each) after now, so i=3 gives airAqi 43 dated
        // 259,200,000 ms ahead. The leading comma is left out only for i=0.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 6; i++) {
            json.append(i == 0 ? "" : ",").append(i == 2 ? "null"
                    : "{\"airAqi\":" + (40 + i) + ",\"date\":" + (System.currentTimeMillis() + i * 86400000L) + "}");
        }
        QjAirQuality15DaysAqiBean bean = new QjAirQuality15DaysAqiBean();
        bean.dayAqiBeanList = new Gson().fromJson(json + "]", new TypeToken<List<QjDayAqiBean>>() {}.getType());
        bean.mHaveQualityValue = true;
        holder.bindData(bean, null);
        // the five days with data get their cells; the missing day gets none
        assertEquals(5, holder.llFifteenDayWeather.getChildCount());
    }

    @Test
    public void airDialsLayOutAndDraw() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A 200 by 200 bitmap gives the dials a real canvas that matches their layout bounds.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // There is no assertion: the test passes if layout and the first draw throw nothing for
        // either dial.
        for (View dial : new View[]{new QjAirQualityProgressView(activity), new QjCircleScaleProgressView(activity)}) {
            dial.layout(0, 0, 200, 200);
            dial.draw(canvas); // first size and first draw
        }
    }

    @Test
    public void weatherGroupKeepsEveryFieldThroughAParcel() {
        // One sample of each section, including a nested station list and a negative minimum
        // temperature, so that each field holds a value.
        String json = "{\"d45_home_page\":{\"dayInfos\":[],\"rainInfo\":2,\"tempMax\":\"9\",\"tempMin\":\"-3\"},"
                + "\"aqi_station\":{\"lat\":\"39.9\",\"lon\":\"116.4\",\"list\":[{\"aqi\":40,\"station\":\"Dongsi\",\"lat\":\"39.93\"}]},"
                + "\"alert\":[{\"title\":\"cold wave\",\"level\":\"blue\"}],\"day_aqi\":[{\"airAqi\":50,\"date\":86400000}],"
                + "\"real_aqi\":{\"airAqi\":42,\"airPm25\":20},\"health_living\":[{\"type\":\"1\",\"brief\":\"go out\"}],"
                + "\"h24_weather\":[{\"temp\":3,\"skycon\":\"CLEAR_DAY\",\"aqi\":42}]}";
        Gson gson = new Gson();
        QjWeatherCombinationBean bean = gson.fromJson(json, QjWeatherCombinationBean.class);
        // The bean's Gson output before and after a write to and read from a Parcel through its
        // CREATOR must match, so any field dropped or misread by the parcel code shows up as a
        // difference.
        assertEquals(gson.toJson(bean), gson.toJson(QjWeatherModelTest.throughParcel(bean, QjWeatherCombinationBean.CREATOR)));
    }
}
