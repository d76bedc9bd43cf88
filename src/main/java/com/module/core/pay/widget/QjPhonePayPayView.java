/*
 * Payment sheet for a phone-linked purchase. setData stores the price, phone number and optional
 * coupon and fills the price, discount, final amount and title texts. Clicking the wxpay or alipay
 * row checks the network and records the pay type, then either opens login or calls optionPay.
 * optionPay sends the pay type, ids, phone and coupon number to CommodityLoader2 with
 * mOrderCallback, and that callback sends the result to a result flow chosen by type. EventBus
 * events, received only while the view is attached to a window, resume payment after login and
 * report the payment outcome. setData must run first, because optionPay and the statistics calls
 * do nothing while mPriceBean is null.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayPayBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayManager;
import unnamed.PayResultDialogs;
import unnamed.ClickGuard2;
import unnamed.ServiceLocator2;
import unnamed.PayCallback;
import unnamed.PriceFormatter;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.PayViewCallback;
import unnamed.CommodityLoader2;

public class QjPhonePayPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    public ComponentActivity mActivity;
    private QjLayoutPhonePayPayBinding binding;
    public QjPhoneCouponBean mCouponBean;
    private QjPriceBean mPriceBean;
    private String phoneNumber;
    private PayViewCallback callback;
    /**
     * Copied from the price bean in setData and sent only with the order-submit statistics.
     */
    private int goods_id = 0;
    /**
     * Starts with a decoded default and is overwritten by whichever payment row is clicked;
     * optionPay sends the current value, so a payment resumed after login uses the type chosen
     * before login.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjPhonePayPayView(ComponentActivity activity, PayViewCallback callback) {
        super(activity);
        this.mActivity = activity;
        this.callback = callback;
        binding = QjLayoutPhonePayPayBinding.inflate(LayoutInflater.from(activity), this, true);
        activity.getLifecycle().addObserver(this);
        initListener();

        // A disabled payment method has its row hidden, which also makes that row unclickable.
        if (!PayManager.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(GONE);
        }

        if (!PayManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(GONE);
        }
    }


    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Taps on the root view reach onClick but match none of its branches, so they go no
        // further than the tracker and the click guard.
        binding.payRootview.setOnClickListener(this);
    }


    /**
     * Statistics are skipped until setData has supplied a price bean.
     */
    private void statisticClick(String content) {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupClick(mPriceBean.price, content);
        }
    }

    //页面显示时添加统计
    public void addShowStatistic() {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupShow(mPriceBean.price);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so login and pay events arrive only
        // while the view is attached.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat taps stop here, before any statistics or payment request starts.
        if (ClickGuard2.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onClose();
        } else if (id == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The network check comes before mPayType is assigned, so a tap while offline leaves
            // the previously chosen type in place.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A user who is not logged in is sent to login with a source tag, and onOsLoginEvent
            // resumes payment when a matching login event comes back.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }

            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only successful logins whose fromSource equals the decoded tag start payment; other
        // login events are ignored.
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                optionPay();
            }
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.flag) {
            // Success is acted on only while this view is visible, so a hidden sheet ignores pay
            // events. The address list opens only if ServiceLocator2 returns the user service.
            if (QjPhonePayPayView.this.getVisibility() == View.VISIBLE) {
                if (callback != null) {
                    callback.onPaySuccess();
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
                if (userService != null) {
                    userService.openAddressList(mActivity);
                }
            }
        } else {
            // A failed pay event shows the toast whether or not the view is visible.
            ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private PayCallback mOrderCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean data) {
            if (data == null) {
                return;
            }
            // An invalid phone shows a toast and hides the view, so later success events fail the
            // visibility check in onOsPayEvent.
            if (data.isInvalidPhone()) {
                ToastUtil.showToast(getResources().getString(R.string.paycenter_invalid_phone_tips));
                setVisibility(View.GONE);
                return;
            }
            // isAlipay picks the result flow, and every other result goes to the wechat flow;
            // data.msg is passed as the payload in both cases.
            if (data.isAlipay()) {
                PayResultDialogs.startAlipay(mActivity, data.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        // mPriceBean is read when the order is created rather than when payment
                        // started, so a setData call in between changes the reported price.
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                });
            } else {
                PayResultDialogs.startWechatPay(mActivity, data.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        //提交时候发送统计事件
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                });
            }
        }
    };


    public void optionPay() {//支付参数
        if (mPriceBean != null) {
            // When no coupon is set, an empty string is sent in place of the coupon number.
            CommodityLoader2.purchaseWithPhone(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, phoneNumber, 1, mOrderCallback,
                    mCouponBean != null ? mCouponBean.getCouponNo() : "", "");
        }
    }

    public void setData(QjPriceBean priceBean, String phoneNumber, QjPhoneCouponBean couponBean) {
        this.mPriceBean = priceBean;
        this.mCouponBean = couponBean;
        // priceBean must not be null, because it is dereferenced at once.
        goods_id = priceBean.goodsId;
        this.phoneNumber = phoneNumber;

        float price;
        try {
            // An unparseable price becomes 0 for the discount arithmetic, while tvPrice still
            // formats the raw string.
            price = Float.parseFloat(priceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
            price = 0;
        }

        binding.tvPrice.setText(PriceFormatter.formatPrice(priceBean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (couponBean != null) {
            binding.tvDiscounts.setText(PriceFormatter.formatMoney(couponBean.getPrice()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The final amount is price minus coupon; for example a price of "30" with a coupon
            // price of 5 shows formatMoney(25).
            binding.tvRealPrice.setText(PriceFormatter.formatMoney(price - couponBean.getPrice()));
        } else {
            binding.tvDiscounts.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.tvRealPrice.setText(PriceFormatter.formatMoney(price));
        }

        binding.payTitle.setText(PriceFormatter.formatTitle(priceBean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public void startLoginActivity(Context context, String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The source tag stored here is the value that onOsLoginEvent compares against its decoded
        // tag before resuming payment.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
