/*
 * Robolectric tests of the pay flow. The first signs in a user, opens QjPayActivity against a
 * local WeatherServer, waits for the toast about offers, then checks the empty offer list, both
 * pay options and the effect of a pay click. The second builds two pay views with the same id
 * through UserServiceProxy and checks that a close click on the second reaches only its own
 * listener.
 */
package com.module.core.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.service.user.bean.QjUserBean;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.UserServiceProxy;

/**
 * Pay page of a signed-in user: the offers are not served, so it says there are none; a pay click pays nothing.
 * A pay view made again for the same id answers the listener it was made with.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPageTest {

    @Test
    public void noOffersShownAndPayClickLeavesUserUnpaid() throws Exception {
        // Each run starts its own server on a free port and stops it in the finally block, even
        // when an assertion fails.
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            QjUserBean user = new QjUserBean();
            // A non-null token is what makes the page treat the user as signed in, so the pay
            // click below must not open a sign-in page.
            user.token = "t";
            QjUserCenter.getInstance().setUserBean(user);
            // as QjUserServiceImpl.openUserInfoPage builds it (signed in); the extra's key is hidden, here ""
            Bundle extras = new Bundle();
            extras.putString("", "test");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjPayActivity.class).putExtras(extras);
            QjPayActivity page = Robolectric.buildActivity(QjPayActivity.class, intent).setup().get();

            Toast toast = null;
            // Polls up to 100 times, sleeping 100 ms and idling the main looper for one second
            // each time, until any toast has been shown.
            for (int i = 0; i < 100 && toast == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                toast = ShadowToast.getLatestToast();
            }
            assertNotNull("a toast about the offers", toast);
            assertEquals(page.getString(R.string.toast_no_goods),
                    ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString());
            RecyclerView offers = page.findViewById(R.id.pay_commodity_recyclerview);
            // The offer list's adapter must exist and hold no items.
            assertEquals(0, offers.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, page.findViewById(R.id.pay_wxpay_rlyt).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.pay_alipay_rlyt).getVisibility());

            // A pay click on the WeChat option, followed by two seconds of looper time for
            // anything it posts, must start no activity and leave the user without VIP status.
            page.findViewById(R.id.pay_wxpay_rlyt).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertNull("a signed-in user is not sent to sign in", Shadows.shadowOf(page).getNextStartedActivity());
            assertFalse("not paid", QjUserCenter.getInstance().isVips());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSecondPayViewOfTheSameIdAnswersItsOwnListener() throws Exception {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> closed = new ArrayList<>();
        // The first view is not kept; it exists only so the second view reuses its id "7".
        UserServiceProxy.getInstance().createView("7", page, "test", () -> closed.add("first"));
        View second = UserServiceProxy.getInstance().createView("7", page, "test", () -> closed.add("second"));
        Thread.sleep(900); // past the fast-click guard (800 ms), which the other test's pay click may have set
        second.findViewById(R.id.pay_close).performClick();
        // A singleton list means the close listener ran exactly once, and that it was the second
        // view's listener.
        assertEquals(Collections.singletonList("second"), closed);
    }
}
