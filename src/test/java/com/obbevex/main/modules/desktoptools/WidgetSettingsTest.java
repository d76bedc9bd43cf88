/*
 * Tests the widget settings page under Robolectric, each test with a widget created through the
 * shadow AppWidgetManager. The first opens the page through ARouter's "/main/deskPlugIn" path and
 * builds the activity from the started intent. The second builds it directly and switches the
 * ViewPager to its second page. Each moves a tab's SeekBar and calls the listener's
 * onStopTrackingTouch by hand, because setProgress alone never reports a finished drag. It then
 * idles the main looper and checks the stored value and the widget's background views.
 */
package com.obbevex.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbevex.main.modules.desktoptools.act.QjAppWidgetSettingActivity;
import com.obbevex.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.obbevex.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefsStore;

/** Widget settings: the settings page's 4x1 tab sets the widget's background transparency. */
@RunWith(RobolectricTestRunner.class)
public class WidgetSettingsTest {

    @Test
    public void transparencyPickedOnTheSettingsPageRedrawsTheWidgetBackground() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(QjAppWidget4X1Receiver.class, R.layout.qj_appwidget_layout_4x1);

        // Under Robolectric the navigation only records the started intent, which the next line
        // picks up to build the page.
        ARouter.getInstance().build("/main/deskPlugIn").navigation(app);
        QjAppWidgetSettingActivity page = Robolectric.buildActivity(QjAppWidgetSettingActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The pager's adapter must offer four pages.
        assertEquals("one page per widget size", 4, pager.getAdapter().getCount());
        // The fragment manager may hold several pager pages, so the 4x1 page is picked by type.
        Fragment first = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QjAppWidget4X1SetFragment).findFirst().orElse(null);
        assertNotNull("the 4x1 page shows first", first);

        SeekBar seekBar = first.getView().findViewById(R.id.seekBar);
        // 40 is the value before anything has been set.
        assertEquals("the default transparency", 40, seekBar.getProgress());
        seekBar.setProgress(70);
        Shadows.shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper();

        assertEquals("70%", ((TextView) first.getView().findViewById(R.id.current_progress)).getText().toString());
        // Read back with 0 as default, so a value that was never written fails.
        assertEquals("the transparency is kept", 70, PrefsStore.getInt("", 0));
        // The 4x1 widget uses the small background view, which must be visible and drawn.
        ImageView background = widgets.getViewFor(id).findViewById(R.id.root_imageview_small_bg);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertNotNull("the widget got its new background", background.getDrawable());
    }

    @Test
    public void largeWidgetGetsItsFullBackgroundAndTheSmallOneStaysHidden() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(QjAppWidget4X2Receiver.class, R.layout.qj_appwidget_layout_4x2);
        // Built directly without ARouter, since only the page itself matters here.
        QjAppWidgetSettingActivity page = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Page 1 holds the 4x2 settings; idling lets the pager create it.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        QjAppWidget4X2SetFragment second = (QjAppWidget4X2SetFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QjAppWidget4X2SetFragment).findFirst().orElse(null);
        assertNotNull("the 4x2 tab", second);

        // The 4x2 fragment exposes its SeekBar as a field, so no view lookup is needed.
        second.seekBar.setProgress(20);
        Shadows.shadowOf(second.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(second.seekBar);
        ShadowLooper.idleMainLooper();

        View widget = widgets.getViewFor(id);
        // For the 4x2 widget the full background shows and the small one is gone, the reverse of
        // the 4x1 case.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.root_imageview_bg).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.root_imageview_small_bg).getVisibility());
    }
}
