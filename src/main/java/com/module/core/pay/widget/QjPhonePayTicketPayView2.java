/*
 * Shows a payment popup for a phone-fee ticket commodity with a countdown, and drives its order
 * flow. setData stores the price and commodity beans, fills the price, title and cover image, and
 * starts the countdown once, after which each CountDownHelper tick redraws the minute, second and
 * millisecond fields. A click on the wxpay or alipay row records a statistic, checks the network,
 * stores the pay type and then either opens login or calls optionPay, which orders through
 * CommodityLoader2. mOrderCallback then opens the matching PayResultDialogs flow with request code
 * 5. Login and pay results arrive over EventBus while the view is attached, and pay outcomes are
 * passed to the PayViewCallback.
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
import com.comm.common_res.entity.EndTimeBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2Binding;
import com.service.user.bean.QjCommodityBean;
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
import unnamed.ImageLoader;
import unnamed.ClickGuard2;
import unnamed.PayViewCallback;
import unnamed.TimeFormatter;
import unnamed.PayCallback;
import unnamed.CountDownHelper;
import unnamed.PriceFormatter;
import unnamed.StringDecoder;
import unnamed.FeatureFlags;
import unnamed.ToastUtil;
import unnamed.CommodityLoader2;

/**
 * 话费券支付视图（带倒计时）
 */
public class QjPhonePayTicketPayView2 extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    /**
     * Inflated with this view as parent and attached, so the layout's views become children of
     * this RelativeLayout.
     */
    private QjLayoutPhonePayTicketPay2Binding binding;
    public ComponentActivity mActivity;
    private QjPriceBean mPriceBean;
    private QjCommodityBean mCommodityBeanTicket;
    /**
     * Copied from the commodity's id in setData and sent with each order-submit statistic; stays 0
     * until setData receives a non-null price bean.
     */
    private int goods_id = 0;
    /**
     * Set on the first setData with a price bean, so the deadline and the timer start only once
     * per view instance even when setData is called again.
     */
    private boolean timeInit;
    /**
     * Deadline in epoch milliseconds: the time of the first setData plus
     * FeatureFlags.getServerTimeOffset(); countDown shows the time left until it.
     */
    public long startTime = 0;
    private CountDownHelper mTimerHelper;

    /**
     * 回调
     */
    private PayViewCallback callback;
    /**
     * 当前支付方式
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjPhonePayTicketPayView2(ComponentActivity context, PayViewCallback callback) {
        super(context);
        this.mActivity = context;
        this.callback = callback;
        binding = QjLayoutPhonePayTicketPay2Binding.inflate(LayoutInflater.from(mActivity), this, true);
        // Registers this view as an observer of the hosting activity's lifecycle.
        context.getLifecycle().addObserver(this);
        initListener();

        // 若微信开关关闭，则隐藏布局
        if (!PayManager.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        // 若支付宝开关关闭，则隐藏布局
        if (!PayManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // Created here but started only in setData; onDetachedFromWindow cancels it.
        mTimerHelper = new CountDownHelper("");
    }

    /**
     * Receives the order result from CommodityLoader2.purchaseOnce; a null result returns before
     * any dialog or statistic.
     */
    private PayCallback mOrderCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean qjPayResultBean) {
            if (qjPayResultBean == null) {
                return;
            }
            // Label taken from the first commodityType/subType rule below that matches, or left
            // null when none does; it is used only in the order-submit statistic once the order
            // number is known.
            String payType = null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) &&
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) &&
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) &&
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) &&
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Both branches pass request code 5, the value onOsPayEvent filters on, so the two
            // must stay equal or pay results will be ignored.
            if (qjPayResultBean.isAlipay()) { // 支付宝
                // Copied into an effectively final local because the anonymous Callback captures
                // it.
                String finalPayType = payType;
                PayResultDialogs.startAlipay(mActivity, qjPayResultBean.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        QjStatisticHelper.hfTicketOrderSubmit(orderNo, goods_id, finalPayType, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                }, 5);
            } else { // 微信
                String finalPayType1 = payType;
                PayResultDialogs.startWechatPay(mActivity, qjPayResultBean.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        QjStatisticHelper.hfTicketOrderSubmit(orderNo, goods_id, finalPayType1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 5);
            }
        }
    };


    /**
     * Each tick recomputes the display from the wall clock instead of counting ticks, so late
     * ticks do not make the shown time drift; onComplete does nothing.
     */
    private CountDownHelper.Callback mCountDownCallback = new CountDownHelper.Callback() {
        @Override
        public void onComplete(String msg) {

        }

        @Override
        public void onTick(long l) {
            countDown();
        }
    };

    private void countDown() {
        // Remaining time is startTime minus now. Example: with an offset of 90000 ms, 30000 ms
        // after setData the remaining time is 60000 ms, which reaches TimeFormatter as 60 whole
        // seconds.
        long currentDealyTime = this.startTime - System.currentTimeMillis();
        if (currentDealyTime > 0) {
            //倒计时时间
            EndTimeBean endTimeBean = TimeFormatter.toEndTime(currentDealyTime / 1000);

            binding.paycouponEndtimeMinute.setText(endTimeBean.minutes);
            binding.paycouponEndtimeSecond.setText(endTimeBean.second);
            binding.paycouponEndtimeMillisecond.setText(endTimeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // payRootview is registered too, but onClick has no branch for it, so its clicks only pass
        // through Tracker and the click guard.
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);
    }

    /**
     * 事件统计
     */
    private void statisticClick(String type) {
        // Without both beans there is no type name to report, so no event is sent.
        if (mPriceBean == null || mCommodityBeanTicket == null) {
            return;
        }
        // A default name is first chosen from commodityType alone; the chain below may replace it,
        // with the first matching commodityType/subType pair winning and the default kept when
        // none matches.
        String typeName = StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(mCommodityBeanTicket.commodityType) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjStatisticHelper.hfcouponPaidPopupClick(typeName, type);
    }

    /**
     * 展示统计
     */
    public void addShowStatistic() {
        // Same guard and same naming rules as statisticClick, so the show and click events report
        // the same type name for a commodity.
        if (mPriceBean == null || mCommodityBeanTicket == null) {
            return;
        }
        String typeName = StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(mCommodityBeanTicket.commodityType) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjStatisticHelper.hfcouponPaidPopupShow(typeName);
    }

    /**
     * 当前商品对象
     */
    public QjCommodityBean getCommodityBeanTicket() {
        // Returns null until setData has been called with a non-null price bean.
        return mCommodityBeanTicket;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the login and pay subscribers
        // active only while the view is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // Tracker records the click before the fast-click check, so clicks dropped below are still
        // tracked.
        Tracker.onClick(v);
        // Clicks that ClickGuard2 reports as fast return here, before any statistic, network check
        // or order step.
        if (ClickGuard2.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == binding.payClose.getId()) {
            //关闭页面
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Closing happens only through the callback; with a null callback the click just
            // records its statistic.
            if (callback != null) {
                callback.onClose();
            }
        } else if (i == binding.payWxpayRlyt.getId()) {
            // 微信支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without network a toast is shown and the method returns before mPayType changes, so
            // any earlier pay type stays stored.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // Stored before the login check so that, after a successful login, onOsLoginEvent
            // calls optionPay with this method.
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {  //未登录
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            optionPay();
        } else if (i == binding.payAlipayRlyt.getId()) {
            // 支付宝支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {  //未登录
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            optionPay();
        }
    }

    /**
     * 登录
     */
    public void startLoginActivity(Context context, String fromSource) {
        Intent loginIntent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The source tag goes into the login intent's extras under a decoded key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        loginIntent.putExtras(bundle);
        context.startActivity(loginIntent);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Stops the ticks so countDown no longer writes to the views after detach.
        mTimerHelper.cancel();
    }


    /**
     * 登录结果事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only a successful login whose fromSource equals the decoded constant resumes the order;
        // optionPay then uses the pay type stored by the click.
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                optionPay();
            }
        }
    }

    /**
     * 支付结果回调
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only results for request code 5, the code given to PayResultDialogs in mOrderCallback,
        // are handled; other pay events are ignored.
        if (event.payRequestCode == 5) {
            if (event.flag) { //支付成功
                //回调
                if (getVisibility() == VISIBLE) {
                    // Reached only when this view is VISIBLE, so a hidden instance does not report
                    // success; onPayFinished below runs either way.
                    if (callback != null) {
                        callback.onPaySuccess(mPriceBean, mCommodityBeanTicket);
                    }
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            } else {
                // A failed payment shows a fixed decoded toast.
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (callback != null) {

                // Called for success and failure alike, with null as the third argument.
                callback.onPayFinished(event, mPriceBean, null);
            }
        }
    }

    /**
     * 统一下单
     */
    public void optionPay() {
        // Without a price bean there is no price id to order with, so a login event that arrives
        // before setData places no order.
        if (mPriceBean != null) {
            // The order uses the price id and commodityInfoId, and its result returns through
            // mOrderCallback.
            CommodityLoader2.purchaseOnce(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * 设置数据
     */
    public void setData(QjPriceBean qjPriceBean, QjCommodityBean qjCommodityBeanTicket) {
        // A null price bean leaves all state and views unchanged; a non-null one needs a non-null
        // commodity bean, whose id, title and image URL are read below.
        if (qjPriceBean != null) {
            this.mPriceBean = qjPriceBean;
            this.mCommodityBeanTicket = qjCommodityBeanTicket;
            goods_id = qjCommodityBeanTicket.id;

            binding.tvPrice.setText(PriceFormatter.formatPrice(qjPriceBean.price));
            binding.tvCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + PriceFormatter.formatCommodityPrice(qjPriceBean.commodityPrice));

            binding.tvDescription.setText(mCommodityBeanTicket.commodityTitle);
            ImageLoader.loadImage(mActivity, binding.ivCommodityCoverUrl, qjCommodityBeanTicket.commodityDetailUrl);


            //倒计时开始
            if (!timeInit) {
                timeInit = true;
                // The deadline is fixed on the first call; later setData calls keep it.
                startTime = System.currentTimeMillis() + FeatureFlags.getServerTimeOffset();
                // Each tick from the helper runs countDown, which recomputes the remaining time
                // from startTime.
                mTimerHelper.start(100000, 10, mCountDownCallback);
            }

        }
    }

}
