/*
 * Binds one order row in a list: title, cover, price, pay type, a status badge styled by the order
 * flag, a background chosen by order type, pay time, order number and an action button. On every
 * bind the action button first gets back the defaults captured in the constructor. It is then
 * shown for unpaid orders, for orders that need an address, or for orders with express info, and
 * the last two also change its text and look. Its click handler re-checks the same address and
 * express conditions in the same order. Otherwise it starts payment through QjUserService or an H5
 * page and reports progress through OrderCallback.
 */
package com.module.core.pay.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjItemUserOrderBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ImageLoader;
import unnamed.H5PayHelper;
import unnamed.ServiceLocator2;
import unnamed.OrderCallback;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;
import unnamed.ToastUtil;
import unnamed.DateFormatter;

public class QjOrderHolder extends CommItemHolder<QjOrderItemBean> {

    private QjItemUserOrderBinding mBinding;
    private OrderCallback mCallback;
    private CharSequence mPayContinueText;
    private ColorStateList mPayContinueTextColors;
    private Drawable mPayContinueBackground;

    public QjOrderHolder(QjItemUserOrderBinding binding, OrderCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
        // Snapshot the button's layout-defined text, colours and background so each bindData can
        // restore them; without this a recycled holder that once showed the address or express
        // style would keep that look for an unpaid order.
        this.mPayContinueText = binding.orderPayContinue.getText();
        this.mPayContinueTextColors = binding.orderPayContinue.getTextColors();
        this.mPayContinueBackground = binding.orderPayContinue.getBackground();
    }

    private ClipboardManager clipboardManager;

    {
        // Instance initializers run right after the super constructor returns and before the
        // constructor body, so this relies on mContext already being available from CommItemHolder
        // at that point.
        clipboardManager = (ClipboardManager) mContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True for FLAG2 orders of one decoded order type that have no address yet; it and
     * isNeedShowExpress differ only on whether the address is empty, so at most one of the two
     * holds for any order.
     */
    public boolean isNeedAddress(QjOrderBean orderBean) {
        return TextUtils.equals(orderBean.getOrderFlag(),QjOrderBean.OrderFlag.FLAG2.value) && TextUtils.equals(orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                && TextUtils.isEmpty(orderBean.getAddress())
                ;
    }

    /**
     * Counterpart of isNeedAddress for the same flag and type once an address has been filled in.
     */
    public boolean isNeedShowExpress(QjOrderBean orderBean) {
        return TextUtils.equals(orderBean.getOrderFlag(),QjOrderBean.OrderFlag.FLAG2.value) && TextUtils.equals(orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !TextUtils.isEmpty(orderBean.getAddress())
                ;
    }

    @Override
    public void bindData(QjOrderItemBean orderItemBean, List<Object> payloads) {
        super.bindData(orderItemBean, payloads);
        // Either null level returns early and leaves the views as the previous bind left them.
        if (orderItemBean == null) {
            return;
        }
        QjOrderBean orderBean = orderItemBean.orderBean;
        if (orderBean == null) {
            return;
        }
        mBinding.orderTitle.setText(orderBean.getCommodityName());
        ImageLoader.load(mContext,mBinding.orderIcon,orderItemBean.orderBean.getCommodityCoverUrl());
        mBinding.orderPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + orderItemBean.orderBean.getPayPrice());
        mBinding.orderPayType.setText(orderItemBean.orderBean.getPayTypeString());
        // FLAG0, FLAG1 and FLAG4 share the refund colour and badge background; every other flag,
        // including unknown values, gets the complete style.
        if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.value)
                || TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.value)
                || TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.value)
        ) {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_refund));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_refund);
        } else {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_complete));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_complete);
        }
        // Reset the button to hidden with its original look before any branch below decides to
        // show or restyle it.
        mBinding.orderPayContinue.setVisibility(View.GONE);
        mBinding.orderPayContinue.setText(mPayContinueText);
        mBinding.orderPayContinue.setTextColor(mPayContinueTextColors);
        mBinding.orderPayContinue.setBackground(mPayContinueBackground);
        if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.value)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG0.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);

            // For FLAG0 the button is shown when either switch is on; the address and express
            // blocks below only match FLAG2, so they never restyle this case.
            boolean isPayContinueForced = FeatureSwitch.isPayContinueForced();
            if (FeatureSwitch.isPayContinueEnabled() || isPayContinueForced)
                mBinding.orderPayContinue.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.value)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG1.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.value)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG2.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG3.value)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG3.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.value)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG4.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(orderItemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG5.value)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG5.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else {
            // An unknown flag hides the badge entirely, so the colours chosen above are not seen.
            mBinding.orderFlag.setVisibility(View.GONE);
        }
        // The order type picks the card background; only the first type shows the cover icon, and
        // unmatched types get a transparent background with no icon.
        if (TextUtils.equals(orderItemBean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qjqj_bg_order_map);
            mBinding.orderIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(orderItemBean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else if (TextUtils.equals(orderItemBean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay_ticket);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else {
            mBinding.tvBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mBinding.orderIcon.setVisibility(View.GONE);
        }

        // 订单需填写地址
        if (isNeedAddress(orderItemBean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            // Text, colour and background replace the defaults restored above; the express block
            // below cannot also match, because it needs a non-empty address.
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_continue));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_pay_continue);
        }

        // 显示快递信息
        if (isNeedShowExpress(orderItemBean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_express));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_express);
        }

        // Cleared first so an empty or unparsable payTime leaves the field blank instead of
        // showing the previous item's time.
        mBinding.orderPayTime.setText("");
        try {
            String payTime = orderItemBean.orderBean.getPayTime();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payTime);
            // payTime is parsed as a long and formatted with a decoded pattern; a non-numeric
            // value such as "abc" makes Long.parseLong throw, which the catch logs while the field
            // stays blank.
            if (!TextUtils.isEmpty(payTime))
                mBinding.orderPayTime.setText(DateFormatter.format(Long.parseLong(payTime), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        mBinding.orderNo.setText(orderItemBean.orderBean.getOrderNo());
        // Listeners are reassigned on each bind, so the lambdas capture the item now bound rather
        // than one from an earlier position. This one copies the order number as shown in orderNo,
        // trimmed.
        mBinding.orderCopy.setOnClickListener(v -> {
            Tracker.onClick(v);
            clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mBinding.orderNo.getText().toString().trim())
            );
            ToastUtil.showCenterToast(mContext.getString(R.string.os_copy_orderNo_tips));
        });
        // The checks run in the same order as in bindData, so a click matches what the button
        // shows: address entry first, then express details, and only otherwise payment.
        mBinding.orderPayContinue.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (isNeedAddress(orderItemBean.orderBean)) {
                if (mCallback != null) {
                    mCallback.onAddressNeeded(orderItemBean.orderBean.getOrderNo());
                }
                return;
            }
            if (isNeedShowExpress(orderItemBean.orderBean)) {
                if (mCallback != null) {
                    mCallback.onExpressNeeded();
                }
                return;
            }
            // If the service lookup returns null the click does nothing, and onPayStart is not
            // reported.
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (userService != null) {
                if (mCallback != null) {
                    mCallback.onPayStart();
                }
                // Extras and price ids come from the bound order; the purchase amount is fixed at
                // one unit.
                QjPayExtraBean payExtraBean = new QjPayExtraBean();
                payExtraBean.setCouponNo(orderItemBean.orderBean.getCouponNo());
                payExtraBean.setPhoneNumber(orderItemBean.orderBean.getMobile());
                payExtraBean.setPurchaseAmount(1);
                payExtraBean.setGiftName(orderItemBean.orderBean.getGiftName());
                payExtraBean.setBussType(orderItemBean.orderBean.getBussType());
                payExtraBean.setRedPacket(orderItemBean.orderBean.getRedPacket());

                QjPriceBean priceBean = new QjPriceBean();
                priceBean.id = orderItemBean.orderBean.getCommodityPriceId();
                priceBean.commodityInfoId = orderItemBean.orderBean.getCommodityInfoId();

                // H5 orders are handed off by order number alone; this branch does not call
                // onPayFinished.
                if (orderItemBean.orderBean.checkPayTypeIsH5()) {
                    H5PayHelper.getInstance().openH5Pay(orderItemBean.orderBean.getOrderNo());
                } else {
                    // A native purchase needs an activity host; with any other context nothing is
                    // started.
                    if (mContext instanceof ComponentActivity) {
                        // The numeric pay type becomes a string by concatenation. On a successful
                        // result a Qj29PayEndEvent is posted and the address list is opened;
                        // onPayFinished runs on success and on failure.
                        userService.startPurchase((ComponentActivity) mContext, orderItemBean.orderBean.getPayType() + "", priceBean, payExtraBean, 456, (QjPayEvent payResult) -> {
                            if (payResult.flag) {
                                EventBus.getDefault().post(new Qj29PayEndEvent());
                                userService.openAddressList(mContext);
                            }
                            if (mCallback != null)
                                mCallback.onPayFinished();
                        });
                    }
                }
            }
        });
    }
}
