/*
 * Opens the pay centre through its ARouter route against an HTTP server fed the g-data fixture. It
 * checks what the page built from the served data: the price rows, the original and discounted
 * price of the picked item, and the coupon row. Then a phone number is typed and the pay button
 * clicked, and neither a started activity nor a VIP state may follow. The server is stopped in
 * finally, so a failed assertion still shuts it down.
 */
package com.module.core.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.user.bean.QjUserCenter;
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
 * The pay centre, opened by its route: it lists the served prices, picks the third with the served coupon taken
 * off, and a pay click without a checked phone number pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterTest {

    @Test
    public void showsServedPricesAndStaysUnpaid() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/g-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Navigation from the application context records the started intent on the
            // application's shadow, which is where the next line reads it.
            ARouter.getInstance().build("/usercenter/user").navigation(app);
            Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
            assertNotNull("the route opens the pay centre", intent);
            QjPayCenterActivity page = Robolectric.buildActivity(QjPayCenterActivity.class, intent).setup().get();

            RecyclerView prices = page.findViewById(R.id.paycenter_price_recyclerview);
            // Each round sleeps 100 ms and runs one second of looper time, for up to 100 rounds.
            // If the prices never arrive, the checks below fail instead of hanging.
            for (int i = 0; i < 100 && prices.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            // Only rows created in this 1080x2000 layout pass are children, so the shown list
            // holds those rows in adapter order.
            prices.layout(0, 0, 1080, 2000);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < prices.getChildCount(); i++) {
                shown.add(((TextView) prices.getChildAt(i).findViewById(R.id.paycenter_price_item_price)).getText().toString());
            }
            assertEquals(List.of("30", "50", "100"), shown);
            assertEquals("100", ((TextView) page.findViewById(R.id.tv_price_origin)).getText().toString());
            // With the third price, 100, picked and the served coupon of 5 taken off, the shown
            // price is 100 - 5 = 95.
            assertEquals("the coupon of 5 is taken off", "95", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.rl_coupon_exist).getVisibility());

            ((TextView) page.findViewById(R.id.paycenter_phone_et)).setText("138 0013 8000");
            page.findViewById(R.id.btn_enable_pay).performClick();
            // Two seconds of main-looper time let any delayed reaction to the click run before the
            // checks below.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertNull("no pay page", Shadows.shadowOf(page).getNextStartedActivity());
            assertFalse("not paid", QjUserCenter.getInstance().isVips());
        } finally {
            server.stop();
        }
    }
}
