/*
 * Binds four commodities into QjShoppingAdapter inside a real RecyclerView and reads back each
 * row's price text. Numbers are shown with two decimals, text that is not a number is shown as it
 * came, and a commodity with no prices shows an empty string. commodity builds a bean holding one
 * price, and price reads the tvPrice text of the row at an adapter position.
 */
package com.module.redpacket.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The red packet page's commodity carousel shows each commodity's member price in yuan with two decimals. */
@RunWith(RobolectricTestRunner.class)
public class QjShoppingAdapterTest {

    @Test
    public void pricesShowWithTwoDecimalsTextAsItCameAndNoPriceEmpty() {
        List<QjCommodityBean> items = new ArrayList<>();
        items.add(commodity("9.9"));
        // 12.345 checks rounding: the expected 12.35 means a trailing half is rounded up.
        items.add(commodity("12.345"));
        // A price that does not parse as a number must be kept unchanged rather than failing the
        // bind.
        items.add(commodity("free"));
        QjCommodityBean none = new QjCommodityBean();
        none.commodityName = "none";
        // An empty price list is the edge case of a commodity with nothing to show; the row must
        // still bind, with blank price text.
        none.commodityPriceList = Collections.emptyList();
        items.add(none);

        QjShoppingAdapter adapter = new QjShoppingAdapter(null);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        adapter.setNewData(items);
        FrameLayout host = new FrameLayout(RuntimeEnvironment.getApplication());
        // The list is laid out at 1080 by 4000 pixels so all four rows are bound at once, because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        host.addView(list, 1080, 4000);
        host.measure(1080, 4000);
        host.layout(0, 0, 1080, 4000);

        assertEquals("9.90", price(list, 0));
        assertEquals("12.35", price(list, 1));
        assertEquals("free", price(list, 2));
        assertEquals("", price(list, 3));
    }

    /**
     * The name is built from the price so each row differs; only vipPrice is set, so that is the
     * field the shown price must come from.
     */
    private static QjCommodityBean commodity(String vipPrice) {
        QjPriceBean price = new QjPriceBean();
        price.vipPrice = vipPrice;
        QjCommodityBean bean = new QjCommodityBean();
        bean.commodityName = "c" + vipPrice;
        bean.commodityPriceList = Collections.singletonList(price);
        return bean;
    }

    private static String price(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tvPrice)).getText().toString();
    }
}
