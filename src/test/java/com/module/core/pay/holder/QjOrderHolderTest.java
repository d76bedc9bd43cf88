/*
 * Robolectric tests of QjOrderHolder. Each bind inflates a row, parses an order from JSON with
 * Gson, binds it and reads the row back through a new binding. OrderItemCallback calls are
 * recorded in `asked`, so the tests can check which next step a pay-continue click leads to. The
 * second test turns the pay-continue switch on and binds one holder twice, to check that nothing
 * of the first order is left on the row.
 */
package com.module.core.pay.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjItemUserOrderBinding;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.OrderItemCallback;
import unnamed.UserSession2;

/**
 * An order of the order list shows its state: unpaid and cancelled orders in the refund colour, paid ones in the
 * complete colour; a paid order without an address asks for one, with an address shows its express; unknown states
 * show no flag. A row bound again shows nothing of its former order's next step or pay time.
 */
@RunWith(RobolectricTestRunner.class)
public class QjOrderHolderTest {
    /**
     * Call log for the holder's callbacks: "url " plus the argument for onOpenUrl, "express" for
     * onWeChat, "pay" for onGoodsClick and "reload" for onReload.
     */
    private final List<String> asked = new ArrayList<>();

    @Test
    public void orderStatesShowTheirFlagColourAndNextStep() {
        // Order flag "0" is Unpaid, shown in the refund colour. Its pay-continue stays hidden
        // under the default switches.
        QjItemUserOrderBinding unpaid = bind("{\"orderNo\":\"A1\",\"orderFlag\":\"0\",\"orderType\":\"\",\"payPrice\":\"9.9\"}");
        assertEquals("Unpaid", unpaid.orderFlag.getText().toString());
        assertEquals(color(R.color.color_order_refund), unpaid.orderFlag.getCurrentTextColor());
        assertEquals("pay-continue is switched off", View.GONE, unpaid.orderPayContinue.getVisibility());

        QjItemUserOrderBinding cancelled = bind("{\"orderNo\":\"A4\",\"orderFlag\":\"4\",\"orderType\":\"x\"}");
        assertEquals("Cancelled", cancelled.orderFlag.getText().toString());
        assertEquals(color(R.color.color_order_refund), cancelled.orderFlag.getCurrentTextColor());

        // Flag "2" without an address is Paid, in the complete colour. Clicking pay-continue calls
        // onOpenUrl with the order number, which is logged as "url A2".
        QjItemUserOrderBinding noAddress = bind("{\"orderNo\":\"A2\",\"orderFlag\":\"2\",\"orderType\":\"\"}");
        assertEquals("Paid", noAddress.orderFlag.getText().toString());
        assertEquals(color(R.color.color_order_complete), noAddress.orderFlag.getCurrentTextColor());
        assertEquals(View.VISIBLE, noAddress.orderPayContinue.getVisibility());
        noAddress.orderPayContinue.performClick();
        assertEquals(Collections.singletonList("url A2"), asked);

        // Cleared so the next click's entry is checked alone.
        asked.clear();
        // The same paid flag with an address leads to onWeChat instead of a URL.
        QjItemUserOrderBinding withAddress = bind("{\"orderNo\":\"A3\",\"orderFlag\":\"2\",\"orderType\":\"\",\"address\":\"Road 1\"}");
        assertEquals(View.VISIBLE, withAddress.orderPayContinue.getVisibility());
        withAddress.orderPayContinue.performClick();
        assertEquals(Collections.singletonList("express"), asked);

        // An unknown flag such as "9" hides the flag view altogether.
        QjItemUserOrderBinding unknown = bind("{\"orderNo\":\"A9\",\"orderFlag\":\"9\",\"orderType\":\"x\"}");
        assertEquals(View.GONE, unknown.orderFlag.getVisibility());
    }

    @Test
    public void unpaidOrderOnARowOfAnExpressOrderShowsItsOwnPayContinue() {
        // The session's switches are saved here and restored in the finally block, so turning on
        // payContinue does not leak into other tests.
        SwitchEntity before = UserSession2.getInstance().getSwitchEntity();
        SwitchEntity switches = new SwitchEntity();
        switches.payContinue = 1;
        UserSession2.getInstance().setSwitchEntity(switches);
        try {
            // A fresh holder bound to the unpaid order gives the look that the reused row must
            // match.
            QjItemUserOrderBinding fresh = bind("{\"orderNo\":\"A1\",\"orderFlag\":\"0\",\"orderType\":\"\"}");
            QjOrderHolder holder = holder();
            // The reused holder first shows a paid order with an address and a pay time, then the
            // unpaid order. Pay-continue must be visible with the fresh colour and background, and
            // the pay time must be empty.
            bind(holder, "{\"orderNo\":\"A3\",\"orderFlag\":\"2\",\"orderType\":\"\",\"address\":\"Road 1\",\"payTime\":\"1700000000000\"}");
            QjItemUserOrderBinding recycled = bind(holder, "{\"orderNo\":\"A1\",\"orderFlag\":\"0\",\"orderType\":\"\"}");
            assertEquals(View.VISIBLE, recycled.orderPayContinue.getVisibility());
            assertEquals(fresh.orderPayContinue.getCurrentTextColor(), recycled.orderPayContinue.getCurrentTextColor());
            assertEquals(fresh.orderPayContinue.getBackground(), recycled.orderPayContinue.getBackground());
            assertEquals("", recycled.orderPayTime.getText().toString());
        } finally {
            UserSession2.getInstance().setSwitchEntity(before);
        }
    }

    /**
     * Uses a new holder on each call, so no state is carried over from a previous order.
     */
    private QjItemUserOrderBinding bind(String orderJson) {
        return bind(holder(), orderJson);
    }

    private QjOrderHolder holder() {
        // The parent only supplies layout params for inflation; the row is not attached to it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        QjItemUserOrderBinding binding = QjItemUserOrderBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), parent, false);
        return new QjOrderHolder(binding, new OrderItemCallback() {
            @Override
            public void onOpenUrl(String url) {
                asked.add("url " + url);
            }

            @Override
            public void onWeChat() {
                asked.add("express");
            }

            @Override
            public void onGoodsClick() {
                asked.add("pay");
            }

            @Override
            public void onReload() {
                asked.add("reload");
            }
        });
    }

    private QjItemUserOrderBinding bind(QjOrderHolder holder, String orderJson) {
        QjOrderItemBean item = new QjOrderItemBean();
        item.orderBean = new Gson().fromJson(orderJson, QjOrderBean.class);
        holder.bindData(item, Collections.emptyList());
        // Wraps the holder's item view in a new binding to read the views that bindData set.
        return QjItemUserOrderBinding.bind(holder.itemView);
    }

    /**
     * Resolves a colour resource to its ARGB value, in the form that getCurrentTextColor returns.
     */
    private static int color(int res) {
        return RuntimeEnvironment.getApplication().getResources().getColor(res);
    }
}
