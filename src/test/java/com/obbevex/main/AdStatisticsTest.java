package com.obbevex.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.obbevex.main.main.activity.QjMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Ads and statistics (job 28): the ad SDKs fill no slot, the start goes on, and its statistics events are recorded. */
@RunWith(RobolectricTestRunner.class)
public class AdStatisticsTest {

    @Test
    public void startWithoutAdFillReachesTheMainScreenAndRecordsItsEvents() throws Exception {
        Activity main = AppStartTest.startToMainScreen();
        assertTrue(main instanceof QjMainActivity);
        List<String> events = AppLog.recordedEvents();
        System.out.println("statistics events: " + events.size() + " " + events.subList(0, Math.min(5, events.size())));
        assertFalse("statistics events recorded", events.isEmpty());
        assertTrue(events.toString(), events.stream().allMatch(e -> e.contains("{")));
    }
}
