/*
 * Robolectric tests for the voice detail page. The first test starts a local WeatherServer and
 * publishes its url() through the tianqi.server property. It runs a QjWeatherModel request for a
 * city until a response arrives, then puts the same area code and name on AppContextProvider.
 * Finally it builds QjVoiceDetailActivity and polls its fragment's views until the day card holder
 * exists. The second test only recreates the activity and counts the fragments in the content
 * frame.
 */
package com.taldalin.weather.business.voice.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.tianqi.R;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.taldalin.weather.main.holder.item.QjVideoTodayItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextProvider;

/**
 * Voice broadcast page: after the weather page got the served weather of a city, the voice page of that city shows
 * its weather (the voice request itself carries only hidden parameter names, so the page reads the stored weather).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceDetailPageTest {

    /**
     * Each round sleeps 100 ms so background work can move on, then runs the main-looper tasks due
     * within the next second, so posted results reach LiveData and views; idle(1) is one such
     * round.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a
     * QjVoiceFragmentAdapter. It returns null when none is attached yet, or when the view itself
     * is null, and the caller takes that as a reason to keep polling.
     */
    private static QjVoiceFragmentAdapter voiceAdapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof QjVoiceFragmentAdapter) {
            return (QjVoiceFragmentAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QjVoiceFragmentAdapter found = voiceAdapter(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void voicePageShowsTheServedCityWeather() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("110101");
            city.setCityName("东城区");
            QjWeatherModel weather = new QjWeatherModel(home.getApplication());
            weather.requestData(home, city);
            // Waits up to 150 rounds for the response LiveData. A timeout does not fail here, so a
            // missing response only shows up in the later assertions.
            for (int i = 0; i < 150 && weather.getResponseData().getValue() == null; i++) {
                idle(1);
            }
            // The voice activity is built without intent extras; the city it uses is set here,
            // with the same area code and name as the request above.
            AppContextProvider.getInstance().setAreaCode("110101");
            AppContextProvider.getInstance().setCityName("东城区");

            QjVoiceDetailActivity page = Robolectric.buildActivity(QjVoiceDetailActivity.class).setup().get();
            // Takes the first fragment of the manager, so this relies on setup() having added the
            // voice fragment before any other.
            QjVoiceDetailFragment fragment = (QjVoiceDetailFragment) page.getSupportFragmentManager().getFragments().get(0);
            QjVideoTodayItemHolder day = null;
            // The holder only exists once the adapter is attached and has bound it, so each round
            // looks up the adapter again and asks it for the holder, for up to 150 rounds.
            for (int i = 0; i < 150 && day == null; i++) {
                idle(1);
                QjVoiceFragmentAdapter adapter = voiceAdapter(fragment.getView());
                day = adapter == null ? null : adapter.getVideoTodayHolder();
            }
            assertNotNull("day voice card", day);
            assertEquals("东城区", day.realTimeView.title.getText().toString());
            assertEquals("4", day.realTimeView.right21.getText().toString());
        } finally {
            // Runs even when an assertion fails, so the server is stopped in every case.
            server.stop();
        }
    }

    /** The voice page recreated (rotation, process restore) keeps one voice fragment in its container. */
    @Test
    public void recreatedPageKeepsOneVoiceFragment() {
        // recreate() destroys and rebuilds the activity, and the fragment manager restores its
        // fragments from saved state. A fresh add on top of the restored fragment would make the
        // count below 2.
        ActivityController<QjVoiceDetailActivity> page = Robolectric.buildActivity(QjVoiceDetailActivity.class).setup();
        page.recreate();
        // Only fragments whose container id is R.id.frame_content are counted; any other fragment
        // in the manager is ignored.
        long shown = page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.frame_content).count();
        assertEquals(1, shown);
    }
}
