/*
 * Shows one commodity's price card with a quantity selector and WeChat and Alipay buttons, and
 * runs the purchase. The constructor inflates the layout, hides disabled payment methods, and asks
 * the view model for the commodity list. It observes the result into setData, which keeps the
 * first price entry. A pay click stores mPayType, then either opens login or calls optionPay; a
 * later successful login event calls optionPay too. The order callback starts the matching payment
 * flow and records the order number. A pay event reports the amount and order number to the
 * listener after one second.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPayViewBinding;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayManager;
import unnamed.PayResultDialogs;
import unnamed.ImageLoader;
import unnamed.ClickGuard2;
import unnamed.ServiceLocator2;
import unnamed.PayCallback;
import unnamed.ActivityRouter;
import unnamed.PriceFormatter;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.AdRequestListener;
import unnamed.CommodityLoader2;

/**
 *  商品支付视图，支持微信和支付宝支付
 */
public class QjRankingPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    /**
     * Taken from the activity-scoped ViewModelProvider, so other views in the same activity that
     * ask for QjPayViewModel get this same instance.
     */
    public QjPayViewModel payViewModel;
    public ComponentActivity mActivity;
    private QjLayoutPayViewBinding binding;
    private AdRequestListener callback;
    /**
     * First price entry of the last commodity loaded. It stays null until setData succeeds, and
     * optionPay does nothing while it is null.
     */
    private QjPriceBean mPriceBean;
    private int goods_id = 0;
    /**
     * Set once a payment flow reports its created order. It is still null if onPayFinish fires
     * before any order exists.
     */
    public String currentOrderNo;
    /**
     * Seeded from the constructor and shown in the selector. optionPay overwrites it from the
     * selector, and the pay-success callback reports it.
     */
    public int amount = 1;
    /**
     * Replaced by each pay button click before purchase is called, and sent as purchase's first
     * argument.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Receives the purchase response and turns it into a payment flow: an invalid-phone result,
     * then Alipay, with every other result going to WeChat.
     */
    private PayCallback mOrderCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean resultBean) {
            // A null response is dropped silently, so no payment flow or toast follows.
            if (resultBean == null) return;
            if (resultBean.isInvalidPhone()) {
                ToastUtil.showToast(getResources().getString(R.string.paycenter_invalid_phone_tips));
                // Hiding the view also makes later login and pay events do nothing, because both
                // handlers require VISIBLE.
                setVisibility(GONE);
            } else if (resultBean.isAlipay()) {
                PayResultDialogs.startAlipay(mActivity, resultBean.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String currentOrderNo) {
                        // The qualified this is needed because the callback parameter has the same
                        // name as the field.
                        QjRankingPayView.this.currentOrderNo = currentOrderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(currentOrderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayResultDialogs.startWechatPay(mActivity, resultBean.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String currentOrderNo) {
                        QjRankingPayView.this.currentOrderNo = currentOrderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(currentOrderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    /**
     * id is passed to commodityList to load the commodity. currentAmount seeds the quantity
     * selector when the commodity allows buying more than one.
     */
    public QjRankingPayView(ComponentActivity activity, String id, AdRequestListener callback, int currentAmount) {
        super(activity);
        mActivity = activity;
        this.callback = callback;
        this.amount = currentAmount;
        // Inflated with attachToParent true, so the layout's views become children of this
        // RelativeLayout.
        binding = QjLayoutPayViewBinding.inflate(LayoutInflater.from(activity), this, true);
        activity.getLifecycle().addObserver(this);
        initListener();
        // The payment rows start visible and are hidden only when PayManager reports that method
        // disabled.
        if (!PayManager.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(GONE);
        }
        if (!PayManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(GONE);
        }
        payViewModel = new ViewModelProvider(mActivity).get(QjPayViewModel.class);
        // The observer is registered before the request, so setData receives the response. Because
        // it is bound to the activity's lifecycle, it stops with the activity.
        payViewModel.getCommodityData().observe(mActivity, this::setData);
        payViewModel.commodityList(id);
    }

    private void statisticClick(String show) {
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregister in onDetachedFromWindow, so login and pay
        // events reach this view only while it is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

        //统计代码埋点
        Tracker.onClick(v);
        
        // Runs after the tracker call, so rapid repeated taps are still tracked but do not repeat
        // the action.
        if (ClickGuard2.isFastClick()) {
            return;
        }
        if (v.getId() == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Close only notifies the listener; removing or hiding the view is left to it.
            if (callback != null) {
                callback.onClose();
            }
        } else if (v.getId() == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The network is checked first, so the listener hears no payment-type selection while
            // offline.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            if (callback != null) {
                // The listener gets 1 for the WeChat row and 2 for the Alipay row.
                callback.onPayTypeSelected(1);
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A user who is not logged in goes to login first. The purchase then resumes through
            // onOsLoginEvent once a successful login event arrives.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (v.getId() == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            if (callback != null) {
                callback.onPayTypeSelected(2);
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

    //=========================================================================================
    //====================================== 登录 & 支付 ========================================
    //=========================================================================================

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only a successful login, while this view is still shown, starts the pending purchase
        // with the stored mPayType.
        if (event.flag && getVisibility() == VISIBLE) {
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.flag) {
            if (getVisibility() == VISIBLE) {
                // The listener is called 1000 ms later on the view's handler. It receives amount
                // and currentOrderNo as they are when the runnable runs.
                postDelayed(() -> {
                    if (callback != null) {
                        callback.onPayFinish(amount, currentOrderNo);
                    }
                }, 1000);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The user service may not be registered, so the address list opens only when the
                // lookup returns one.
                QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
                if (service != null) {
                    service.openAddressList(mActivity);
                }
            }
        } else {
            // A failed payment shows a toast even if the view is hidden.
            ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void optionPay() {
        if (mPriceBean != null) {
            // The quantity is read from the selector even when the selector is hidden because the
            // commodity is single-quantity.
            amount = binding.amountView.getAmount();
            CommodityLoader2.purchase(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, amount, mOrderCallback);
        }
    }

    public void setData(QjCommodityBean info) {
        if (info == null) {
            return;
        }
        // Only the first price entry is used. A null info or an empty price list leaves the view
        // and mPriceBean unchanged.
        List<QjPriceBean> commodityPriceList = info.commodityPriceList;
        if (commodityPriceList == null || commodityPriceList.isEmpty()) {
            return;
        }
        QjPriceBean priceBean = commodityPriceList.get(0);
        mPriceBean=priceBean;
        goods_id=priceBean.goodsId;

        binding.tvCommodityTitle.setText(info.commodityTitle);
        binding.tvCommodityName.setText(info.commodityName);

        if (!TextUtils.isEmpty(info.commodityHelpUrl)) {
            binding.ivCommodityHelpUrl.setVisibility(VISIBLE);
            // The help icon appears only for a non-empty help URL. Tapping it opens a routed page
            // with that URL and three boolean flags in the bundle.
            binding.ivCommodityHelpUrl.setOnClickListener(v -> {

                //统计代码埋点
                Tracker.onClick(v);

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.commodityHelpUrl);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ActivityRouter.open(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
            });
        } else {
            binding.ivCommodityHelpUrl.setVisibility(GONE);
        }

        // A non-empty tag shows the limited-time banner, with its image loaded at original size
        // and the tag rendered as HTML.
        if (!TextUtils.isEmpty(priceBean.tag)) {
            binding.flLimitedTimeTips.setVisibility(VISIBLE);
            ImageLoader.loadImageWithOptions(mActivity, binding.ivLimitedTimeTips, priceBean.limitedTimeTips, new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
            binding.tvTag.setText(Html.fromHtml(priceBean.tag));
        } else {
            binding.flLimitedTimeTips.setVisibility(GONE);
        }

        ImageLoader.loadImage(mActivity, binding.ivCommodityCoverUrl, info.commodityCoverUrl);

        binding.tvPrice.setText(PriceFormatter.formatPrice(priceBean.price));
        binding.tvCommodityPrice.setText(PriceFormatter.formatPrice(priceBean.commodityPrice));
        binding.tvDescription.setText(Html.fromHtml(priceBean.description));

        // Only byMore == 1 shows the selector and seeds it with amount; otherwise it is hidden and
        // keeps its current value.
        if (info.byMore == 1) {
            binding.amountView.setVisibility(VISIBLE);
            binding.amountView.setAmount(amount);
        } else {
            binding.amountView.setVisibility(GONE);
        }

        // 价格解析失败时按 0 计算
        float parsedPrice = 0.0F;
        // For example, price "12.5" with a selector amount of 3 shows a total of 37.5. A
        // non-numeric price logs the exception and totals 0.
        try {
            parsedPrice = Float.parseFloat(priceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final double price = parsedPrice;
        binding.tvFinalPrice.setText(PriceFormatter.formatTotal(binding.amountView.getAmount() * price));
        // The lambda parameter shadows the field, so changing the quantity only updates the
        // displayed total. The field amount changes only in optionPay.
        binding.amountView.setOnAmountChangeListener(amount -> {
            binding.tvFinalPrice.setText(PriceFormatter.formatTotal(amount * price));
        });
    }

    /**
     * source is placed in the intent extras under a decoded key. The activity is started from the
     * given context, which is mActivity in this class.
     */
    public void startLoginActivity(Context context, String source) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
