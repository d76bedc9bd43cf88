/*
 * Binds one price option into a pay-center list row and passes taps on that row to a selection
 * callback. bindData stores the bean and shows or hides the limited-time image. It sets the
 * description text and the enabled state from sellOut, then fills the price views one way for
 * ticket beans and another way for the rest. It also registers the holder as the row's click
 * listener, so onClick only does anything once a bean has been bound. onClick checks sellOut
 * against decoded codes and either hands the bean to the callback or shows a toast.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.PriceSelectCallback;

public class QjTicketPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    /**
     * May be null, and then taps on the row are tracked but do nothing else.
     */
    private PriceSelectCallback mCallback;
    private QjLayoutPaycenterItemPriceBinding mBinding;
    /**
     * Stays null until bindData receives a non-null bean, and onClick ignores taps while it is
     * null.
     */
    private QjPriceBean mPriceBean;

    public QjTicketPriceItemHolder(QjLayoutPaycenterItemPriceBinding binding, PriceSelectCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == mBinding.getRoot().getId()&&mPriceBean!=null) {
            if (mCallback != null) {
                // The codes are tried in order and the first match decides; a sellOut that matches
                // none of them, including null, falls to the final else and selects the price.
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                    mCallback.onPriceSelected(mPriceBean);
                }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else{
                    mCallback.onPriceSelected(mPriceBean);
                }

            }
        }
    }


    @Override
    public void bindData(QjPriceBean bean, List<Object> list) {
        super.bindData(bean, list);
        // Returning here leaves every view as the previous bind set it, so a recycled row keeps
        // its old contents and listener.
        if (bean == null) {
            return;
        }
        mPriceBean = bean;
        // limitedTimeTips is used as an image source for ImageLoader; a null or empty value hides
        // the image view.
        if(!TextUtils.isEmpty(bean.limitedTimeTips)){
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,mBinding.paycenterPriceItemLimitedTime,bean.limitedTimeTips);
        }else {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.GONE);
        }
        // The first matching code hides the description entirely and skips the enabled-state
        // updates, so those views keep the state from an earlier bind.
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
            mBinding.paycenterPriceItemDescription.setVisibility(View.GONE);
        }else{
            mBinding.paycenterPriceItemDescription.setVisibility(View.VISIBLE);
            // Only the second code turns this false, and the value is applied to all four price
            // texts together so their enabled-state styling stays in step.
            boolean isAvailable = true;
            // If none of the codes match, the description keeps whatever text an earlier bind left
            // in it.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isAvailable = false;
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mBinding.paycenterPriceItemDescription.setEnabled(isAvailable);
            mBinding.paycenterPriceItemTicketPrice.setEnabled(isAvailable);
            mBinding.paycenterPriceItemPriceTips.setEnabled(isAvailable);
            mBinding.paycenterPriceItemPrice.setEnabled(isAvailable);
        }

        // Ticket beans mark the row root as selected and show the left price block; other beans
        // clear both.
        if (mPriceBean.isTicket) {
            mBinding.paycenterPriceItemRoot.setSelected(true);
            try {
                // ticketTitle must parse as a number; if it does not, the exception is logged and
                // the price view keeps its previous text.
                float price = Float.parseFloat(bean.ticketTitle);
                DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mBinding.paycenterPriceItemPrice.setText(df.format(price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.paycenterPriceItemTicketPrice.setText(bean.ticketName);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.paycenterPriceItemRoot.setSelected(false);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.GONE);
            try { //商品数字价格
                float price1 = Float.parseFloat(bean.commodityPrice);
                // The int cast drops the fraction, so "19.9" is shown as "19".
                int is_int = (int) price1;
                mBinding.paycenterPriceItemPrice.setText("" + is_int);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                float price2 = Float.parseFloat(bean.price);
                int is_int_ticket = (int) price2;
                // The price is truncated the same way and inserted into the
                // paycenter_price_item_ticket string resource.
                String ticketPrice = String.format(getContext().getString(R.string.paycenter_price_item_ticket), "" + is_int_ticket);
                mBinding.paycenterPriceItemTicketPrice.setText(ticketPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Set on every bind so the row's clicks always reach the holder that currently owns it.
        mBinding.getRoot().setOnClickListener(this);
    }
}
