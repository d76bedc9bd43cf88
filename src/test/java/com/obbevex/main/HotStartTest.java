/*
 * Takes the main activity through two background-and-return cycles under Robolectric and checks
 * that only a return after a long enough time in the background starts the hot splash activity,
 * which then finishes itself. AppStartTest's helpers start the app to its main screen and let the
 * main looper run. The background time kept in the AdRuntime store is the one value the second
 * cycle changes between leaving and coming back.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.obbevex.main.modules.flash.QjMasterHotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.AdRuntime;
import unnamed.FeatureSwitch;

/** Hot start: back from the background after the hot-start interval, the hot splash shows and then finishes. */
@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

    @Test
    public void backFromBackgroundShowsTheHotSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app asks for the connectivity service under its hidden (here: empty) name
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
        ActivityController<? extends Activity> main = AppStartTest.startToMainScreenController();
        // Drains the intents started during start-up, so the later getNextStartedActivity calls
        // see only what the return from the background starts.
        Shadows.shadowOf(main.get()).getNextStartedActivity();

        main.pause().stop();
        AppStartTest.idle(1);
        main.restart().start().resume();
        AppStartTest.idle(1);
        // The first cycle comes back at once, so the time spent in the background is shorter than
        // the interval and no activity is started.
        assertEquals("back at once: no hot splash", null, Shadows.shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        AppStartTest.idle(1);
        // the background time is stored under a hidden (empty) key: set it back past the hot-start interval
        AdRuntime.getInstance().putLong("", System.currentTimeMillis() - (FeatureSwitch.getApht() + 1) * 1000L);
        main.restart().start().resume();
        AppStartTest.idle(1);
        Intent hot = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertNotNull("hot splash asked for", hot);
        assertEquals(QjMasterHotActivity.class.getName(), hot.getComponent().getClassName());

        // setup() creates, starts and resumes the splash with the intent it was started with; the
        // extra pause and resume and the idle step run its queued work before isFinishing is read.
        ActivityController<QjMasterHotActivity> splash = Robolectric.buildActivity(QjMasterHotActivity.class, hot).setup();
        splash.pause().resume();
        AppStartTest.idle(1);
        assertTrue("the hot splash goes back to the main screen", splash.get().isFinishing());
    }
}
