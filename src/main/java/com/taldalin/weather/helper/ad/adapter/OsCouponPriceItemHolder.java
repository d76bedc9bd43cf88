/*
 * Binds one QjPriceBean into a price row and reports row clicks to a PriceItemCallback.
 * OsConponPriceItemAdapter creates the holder with its callback and calls bindData for each
 * position. bindData stores the bean and sets the badge, description, enabled states, margins,
 * selection and both price texts. It then installs this holder as the root's click listener.
 * onClick reads the stored bean, so it only acts after a bind.
 */
package com.taldalin.weather.helper.ad.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;
import com.taldalin.weather.databinding.LayoutItemConponPriceBinding;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.PriceItemCallback;

public class OsCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {
    private LayoutItemConponPriceBinding mBinding;
    private QjPriceBean mPriceBean;
    private PriceItemCallback mCallback;

    public OsCouponPriceItemHolder(LayoutItemConponPriceBinding view, PriceItemCallback callback) {
        super(view.getRoot());
        mBinding = view;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean == null) {
                return;
            }
            if (mCallback != null) {
                // Two paths reach onItemClick: sellOut equal to the first decoded string, or
                // sellOut equal to neither of the other two. Any other sellOut value makes the
                // click do nothing.
                if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onItemClick(mPriceBean);
                } else if (!unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) && !unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onItemClick(mPriceBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean priceBean, List<Object> payloads) {
        super.bindData(priceBean, payloads);
        if (priceBean == null) {
            return;
        }
        mPriceBean = priceBean;
        // A null or empty limitedTimeTips hides the badge; otherwise the value is passed to
        // ImageLoader.load for that view.
        if (TextUtils.isEmpty(priceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }else{
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, mBinding.payconponPriceItemLimitedTime, priceBean.limitedTimeTips);
        }
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);
        // When sellOut equals this decoded string the whole block is skipped, so the description
        // stays visible and enabled states are left as they were.
        if (!unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            boolean enable = true;
            if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                enable = true;
            } else if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                enable = false;
            } else if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText("");
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                enable = true;
            } else {
                enable = true;
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            }
            mBinding.payconponPriceItemDescription.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
            mBinding.payconponPriceItemPriceTips.setEnabled(enable);
            mBinding.payconponPriceItemPrice.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        // isDefault of 1 marks the selected card. Its background gets 1dp margins on each side,
        // any other value gets 6dp, and root's selected state follows the same flag.
        boolean isSelect = this.mPriceBean.isDefault == 1;
        if (isSelect) {
            int m = DisplayUtils.dpToPx(mContext, 1);
            layoutParams.setMargins(m, m, m, m);
        } else {
            int m = DisplayUtils.dpToPx(mContext, 6);
            layoutParams.setMargins(m, m, m, m);
        }
        mBinding.payconponPriceItemRoot.setSelected(isSelect);
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);
        try {
            // commodityPrice is truncated to a whole number, so "29.9" shows as 29. A null or
            // unparseable value is caught, and the text keeps its previous content.
            int per = (int) Float.parseFloat(priceBean.commodityPrice);
            mBinding.payconponPriceItemPrice.setText(per + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String perti;
            if (isSelect) {//优惠券
                // With no coupon, the full price goes through the decoded pattern into the plain
                // template. With a coupon, the coupon price is subtracted first: a price of 30 and
                // a coupon of 5 give 25, shown through the discount template.
                float perprice = Float.parseFloat(priceBean.price);

                QjCouponBean couponBean = this.mPriceBean.coupon;
                if (couponBean == null) {
                    String tip = String.format(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), perprice);

                    perti = String.format(getContext().getString(R.string.paycoupon_price_item), tip + "");
                } else {
                    float minprice = Float.parseFloat(couponBean.getPrice());
                    String tip = String.format(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), perprice - minprice);
                    perti = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), tip + "");
                }

            } else {
                // Unselected rows show the price truncated to an integer, so 19.9 shows as 19.
                int perprice = (int) Float.parseFloat(priceBean.price);
                perti = String.format(getContext().getString(R.string.paycoupon_price_item), perprice + "");
            }
            mBinding.payconponPriceItemTicketPrice.setText(perti);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set again on every bind, so onClick always sees the bean from the latest bind.
        mBinding.getRoot().setOnClickListener(this);
    }
}
