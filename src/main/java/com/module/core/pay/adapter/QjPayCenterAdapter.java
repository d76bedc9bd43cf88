/*
 * Lists pay-center price options as a single-select SelectAdapter of QjPriceBean, using layout
 * type 1 for ticket entries and type 0 for regular prices. phoneCouponBean is filled from outside.
 * The two max-coupon lookups scan it for the largest coupon whose usePrice matches an option's
 * price, and one of them also requires receive to be 0. convert draws each row and shows the price
 * after the best such coupon. Every row tags its position and shares one click listener.
 */
package com.module.core.pay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.adapter.SelectAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.MultiTypeDelegate;
import unnamed.StringDecoder;

public class QjPayCenterAdapter extends SelectAdapter<QjPriceBean, BaseViewHolder> {
    /**
     * Public and mutable; callers fill it before the coupon lookups or rows are drawn, and an
     * empty list makes every lookup return null.
     */
    public ArrayList<QjPhoneCouponBean> phoneCouponBean = new ArrayList<>();
    /**
     * One listener serves all rows; it finds the clicked row from the R.id.position tag set in
     * convert.
     */
    public View.OnClickListener listener;
    public QjPayCenterAdapter(View.OnClickListener listener) {
        super(false);
        this.listener = listener;
        setMultiTypeDelegate(new MultiTypeDelegate<QjPriceBean>() {
            @Override
            public int getItemType(QjPriceBean qjPriceBean) {
                // ticket entries use layout type 1, regular prices type 0
                return qjPriceBean.isTicket ? 1 : 0;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.qj_layout_paycenter_item_price2)
                .registerItemType(1, R.layout.qj_layout_paycenter_item_99);
    }

    /**
     * Returns null when nothing is selected; otherwise it gives the largest coupon with receive
     * equal to 0 for the selected price.
     */
    public QjPhoneCouponBean getCurrentHoldMaxCoupon() {
        QjPriceBean item = getSelectSingle();
        if (item != null) {
            return getMaxHoldCoupon(item);
        }

        return null;
    }

    /**
     * Like getCurrentHoldMaxCoupon, but the coupon's receive value is not checked.
     */
    public QjPhoneCouponBean getCurrentMaxCoupon() {
        QjPriceBean item = getSelectSingle();
        if (item != null) {
            return getMaxCoupon(item);
        }

        return null;
    }

    /**
     * Example: for price "30" and coupons (usePrice 30, price 5), (usePrice 30, price 10) and
     * (usePrice 50, price 20), the result is the price-10 coupon. The strict less-than keeps the
     * first coupon found when two tie.
     */
    public QjPhoneCouponBean getMaxCoupon(QjPriceBean item) {
        QjPhoneCouponBean coupon = null;
        float price = 0;
        for (QjPhoneCouponBean bean : phoneCouponBean) {
            try {
                // If item.price cannot be parsed, price stays 0, so only coupons with usePrice 0
                // can match.
                price = Float.parseFloat(item.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Exact float equality: "30" and "30.0" both match a usePrice of 30, but "29.99" does
            // not.
            if (price == bean.getUsePrice()) {
                if (coupon == null) {
                    coupon = bean;
                } else if (coupon.getPrice() < bean.getPrice()) {
                    coupon = bean;
                }
            }

        }
        return coupon;
    }

    public QjPhoneCouponBean getMaxHoldCoupon(QjPriceBean item) {
        QjPhoneCouponBean coupon = null;
        float price = 0;
        for (QjPhoneCouponBean bean : phoneCouponBean) {
            try {
                price = Float.parseFloat(item.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same selection as getMaxCoupon, limited to coupons whose receive value is 0.
            if (price == bean.getUsePrice() && bean.getReceive() == 0) {
                if (coupon == null) {
                    coupon = bean;
                } else if (coupon.getPrice() < bean.getPrice()) {
                    coupon = bean;
                }
            }

        }
        return coupon;
    }

    /**
     * Returns the first ticket entry in data order, or null if there is none.
     */
    public QjPriceBean getTicketBean() {
        for (QjPriceBean bean : getData()) {
            if (bean.isTicket) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull QjPriceBean item, boolean selected) {
        int pos = helper.getLayoutPosition();
        // This view id must exist in both registered layouts, because it is looked up before the
        // view type is checked.
        ImageView imgTips = helper.getView(R.id.paycenter_price_item_limited_time);
        if (!TextUtils.isEmpty(item.limitedTimeTips)) {
            imgTips.setVisibility(View.VISIBLE);
            ImageLoader.load(getMContext(), imgTips, item.limitedTimeTips);
        } else {
            imgTips.setVisibility(View.GONE);
        }
        if (helper.getItemViewType() == 0) {
            TextView description = helper.getView(R.id.paycenter_price_item_description);
            TextView ticketPrice = helper.getView(R.id.paycenter_price_item_ticket_price);
            View priceTips = helper.getView(R.id.paycenter_price_item_price_tips);
            TextView price = helper.getView(R.id.paycenter_price_item_price);
            View priceLeft = helper.getView(R.id.paycenter_price_item_price_left);
            boolean enabled;
            // Which decoded text sellOut equals decides whether the description shows and what it
            // says. The enabled state of the four price views is set only when the description is
            // visible.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    enabled = true;
                    description.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    description.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enabled = false;
                } else {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                        description.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    enabled = true;
                }
                description.setEnabled(enabled);
                ticketPrice.setEnabled(enabled);
                priceTips.setEnabled(enabled);
                price.setEnabled(enabled);
            }
            priceLeft.setVisibility(View.GONE);
            // If the price cannot be parsed, priceNum stays 0 and the price view keeps its
            // previous text.
            int priceNum = 0;
            try {
                priceNum = (int) Float.parseFloat(item.price);
                price.setText(priceNum + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            QjPhoneCouponBean qjPhoneCouponBean = getMaxHoldCoupon(item);
            if (qjPhoneCouponBean != null) {
                // The shown price is the truncated difference: a priceNum of 30 with a coupon
                // price of 10.5 gives 19.5, shown as "19". A parse failure above gives 0 minus the
                // coupon price.
                ticketPrice.setText(String.format(getMContext().getString(R.string.paycenter_price_item_ticket), (int) (priceNum - qjPhoneCouponBean.getPrice()) + ""));
            } else {
                ticketPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            View vParent1 = helper.getView(R.id.vParent1);
            // The position is stored as a tag so the shared listener can tell which option was
            // tapped.
            vParent1.setTag(R.id.position, pos);
            vParent1.setOnClickListener(listener);
            // Only regular rows show the selected background; ticket rows have no selected state.
            vParent1.setBackgroundResource(selected ? R.drawable.qj_bg_paycenter_price_normal_selected : R.drawable.qj_bg_paycenter_price_normal);
        } else if (helper.getItemViewType() == 1) {
            // Ticket rows show only their title and share the same click listener.
            helper.setText(R.id.tv_center, item.ticketTitle);
            View vParent2 = helper.getView(R.id.vParent2);
            vParent2.setTag(R.id.position, pos);
            vParent2.setOnClickListener(listener);
        }

    }
}
