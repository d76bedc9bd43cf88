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
import com.obbevex.main.main.activity.QjMainActivity;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** The main screen: switching bottom tabs, and back on the first tab leaving to the phone's home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabClickShowsItsPageAndBackLeavesTheApp() throws Exception {
        QjMainActivity main = (QjMainActivity) AppStartTest.startToMainScreen();
        List<View> tabs = AppStartTest.tabs(main);
        assertTrue("home tab and the luck-draw tab", tabs.size() >= 2);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        tabs.get(1).performClick();
        AppStartTest.idle(1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof QjLuckDrawFragment && f.isResumed()));

        tabs.get(0).performClick();
        AppStartTest.idle(1);
        assertEquals(0, pager.getCurrentItem());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppStartTest.idle(1);
        Intent next = Shadows.shadowOf((Activity) main).getNextStartedActivity();
        assertNotNull("back on the home tab leaves the app", next);
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
    }
}
