/*
 * Drives the app's real start under Robolectric and holds the helpers the other tests build on.
 * startToMainScreenController builds the launcher and clicks OK on the privacy dialog. It then
 * uses followController twice to go from launcher to splash to main screen. followController polls
 * the current activity's shadow for the intent it started, then builds and sets up that activity.
 * idle pairs real sleep with main-looper time so background requests can answer; tabs, tabTitles
 * and box read the bottom bar and view positions.
 */
package com.obbevex.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevex.main.app.QjMainApp;
import com.obbevex.main.main.activity.QjMainActivity;
import com.obbevex.main.modules.flash.QjLauncherActivity;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DialogManager2;

/** The program's start from its manifest: launcher, privacy dialog accepted, splash, main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Waits (at most 15 s of real time) for the activity that {@code from} asks for and starts it, as Android would. */
    static Activity follow(Activity from) throws Exception {
        // Returns null when no activity was asked for within the wait, so callers' assertNotNull
        // checks report which step stalled.
        ActivityController<? extends Activity> next = followController(from);
        return next == null ? null : next.get();
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> followController(Activity from) throws Exception {
        Intent next = null;
        // 150 rounds of idle(1), each with 100 ms of real sleep, give the 15 s bound. The loop
        // stops at the first intent the activity started.
        for (int i = 0; i < 150 && next == null; i++) {
            idle(1);
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        // The class is taken from the intent's component name, so the intent must name an explicit
        // component. The same intent is passed on, so the new activity receives its extras.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // setup takes the new activity through create, start, resume and visible, as a launch on a
        // device would.
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Lets main-thread time pass, giving background requests some real time to answer. */
    static void idle(int seconds) throws InterruptedException {
        // Each round sleeps 100 ms of real time and then advances the main looper by one second.
        // So idle(2) lets two seconds pass on the main thread in about 200 ms of real time.
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The view's box in its window. */
    static Rect box(View view) {
        // getLocationInWindow fills at with x and then y; adding the width and height gives the
        // right and bottom edges. For example, x 0, y 120 and a 1080 by 300 view give Rect(0, 120,
        // 1080, 420).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Launcher to main screen; returns the main screen. */
    static Activity startToMainScreen() throws Exception {
        return startToMainScreenController().get();
    }

    static ActivityController<? extends Activity> startToMainScreenController() throws Exception {
        // The manifest's application class must be in use, so that the start below runs the
        // program's own setup.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QjMainApp);
        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        // Runs the launcher's posted work so its privacy dialog is shown before the test looks it
        // up.
        ShadowLooper.idleMainLooper();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", privacy);
        assertTrue(privacy.isShowing());
        // Clicking the button tagged DialogManager2.TAG_OK accepts the privacy terms. Without it,
        // no splash would be started and the next step would fail.
        privacy.getWindow().getDecorView().findViewWithTag(DialogManager2.TAG_OK).performClick();
        Activity splash = follow(launcher);
        assertNotNull("launcher went on to a splash", splash);
        // The controller is returned rather than the activity, so callers can keep driving the
        // main screen's lifecycle; startToMainScreen only unwraps it.
        ActivityController<? extends Activity> main = followController(splash);
        assertNotNull("splash went on to the main screen", main);
        // Two more idle seconds let the main screen's first posted work run before callers inspect
        // it.
        idle(2);
        return main;
    }

    /** The bottom bar's tab views (hidden tab names show as empty text). */
    static List<View> tabs(Activity main) {
        // The first child of nav_tab is taken to be the bar, with one child per tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_tab)).getChildAt(0);
        List<View> tabs = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            tabs.add(bar.getChildAt(i));
        }
        return tabs;
    }

    static List<String> tabTitles(Activity main) {
        List<String> titles = new ArrayList<>();
        for (View tab : tabs(main)) {
            List<String> texts = new ArrayList<>();
            collectTexts(tab, texts);
            titles.add(String.join(" ", texts));
        }
        return titles;
    }

    private static void collectTexts(View view, List<String> out) {
        // Empty texts are skipped, so a tab whose names are all empty gives the title "" rather
        // than a string of spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherReachesMainScreenWithTabs() throws Exception {
        Activity main = startToMainScreen();
        assertTrue(main instanceof QjMainActivity);
        List<String> tabs = tabTitles(main);
        System.out.println("main screen: " + main.getClass().getName() + ", tabs " + tabs);
        // Passes as soon as one tab is found, even if that tab's title is empty.
        assertTrue("bottom tabs shown", !tabs.isEmpty());
    }
}
