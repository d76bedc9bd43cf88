/*
 * Two Robolectric tests for the desktop widget path. The first creates a 4x1 widget through the
 * shadow AppWidgetManager and stores weather JSON in PrefsStore. It then hands an update intent
 * straight to the receiver and reads the widget's rendered views. The second starts
 * QjDispatcherActivity with the go-to-main source and an index, then checks the intent it forwards
 * and that it finishes.
 */
package com.obbevex.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbevex.main.main.activity.QjMainActivity;
import com.obbevex.main.modules.desktoptools.act.QjDispatcherActivity;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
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

/** The 4x1 desktop widget shows the saved weather; a widget click goes through the dispatcher to the main page. */
@RunWith(RobolectricTestRunner.class)
public class DesktopWidgetTest {

    @Test
    public void widgetUpdateShowsRoundedTemperatureAndTime() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // The returned id ties the widget to this receiver and layout; the update intent below
        // names only this id.
        int id = widgets.createWidget(QjAppWidget4X1Receiver.class, R.layout.qj_appwidget_layout_4x1);
        // the widget's weather is kept under a hidden preference key: here the empty key
        PrefsStore.putString("", "{\"temperature\":21.4,\"aqi\":30,\"skycon\":\"CLEAR_DAY\"}");

        // onReceive is called directly, so only this receiver handles the update; idling
        // afterwards runs anything it posted to the main looper.
        new QjAppWidget4X1Receiver().onReceive(app,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, QjAppWidget4X1Receiver.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ShadowLooper.idleMainLooper();

        View widget = widgets.getViewFor(id);
        // The stored 21.4 must show as "21", with no fraction.
        assertEquals("21", ((TextView) widget.findViewById(R.id.widget_temperature)).getText().toString());
        String time = ((TextView) widget.findViewById(R.id.widget_time)).getText().toString();
        // Only the HH:mm shape is checked, since the clock is not fixed in the test.
        assertTrue("current time shown: " + time, time.matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void dispatcherOpensMainPageWithCityIndex() {
        Application app = RuntimeEnvironment.getApplication();
        Intent click = new Intent(app, QjDispatcherActivity.class)
                .putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity)
                .putExtra(QjDispatcherActivity.KEY_INDEX, 2);
        // setup() runs the activity through create, start and resume, which is where it forwards
        // the click.
        QjDispatcherActivity dispatcher = Robolectric.buildActivity(QjDispatcherActivity.class, click).setup().get();

        Intent main = Shadows.shadowOf(dispatcher).getNextStartedActivity();
        assertNotNull("dispatcher opened a page", main);
        assertEquals(QjMainActivity.class.getName(), main.getComponent().getClassName());
        // The forwarded source is replaced with fromDispatcherActivity, while index 2 passes
        // unchanged; the default of 0 makes a missing extra fail.
        assertEquals(QjDispatcherActivity.fromDispatcherActivity, main.getStringExtra(QjDispatcherActivity.KEY_SOURCE));
        assertEquals(2, main.getIntExtra(QjDispatcherActivity.KEY_INDEX, 0));
        assertTrue(dispatcher.isFinishing());
    }
}
