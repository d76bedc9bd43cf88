/*
 * Binds a QjPriceBean to one price card. bindData stores the bean and sets the limited-time image,
 * description and enabled state from sellOut, the background margins and selected state, the list
 * price and the payable price, and then registers the root as click listener. onClick works from
 * the stored bean rather than its argument, so a tap only reaches PriceSelectCallback after a bind
 * with a non-null item. The tap is dropped when sellOut matches either of two decoded values.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutItemConponPriceBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.PriceSelectCallback;
import unnamed.StringDecoder;

/**
 * <p>
 * 支付价格
 */
public class QjCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemConponPriceBinding mBinding;
    private PriceSelectCallback mCallback;
    /**
     * Written by bindData and read by onClick. It stays null until the first bind with a non-null
     * item, and while it is null taps do nothing.
     */
    private QjPriceBean mPriceBean;


    public QjCouponPriceItemHolder(@NonNull QjLayoutItemConponPriceBinding mBinding, PriceSelectCallback callback) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        // bindData registers only the root view as listener, so this branch is the tap on the
        // whole card.
        if (id == mBinding.getRoot().getId()) {
            if (mPriceBean != null && mCallback != null) {
                // sellOut is compared with decoded values. The first value and anything matching
                // none of the later values select the price, and the two middle values leave the
                // tap ignored. A null sellOut fails every equals check, because equals(null) is
                // false, so it reaches the last branch and is selected.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onPriceSelected(mPriceBean);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(mPriceBean.sellOut) || StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(mPriceBean.sellOut)) {
                    // 限制
                } else {
                    mCallback.onPriceSelected(mPriceBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean item, @Nullable List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item returns before mPriceBean is replaced, so the card keeps showing the
        // previous bean and taps still act on it.
        if (item == null) {
            return;
        }
        mPriceBean = item;
        // limitedTimeTips is passed to ImageLoader as the image source. When it is empty or null
        // the view is hidden, so a reused card does not keep the previous item's image.
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.display(mContext, mBinding.payconponPriceItemLimitedTime, mPriceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }
        // The description is made visible first, so each bind starts from the same state; the
        // branches below may hide it again.
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);
        // When sellOut equals this decoded value, the whole description and enabled block is
        // skipped, and those views keep the enabled state from their previous bind.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            // enabled starts true and only the second branch turns it off; the last two branches
            // hide the description but keep the views enabled.
            boolean enabled = true;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enabled = true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enabled = false;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText("");
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            } else {
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            }
            // One flag is applied to the description, ticket price, tips and price views together,
            // so they show as a single enabled or disabled group.
            mBinding.payconponPriceItemDescription.setEnabled(enabled);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enabled);
            mBinding.payconponPriceItemPriceTips.setEnabled(enabled);
            mBinding.payconponPriceItemPrice.setEnabled(enabled);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enabled);
        }

        // The cast requires the background's parent to give it MarginLayoutParams. A selected card
        // insets the background by 1dp on every side and an unselected one by 6dp, each converted
        // to pixels with DisplayUtils.dp2px.
        ViewGroup.MarginLayoutParams bgLayoutParam = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        if (mPriceBean.selected) {
            int dp1 = DisplayUtils.dp2px(mContext, 1f);
            bgLayoutParam.setMargins(dp1, dp1, dp1, dp1); //substitute parameters for left, top, right, bottom
        } else {
            int dp6 = DisplayUtils.dp2px(mContext, 6f);
            bgLayoutParam.setMargins(dp6, dp6, dp6, dp6); //substitute parameters for left, top, right, bottom
        }
        // The root's selected state follows the bean's selected flag on every bind, so a reused
        // view does not keep a stale selection.
        mBinding.payconponPriceItemRoot.setSelected(mPriceBean.selected);
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);
        try {
            // The list price is truncated, not rounded, so "29.9" shows as 29. A null or
            // non-numeric commodityPrice throws, the exception is caught, and the previous text
            // stays.
            float firstPrice = Float.parseFloat(item.commodityPrice);
            int iPrice = (int) firstPrice;
            mBinding.payconponPriceItemPrice.setText(iPrice + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            String realPriceStrFormat;
            float price = 0;
            float couponPrice = 0;
            float realPrice = 0;
            String realPriceStr = "";
            if (mPriceBean.selected) {
                // Only a selected card computes a payable price. With a coupon it is price minus
                // the coupon price, so 30 - 5 gives 25, which goes through a decoded format and
                // then the paycoupon_price_item_discounts resource. Without a coupon the price
                // alone is formatted into paycoupon_price_item.
                price = Float.parseFloat(item.price);
                QjCouponBean coupon = mPriceBean.coupon;
                if (coupon == null) {
                    realPriceStrFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                    realPriceStr = String.format(realPriceStrFormat, price);
                    realPriceStr = String.format(getContext().getString(R.string.paycoupon_price_item), "" + realPriceStr);
                } else {
                    String couponPriceStr = coupon.getPrice();
                    couponPrice = Float.parseFloat(couponPriceStr);
                    realPriceStrFormat = StringDecoder.decode(new byte[]{},new byte[]{});
                    realPrice = price - couponPrice;
                    realPriceStr = String.format(realPriceStrFormat, realPrice);
                    realPriceStr = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), "" + realPriceStr);
                }
            } else {
                // An unselected card shows the price truncated to an int, so "19.9" becomes 19,
                // formatted into paycoupon_price_item.
                int iFirstPrice = (int) Float.parseFloat(item.price);
                realPriceStr = String.format(getContext().getString(R.string.paycoupon_price_item), iFirstPrice + "");
            }
            mBinding.payconponPriceItemTicketPrice.setText(realPriceStr);
        } catch (Exception e) {
            // Any parse failure, such as a null or non-numeric price or coupon price, skips
            // setText, so the ticket price keeps its previous text.
            e.printStackTrace();
        }
        // The listener is set again on every bind; because onClick reads mPriceBean, each tap acts
        // on the most recently bound bean.
        mBinding.getRoot().setOnClickListener(this);
    }
}
