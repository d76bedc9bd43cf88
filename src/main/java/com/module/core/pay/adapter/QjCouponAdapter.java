/*
 * Lists the user's coupons with BaseQuickAdapter, filling each qj_item_user_coupon row from a
 * QjCouponBean in convert. Each row shows the coupon amount, the minimum spend, the description, a
 * count badge and an expiry date. Its use button opens QjPayCenterActivity with an int extra of 1.
 * Row margins are set last, so the final row also gets a bottom margin.
 */
package com.module.core.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.service.user.bean.QjCouponBean;
import com.taldalin.tianqi.R;

import java.text.SimpleDateFormat;

import unnamed.StringDecoder;
import unnamed.ViewExtensionsKt;

public class QjCouponAdapter extends BaseQuickAdapter<QjCouponBean, BaseViewHolder> {

    /**
     * Needed for the click intent and for the dimension lookups in convert; the int-only
     * constructor leaves it unassigned.
     */
    public Context mContext;

    public QjCouponAdapter(Context mContext) {
        super(R.layout.qj_item_user_coupon);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, QjCouponBean item) {
        int pos = helper.getLayoutPosition();
        try {
            // The cast truncates the parsed price, so "19.9" shows as "19". An unparseable price
            // throws here, the outer catch skips the rest of this row's setup, and only the
            // margins below are still applied.
            helper.setText(R.id.tv_price, "" + (int) Float.parseFloat(item.getPrice()))
                    .setText(R.id.tv_use_price, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getUsePrice() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText(R.id.tv_text1, item.getCouponDesc());
            TextView coupon_num = helper.getView(R.id.tv_coupon_num);
            try {
                // The badge appears only for more than one coupon. A non-numeric count is caught
                // here alone, so the date and the button are still set.
                if (Integer.parseInt(item.getCouponNum()) > 1) {
                    coupon_num.setVisibility(View.VISIBLE);
                    coupon_num.setText(item.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    coupon_num.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // With no end time the date view keeps whatever a recycled row last showed in it.
            if (item.getEndTime() != null) {
                ((TextView) helper.getView(R.id.tv_text2)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .format(item.getEndTime()));
            }
            // The listener is reassigned on every bind, so a recycled view always opens the pay
            // center through this adapter's mContext.
            helper.getView(R.id.to_use).setOnClickListener(v -> {
                Tracker.onClick(v);
                Intent intent = new Intent(mContext, QjPayCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        } catch (Exception exception) {
            exception.printStackTrace();

        }
        // This runs outside the try, so margins apply even when the data fails. With 5 coupons,
        // only position 4 gets a dp_12 bottom margin and the others get 0.
        ViewExtensionsKt.setMargins2((ViewGroup) helper.getView(R.id.v_parent),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_12),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_12),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_12),
                pos == getData().size() - 1 ? mContext.getResources().getDimensionPixelSize(R.dimen.dp_12) : 0);
    }

    /**
     * mContext stays null here, and convert reads it for margins and the click intent, so the
     * public field must be set before rows are bound.
     */
    public QjCouponAdapter(int layoutResId) {
        super(layoutResId);
    }
}
