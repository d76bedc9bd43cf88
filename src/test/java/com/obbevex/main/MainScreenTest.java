/*
 * Starts to the main screen, clicks every bottom tab after the first and records the class of each
 * newly resumed fragment, then returns to the first tab and sends a back key. The ViewPager2's
 * current item must follow each click, and the video and luck-draw pages must be among the pages
 * seen. Back on the home tab must start an intent in the home category, which is the intent that
 * leaves to the phone's home screen.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.module.luckdraw.fragment.QjLuckDrawFragment;
import com.module.video.fragment.QjVideoFragment;
import com.obbevex.main.main.activity.QjMainActivity;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The main screen: switching bottom tabs, and back on the first tab leaving to the phone's home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabClickShowsItsPageAndBackLeavesTheApp() throws Exception {
        QjMainActivity main = (QjMainActivity) AppStartTest.startToMainScreen();
        List<View> tabs = AppStartTest.tabs(main);
        assertTrue("home, video and luck-draw tabs", tabs.size() >= 3);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        List<Class<?>> shown = new ArrayList<>();
        // Starts at 1 because tab 0 is already showing; clicking tab i must select pager page i.
        for (int i = 1; i < tabs.size(); i++) {
            tabs.get(i).performClick();
            AppStartTest.idle(1);
            assertEquals(i, pager.getCurrentItem());
            // Adds only resumed fragments whose class is not yet recorded, so a page that stays
            // resumed across clicks is listed once.
            main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isResumed() && !shown.contains(f.getClass())).forEach(f -> shown.add(f.getClass()));
        }
        System.out.println("tab pages: " + shown);
        assertTrue(shown.contains(QjVideoFragment.class));
        assertTrue(shown.contains(QjLuckDrawFragment.class));

        tabs.get(0).performClick();
        AppStartTest.idle(1);
        assertEquals(0, pager.getCurrentItem());
        // onKeyDown is called on the activity directly instead of dispatching the key through a
        // view.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppStartTest.idle(1);
        // The home intent is read from the activity's shadow as the next activity it started.
        Intent next = Shadows.shadowOf((Activity) main).getNextStartedActivity();
        assertNotNull("back on the home tab leaves the app", next);
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
    }
}
