/*
 * Shows a bottom sheet that the user cannot cancel. It loads a commodity price list, shows the
 * first price's description and formatted price, and lets the user buy it through WeChat Pay or
 * Alipay. The constructor subscribes the dialog to the event bus through the activity, hides any
 * payment row that PayManager reports as disabled, observes the activity-scoped QjPayViewModel and
 * requests the list. A payment click checks the network, stores the pay type and calls optionPay.
 * The purchase callback passes the server result to PayResultDialogs and keeps the order number
 * once an order is created. A flagged QjPayEvent while this dialog is showing opens the third
 * dialog, reports the order and opens the address list; closing opens the second dialog instead.
 */
package com.module.core.pay.widget.dialog;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.comm.widget.dialog.BaseBottomDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayManager;
import unnamed.PayResultDialogs;
import unnamed.ClickGuard2;
import unnamed.SafetyCallback;
import unnamed.ServiceLocator2;
import unnamed.PayCallback;
import unnamed.PriceFormatter;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.CommodityLoader2;

/**
 * @descption 安全认证
 */
public class QjSafetyVerificationFirstDialog extends BaseBottomDialogLife implements View.OnClickListener {
    public QjPayViewModel payViewModel;
    /**
     * Label sent with every show and click statistic recorded by this dialog.
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity mActivity;
    private SafetyCallback callback;

    public View payRootview;
    public View payClose;
    public TextView tvDescription;
    public TextView tvFinalPrice;
    public View payAlipayRlyt;
    public View payWxpayRlyt;

    /**
     * Set only in onOrderCreated, so it is still null if a pay event arrives before any order was
     * created.
     */
    public String currentOrderNo;
    // 记录当前支付的商品
    private int goods_id = 0;
    /**
     * Stays null until setData receives a non-empty price list; while it is null, optionPay does
     * nothing.
     */
    private QjPriceBean mPriceBean;
    /**
     * Overwritten by each payment click just before optionPay reads it.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjSafetyVerificationFirstDialog(ComponentActivity act, SafetyCallback callback) {
        super(act, R.layout.qj_layout_safety_verification_first);
        mActivity = act;
        this.callback = callback;
        // 注册订阅事件
        EventBusLifecycleKt.bindEventBusSubscriber(act, this);

        // These lookups must run before initListener and the visibility checks, because both
        // dereference the fields.
        payRootview = findViewById(R.id.pay_rootview);
        payClose = findViewById(R.id.pay_close);
        tvDescription = findViewById(R.id.tvDescription);
        tvFinalPrice = findViewById(R.id.tvFinalPrice);
        payAlipayRlyt = findViewById(R.id.pay_alipay_rlyt);
        payWxpayRlyt = findViewById(R.id.pay_wxpay_rlyt);

        // 设置点击监听
        initListener();

        // 显示/隐藏 微信支付
        if (!PayManager.getInstance().isWechatPayEnabled())
            payWxpayRlyt.setVisibility(View.GONE);

        // 显示/隐藏 支付宝支付
        if (!PayManager.getInstance().isAlipayEnabled())
            payAlipayRlyt.setVisibility(View.GONE);

        // 设置数据监听
        payViewModel = new ViewModelProvider(act).get(QjPayViewModel.class);
        // The activity is the lifecycle owner, so the observer lives as long as the activity, not
        // the dialog. Because the ViewModel is activity-scoped, the second dialog observes the
        // same LiveData.
        payViewModel.getCommodityData().observe(act, this::setData);

        // Starts the commodity request; the result reaches setData through the observer registered
        // above.
        payViewModel.commodityList(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Back presses and outside touches cannot dismiss the sheet; only the close button or a
        // paid event does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTouchOutside(false);
    }

    /**
     * 设置点击事件
     */
    private void initListener() {
        payClose.setOnClickListener(this);
        payWxpayRlyt.setOnClickListener(this);
        payAlipayRlyt.setOnClickListener(this);
        // The root view matches no branch in onClick, so a tap on it is consumed, with only
        // Tracker.onClick running.
        payRootview.setOnClickListener(this);
    }

    private void statisticClick(String entry) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, entry);
    }

    @Override
    public void onClick(View v) {
        // Runs before the fast-click check, so taps that are then suppressed are still tracked.
        Tracker.onClick(v);
        // A tap that ClickGuard2 reports as fast returns here, before any statistic, navigation or
        // purchase.
        if (ClickGuard2.isFastClick()) {
            return;
        }
        // The second dialog shares the same callback and is shown before this one dismisses
        // itself.
        if (v.getId() == payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            new QjSafetyVerificationSecondDialog(mActivity, callback).show();
            dismiss();
        } else if (v.getId() == payWxpayRlyt.getId()) {// 微信支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The click statistic is sent first, so offline taps are still counted even though no
            // order starts.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        } else if (v.getId() == payAlipayRlyt.getId()) {// 支付宝支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCenterToast(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        }
    }

    /**
     * The subscription is tied to the activity, not to the dialog, so a dismissed instance can
     * still receive events; the isShowing check keeps such an instance from reacting.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (isShowing() && event.flag) {
            new QjSafetyVerificationThirdDialog(mActivity, callback).show();
            // currentOrderNo may still be null here if no order was created.
            if (callback != null)
                callback.onFirstPaid(currentOrderNo);
            // The dialog dismisses after the third dialog is shown, so a dialog stays visible
            // throughout.
            dismiss();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If the service lookup returns null, the address list is skipped and the rest of the
            // success path still runs.
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (userService != null)
                userService.openAddressList(mActivity);
        }
    }

    /**
     * A null result is ignored. Any result that is not Alipay goes to the WeChat launcher, and the
     * result's msg is handed to the launcher.
     */
    private PayCallback mOrderCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean resultBean) {
            if (resultBean == null)
                return;
            if (resultBean.isAlipay()) {
                PayResultDialogs.startAlipay(mActivity, resultBean.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        // Keeps the order number for onOsPayEvent and sends the order-submit
                        // statistic. mPriceBean is non-null here because optionPay only starts a
                        // purchase after setData has set it.
                        currentOrderNo = orderNo;
                        // 支付统计
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayResultDialogs.startWechatPay(mActivity, resultBean.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        currentOrderNo = orderNo;
                        // 支付统计
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    /**
     * 创建支付订单,提交支付
     */
    public void optionPay() {
        // Without loaded price data, a payment tap does nothing and gives no feedback.
        if (mPriceBean == null)
            return;
        // Uses the pay type, price id and commodity info id; the outcome returns through
        // mOrderCallback.
        CommodityLoader2.purchaseOnce(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
    }

    /**
     * 设置数据
     */
    public void setData(QjCommodityBean commodityBean) {
        // A null or empty response leaves the earlier price, goods id and texts unchanged.
        if (commodityBean == null || commodityBean.commodityPriceList == null || commodityBean.commodityPriceList.isEmpty())
            return;

        // Only the first entry is used; with three prices, the first is displayed and purchased
        // and the rest are ignored.
        mPriceBean = commodityBean.commodityPriceList.get(0);
        goods_id = mPriceBean.goodsId;
        tvDescription.setText(Html.fromHtml(mPriceBean.description));
        // The displayed text comes from price, while the order statistic reports commodityPrice.
        tvFinalPrice.setText(PriceFormatter.format(mPriceBean.price));
    }

    @Override
    public void show() {
        // Records a show statistic on every call, before the dialog actually appears.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
