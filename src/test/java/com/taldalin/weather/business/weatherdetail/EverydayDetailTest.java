/*
 * Robolectric tests for the day-by-day detail page and its 24-hour index card. The first test
 * loads a city's weather from a local WeatherServer through QjWeatherModel and polls the response
 * list for the 15-day card. It launches QjEverydayDetailActivity for the card's second day, then
 * checks the pager position, the adapter's current fragment, the visible texts gathered by
 * collect, and the server's request log. The second test binds 24 generated hours of today to a
 * QjH24WeatherIndexHolder and checks which index its adapter selects.
 */
package com.taldalin.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.D45WeatherX;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.adapter.QjWeatherDetailFragAdapter;
import com.taldalin.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjH24WeatherIndexHolder;
import com.taldalin.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;
import com.taldalin.weather.databinding.QjLayoutItemH24WeatherIndexBinding;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.main.bean.item.QjHome15DayBean;
import com.taldalin.weather.main.fragment.mvvm.bean.QjResponseData;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Day detail: a day of the home 15-day card opens the day-by-day page on that day, with the served values. */
@RunWith(RobolectricTestRunner.class)
public class EverydayDetailTest {

    @Test
    public void dayOfHomeCardOpensItsDetail() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QjWeatherModel model = new QjWeatherModel(home.getApplication());
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("110101");
            city.setCityName("东城区");
            model.requestData(home, city);
            QjHome15DayBean days15 = null;
            // Each of up to 150 rounds sleeps 100 ms, drains one second of main-looper time and
            // scans the whole response list. When several QjHome15DayBean items carry a day list,
            // the last one in the list is kept.
            for (int i = 0; i < 150 && days15 == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                QjResponseData response = model.getResponseData().getValue();
                if (response != null && response.getList() != null) {
                    for (Object item : response.getList()) {
                        if (item instanceof QjHome15DayBean && ((QjHome15DayBean) item).getDay15List() != null) {
                            days15 = (QjHome15DayBean) item;
                        }
                    }
                }
            }
            assertNotNull("15-day card delivered", days15);
            // Index 1 is the second entry of the card's day list, so the list needs at least two
            // entries or get(1) throws.
            D45WeatherX tomorrow = days15.getDay15List().get(1);

            // as AdOperationRouter.launchEverydayDetail does for a tapped day of the card
            QjEverydayDetailActivity.launch(home, "", "110101", "东城区", tomorrow.getDateStr());
            // Robolectric records the intent that launch() starts from home instead of opening
            // anything. The detail activity is then built from that recorded intent, so it gets
            // the same extras.
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity(QjEverydayDetailActivity.class, intent).setup().get();
            // Waits up to 30 rounds for any logged request whose text contains dayHours. The match
            // runs on the log's toString(), so the wait ends as soon as that text appears anywhere
            // in it.
            for (int i = 0; i < 30 && !server.requests().toString().contains("dayHours"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            ViewPager2 pager = detail.findViewById(R.id.vp_everyday_detail);
            // The launched date is entry 1 of the card's list, so the pager must open on page 1
            // rather than on the first page.
            assertEquals("opens on the tapped day", 1, pager.getCurrentItem());
            QjWeatherDetailFragAdapter pages = (QjWeatherDetailFragAdapter) pager.getAdapter();
            // assertSame checks identity, so getCurFragment() must return the very instance that
            // getItem(1) gives, not an equal one.
            assertSame("the shown day is the adapter's current page", pages.getItem(1), pages.getCurFragment());
            List<String> texts = new ArrayList<>();
            // Collects the text of each shown TextView under the window's decor view, in
            // depth-first order.
            collect(detail.getWindow().getDecorView(), texts);
            // The printed texts and request log are there to diagnose a failure of the assertions
            // that follow.
            System.out.println("day detail shows: " + texts + " requests " + server.requests());
            assertTrue(texts.contains("东城区"));
            // The high is compared as the bare text that String.valueOf gives, so a unit or extra
            // characters in the view's text would not match.
            assertTrue("the day's high", texts.contains(String.valueOf(tomorrow.getMaxTemp())));
            // Needs one logged request that starts with dayHours, then areaCode=110101, then days=
            // followed by the tapped day's date string, in that order.
            assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("dayHours areaCode=110101&days=" + tomorrow.getDateStr())));
        } finally {
            server.stop();
        }
    }

    /** The 24-hour index card marks the current hour of today's hours, not the first one. */
    @Test
    public void hourIndexCardSelectsTheCurrentHour() {
        // No server is needed here: the set-up activity supplies the layout inflater, and a bare
        // Fragment that is never attached is passed as the holder's second argument.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjH24WeatherIndexHolder holder = new QjH24WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(activity.getLayoutInflater()), new Fragment());
        QjH24WeatherIndexBean bean = new QjH24WeatherIndexBean();
        // Hours 0 to 23 of the current local date are written as yyyy-MM-dd HH:00:00, so entry h
        // is hour h. For example, at 14:35 the expected select index is 14.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (int h = 0; h < 24; h++) {
            QjHours72Bean.HoursEntity hour = new QjHours72Bean.HoursEntity();
            hour.date = String.format(Locale.US, "%s %02d:00:00", today, h);
            bean.getHour24Data().add(hour);
        }
        holder.bindData(bean, null);
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), holder.getAdapter().getSelectIndex());
    }

    /**
     * isShown() is false when the view or any of its ancestors is not visible. The recursion still
     * walks into hidden groups, but nothing from them is added.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
