package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Video tab, the weather column's issue chooser. */
@RunWith(RobolectricTestRunner.class)
public class VideoIssuePickTest {

    /** Issue chooser: picking the older issue's date shows that issue's videos in place of the newest. */
    @Test
    public void pickingAnOlderIssueShowsItsVideos() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            View page = VideoTabTest.openVideoTab();
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 150 && !texts.contains("12月14日午间天气"); i++) {
                AppStartTest.idle(1);
                texts = VideoTabTest.texts(page, new ArrayList<>());
            }
            View select = page.findViewById(R.id.video_weather_item_selectrlyt);
            select.performClick();
            AppStartTest.idle(1);
            VideoTabTest.find(page, "20261213").performClick();
            AppStartTest.idle(1);
            texts = VideoTabTest.texts(page, new ArrayList<>());
            System.out.println("after the pick: " + texts);
            assertTrue(texts.contains("12月13日早间天气"));
            assertFalse(texts.contains("12月14日午间天气"));
            assertEquals("20261213", ((TextView) page.findViewById(R.id.video_weather_item_select_date)).getText().toString());
        } finally {
            server.stop();
        }
    }

}
