/*
 * Exercises the home weather cards and the 45-day page against a local WeatherServer fed from a
 * JSON file, plus three offline checks of the card calendar, an empty day list and the temperature
 * chart. The server test publishes the server's URL in the "tianqi.server" property before any
 * request, then polls the model's LiveData while idling the main looper. It binds the beans it
 * finds to real holders hosted by an empty fragment, and follows the intent the trend row starts
 * into a built QjFortyFiveDaysActivity. The server is stopped in finally, so a failed assertion
 * still frees its port.
 */
package com.module.fortyfivedays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Temp;
import com.comm.widget.empty.StatusView;
import com.comm.widget.viewpager2.CommonViewPager2;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemViewNew;
import com.module.fortyfivedays.widget.QjSingleLineChartView;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.databinding.QjItemHome45dayWeatherNewBinding;
import com.taldalin.weather.databinding.QjLayoutItemHome15DayBinding;
import com.taldalin.weather.main.bean.item.QjHome15DayBean;
import com.taldalin.weather.main.bean.item.QjHomeDay45ItemBeanNew;
import com.taldalin.weather.main.fragment.mvvm.bean.QjResponseData;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.taldalin.weather.main.holder.item.QjHome15DayHolder;
import com.taldalin.weather.main.holder.item.QjHomeDay45ItemHolderNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FragmentCallback;

/**
 * 45-day forecast: the home 45-day card shows the served days through the 45-day service's calendar view
 * (today's high and low, two-week calendar pages), and the home 15-day card's trend row opens the 45-day page, which
 * asks the server for its forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class FortyFiveDaysTest {

    @Test
    public void homeCardsShowTheServedDaysAndOpenTheFortyFiveDayPage() throws Exception {
        // Port 0 lets the system choose a free port; url() then gives the address the app reads
        // from the property.
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        // Must be set before requestData, or the model would send its requests elsewhere.
        System.setProperty("tianqi.server", server.url());
        try {
            FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment page = new Fragment();
            // The holders take a fragment, so one is attached; commitNow makes it attached
            // synchronously rather than on a later looper pass.
            home.getSupportFragmentManager().beginTransaction().add(page, "weather").commitNow();
            QjWeatherModel model = new QjWeatherModel(home.getApplication());
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("110101");
            city.setCityName("东城区");
            model.requestData(home, city);
            QjHomeDay45ItemBeanNew days45 = null;
            QjHome15DayBean days15 = null;
            // Up to 150 rounds of 100 ms (about 15 s of real time), stopping once both cards have
            // been found.
            for (int i = 0; i < 150 && (days45 == null || days15 == null); i++) {
                Thread.sleep(100);
                // Advancing the looper clock by a second per round also runs delayed posts, not
                // only those already due.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                QjResponseData response = model.getResponseData().getValue();
                if (response != null && response.getList() != null) {
                    // A later item of the same type overwrites an earlier one, so the last 45-day
                    // and 15-day cards in the list are used.
                    for (Object item : response.getList()) {
                        if (item instanceof QjHomeDay45ItemBeanNew) {
                            days45 = (QjHomeDay45ItemBeanNew) item;
                        } else if (item instanceof QjHome15DayBean) {
                            days15 = (QjHome15DayBean) item;
                        }
                    }
                }
            }
            assertNotNull("45-day card delivered", days45);
            assertNotNull("15-day card delivered", days15);

            // the home list's 45-day card: its container gets the 45-day service's calendar view
            FrameLayout list = new FrameLayout(home);
            LayoutInflater inflater = LayoutInflater.from(home);
            QjHomeDay45ItemHolderNew card = new QjHomeDay45ItemHolderNew(
                    QjItemHome45dayWeatherNewBinding.inflate(inflater, list, false), page);
            card.bindData(days45, new ArrayList<>());
            D45WeatherX today = null;
            for (D45WeatherX day : days45.getDay45List()) {
                // Only the first day flagged as today is kept.
                if (today == null && day.isToday()) {
                    today = day;
                }
            }
            assertNotNull("the served days hold today", today);
            // The expected text is String.valueOf of the number, so the card must print the bare
            // temperature with no unit.
            assertEquals("today's high", String.valueOf(today.getMaxTemp()),
                    ((TextView) card.itemView.findViewById(R.id.day_temp)).getText().toString());
            assertEquals("today's low", String.valueOf(today.getMinTemp()),
                    ((TextView) card.itemView.findViewById(R.id.night_temp)).getText().toString());
            // 15 served days from today: the first page holds the days up to the second Sunday, the second the rest
            CommonViewPager2 calendar = card.itemView.findViewById(R.id.view_pager);
            // Fifteen consecutive days always touch three Monday-to-Sunday weeks (from a
            // Wednesday: 5 + 7 + 3 days), so two-week pages give two pages whatever today's
            // weekday is.
            assertEquals("two-week calendar pages", 2, calendar.getAdapter().getItemCount());

            // the 15-day card's trend row opens the 45-day page through the 45-day service
            QjHome15DayHolder days15Card = new QjHome15DayHolder(
                    QjLayoutItemHome15DayBinding.inflate(inflater, list, false), page, new FragmentCallback() { });
            days15Card.bindData(days15, new ArrayList<>());
            days15Card.itemView.findViewById(R.id.clTrend).performClick();
            // Robolectric records the started intent instead of launching it, so the test builds
            // the target activity from it.
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            assertNotNull("the trend row opens a page", intent);
            assertEquals(QjFortyFiveDaysActivity.class.getName(), intent.getComponent().getClassName());
            Activity fortyFive = Robolectric.buildActivity(QjFortyFiveDaysActivity.class, intent).setup().get();
            // Up to 30 rounds (about 3 s) until the server log holds an entry starting with
            // "unserved keys=".
            for (int i = 0; i < 30 && server.requests().stream().noneMatch(r -> r.startsWith("unserved keys=")); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            // Prints the request log, so a failed run shows what the page asked for.
            System.out.println("45-day page: " + fortyFive.getClass().getSimpleName() + " requests " + server.requests());
            assertTrue("the page asks for its forecast",
                    server.requests().stream().anyMatch(r -> r.startsWith("unserved keys=")));
            // a successful answer without data shows the empty cover
            ((QjFortyFiveDaysActivity) fortyFive).setWeatherData(null);
            assertEquals(StatusView.STATUS_EMPTY, ((StatusView) fortyFive.findViewById(R.id.jkStatusView)).getStatus());
        } finally {
            server.stop();
        }
    }

    /**
     * The home card's calendar starts at the week of today: the days before that week's Monday are dropped, so 45 days
     * from ten days ago fill three two-week pages (four if they were kept), and the card shows today.
     */
    @Test
    public void cardCalendarStartsAtTheWeekOfToday() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar day = Calendar.getInstance();
        // Starting ten days back makes the eleventh generated day (i = 10) today.
        day.add(Calendar.DAY_OF_MONTH, -10);
        List<D45WeatherX> days = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            // The Temp values follow the index, so today's entry carries 10 as its high, which the
            // card must show.
            days.add(new D45WeatherX(day.getTimeInMillis(), null, null, null, null, new Temp(0, i, -i), null, null, null,
                    null, null, null, 0, false));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        QjFortyFiveDaysItemViewNew card = new QjFortyFiveDaysItemViewNew(activity, days);
        assertEquals("today's high", "10", ((TextView) card.findViewById(R.id.day_temp)).getText().toString());
        // From a Monday, the kept days run from today to +34, 35 days or five weeks, which take
        // three pages; the full 45 would start on the Friday two weeks back and span seven weeks,
        // which takes four pages.
        assertEquals("three pages from this week's Monday", 3,
                ((CommonViewPager2) card.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    /** A 45-day card whose served day list is empty still gets its calendar view. */
    @Test
    public void emptyDayListBindsTheCard() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "weather").commitNow();
        QjHomeDay45ItemBeanNew bean = new QjHomeDay45ItemBeanNew();
        // An empty list rather than null, so binding sees a list with no days.
        bean.setDay45List(new ArrayList<>());
        QjHomeDay45ItemHolderNew card = new QjHomeDay45ItemHolderNew(QjItemHome45dayWeatherNewBinding.inflate(
                LayoutInflater.from(activity), new FrameLayout(activity), false), page);
        card.bindData(bean, new ArrayList<>());
        // Exactly one child: the calendar view is added even when there are no days to show.
        assertEquals(1, ((FrameLayout) card.itemView.findViewById(R.id.container)).getChildCount());
    }

    /** Days of one average temperature lie on one line inside the temperature chart. */
    @Test
    public void sameTemperaturesStayInsideTheChart() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty attribute set drives the constructor used for inflation from XML.
        QjSingleLineChartView chart = new QjSingleLineChartView(activity, Robolectric.buildAttributeSet().build());
        List<D45RainDayInfo> days = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three days one day apart with identical temperatures, so the chart's highest and
            // lowest values are equal.
            days.add(new D45RainDayInfo(i * 86400000L, null, new Temp(20, 25, 15)));
        }
        chart.setTempDay(days);
        // The chart is given a 600 px square and drawn before its positions are read.
        chart.layout(0, 0, 600, 600);
        chart.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        for (float y : chart.getYPositions()) {
            // Each point must lie strictly between the top and bottom edges of the 600 px bitmap.
            assertTrue("y " + y, y > 0 && y < 600);
        }
    }
}
