/*
 * Contains two Robolectric tests. The first serves the g-data fixture and opens the unpaid result
 * page with an empty extras bundle. It waits for the hint to show the served count, then checks
 * the repay block and the preselected WeChat choice. It then follows the order button into the
 * order list and reads each row's state flag. The second opens the pay feedback page by its route
 * and checks that four choice views each have a size and end within the window's decor height.
 */
package com.module.core.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The paid card's pay result page on the unpaid branch (QjPayPaidCardActivity opens it when a pay ends unpaid; the
 * price and extra it passes share one hidden extra name, so the page is opened here without them): it offers to pay
 * again with the served red packet config; its order button opens the order list, which shows the served orders with
 * the states the code gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultAndOrdersTest {

    @Test
    public void unpaidResultLeadsToTheServedOrders() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/g-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            // Intent.putExtras with an empty bundle still gives the intent an extras bundle, so
            // the page's extras are present but lack the price and extra values.
            Intent unpaid = new Intent(RuntimeEnvironment.getApplication(), QjPaidCardPayFailActivity.class).putExtras(new Bundle());
            QjPaidCardPayFailActivity result = Robolectric.buildActivity(QjPaidCardPayFailActivity.class, unpaid).setup().get();

            TextView hint = result.findViewById(R.id.tv_hint);
            // The loop stops as soon as the hint contains a 5; the exact text is checked right
            // after.
            for (int i = 0; i < 100 && !hint.getText().toString().contains("5"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertEquals("the served paid-free count", "5", hint.getText().toString());
            assertEquals(View.VISIBLE, result.findViewById(R.id.v_repay).getVisibility());
            assertTrue("WeChat pay is picked first", result.findViewById(R.id.iv_weixin).isSelected());

            result.findViewById(R.id.v_to_order).performClick();
            // The click is expected to start the order list synchronously, so the intent is read
            // without draining the looper first.
            Intent toOrders = Shadows.shadowOf(result).getNextStartedActivity();
            assertNotNull("the order button opens the order list", toOrders);
            QjOrderListActivity orders = Robolectric.buildActivity(QjOrderListActivity.class, toOrders).setup().get();
            RecyclerView list = orders.findViewById(R.id.recyclerview);
            // The adapter may be set only once the orders have loaded, so it is checked for null
            // before its count is read.
            for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertEquals(3, list.getAdapter().getItemCount());
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            // A 4000 px tall layout lets all three served rows become children, so the flag list
            // lines up with the adapter's three items.
            list.layout(0, 0, 1080, 4000);
            List<String> flags = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                flags.add(((TextView) list.getChildAt(i).findViewById(R.id.order_flag)).getText().toString());
            }
            // Flags are read in list order, so both the served order sequence and each state must
            // match.
            assertEquals(List.of("Unpaid", "Paid", "Cancelled"), flags);
            // With orders shown, the empty-state layout must be gone.
            assertEquals(View.GONE, orders.findViewById(R.id.no_data_layout).getVisibility());
        } finally {
            server.stop();
        }
    }

    /** The pay feedback page: its first choice no longer takes the whole height; the ones after it are on screen. */
    @Test
    public void feedbackChoicesAllShowOnScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Routed from the application context, so the started intent is read from the
        // application's shadow on the next line.
        ARouter.getInstance().build("/feedbackPay/user").navigation(app);
        QjFeedbackActivity page = Robolectric.buildActivity(QjFeedbackActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The decor view's height after setup is taken as the bottom edge that every choice must
        // fit above.
        int bottom = page.getWindow().getDecorView().getHeight();
        for (int id : new int[]{R.id.feedback_how_pay, R.id.feedback_money, R.id.feedback_no_want, R.id.feedback_price}) {
            View choice = page.findViewById(id);
            int[] at = new int[2];
            choice.getLocationInWindow(at);
            // Each choice needs a non-zero size, and its bottom (its window y plus its height)
            // must not pass that edge.
            assertTrue(choice.getWidth() > 0 && choice.getHeight() > 0 && at[1] + choice.getHeight() <= bottom);
        }
    }
}
