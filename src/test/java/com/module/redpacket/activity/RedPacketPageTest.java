/*
 * Runs the red packet flow against a local WeatherServer fed g-data.json. The service starts the
 * page through an intent, which Robolectric records and the test builds into a running activity.
 * The test polls until the content view shows, then checks the served amount, the unpaid notice,
 * where the title bar sits, and the sign-in dialog left by the token check. It ends by stopping
 * the server, building a second page whose first load therefore cannot reach it, and calling
 * paidCardPaySuccess on that page.
 */
package com.module.redpacket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.module.redpacket.service.QjRedPacketServiceImpl;
import com.service.user.bean.QjUserCenter;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * The red packet page, opened by the red packet service: it shows the packet the server gives (the run's data file)
 * on the unpaid branch, and the token gate asks a signed-out user to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPageTest {

    @Test
    public void showsTheServedPacketUnpaidAndAsksASignedOutUserToSignIn() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/g-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            // With no user bean, the token gate sees a signed-out user and must prompt for
            // sign-in.
            QjUserCenter.getInstance().setUserBean(null);
            Application app = RuntimeEnvironment.getApplication();
            new QjRedPacketServiceImpl().showRedPacket(app, "test", 0);
            // The service was given the application as its context, so the started intent is read
            // from the application's shadow.
            Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
            assertNotNull("the service opens the red packet page", intent);
            QjRedPacketActivity page = Robolectric.buildActivity(QjRedPacketActivity.class, intent).setup().get();

            View content = page.findViewById(R.id.content);
            // Up to 100 rounds of 100 ms, each advancing the looper a second, until the content
            // becomes visible.
            for (int i = 0; i < 100 && content.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertEquals("the packet was served", View.VISIBLE, content.getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.no_data_layout).getVisibility());
            // The amount must be printed exactly as the data file serves it.
            assertEquals("36.5", ((TextView) page.findViewById(R.id.count)).getText().toString());
            assertEquals("unpaid: the non-VIP notice shows", View.VISIBLE,
                    page.findViewById(R.id.nonvip_notice).getVisibility());
            Rect title = new Rect();
            // getGlobalVisibleRect is false when no part of the view is visible; top == 0 further
            // requires the bar at the very top of the window.
            assertTrue("the title bar (with its back button) stands in sight at the top, not below the page",
                    page.findViewById(R.id.commonTitleLayout).getGlobalVisibleRect(title) && title.top == 0);

            // The latest dialog of the run is expected to be the sign-in prompt raised during the
            // page's load.
            Dialog login = ShadowDialog.getLatestDialog();
            assertNotNull("the token check of a signed-out user asks to sign in", login);
            assertTrue(login.isShowing());

            // a paid card's success on a page whose first load failed (no packet yet)
            server.stop();
            // No assertion follows: the test passes as long as this call on a page without a
            // packet returns without throwing.
            Robolectric.buildActivity(QjRedPacketActivity.class, intent).setup().get().paidCardPaySuccess();
        } finally {
            server.stop();
        }
    }
}
