/*
 * Shows the page reached after a failed payment. From it the user can retry with WeChat Pay or
 * Alipay, open the order list or open the login screen, and the page closes itself when a
 * payment-end event arrives. initView styles the bars, calls initData to lay out the pay options
 * and the gift ad, binds the event bus, bumps a stored open counter and reads the pay extras from
 * the intent. Which pay rows show, and which one starts selected, follows FeatureSwitch. The
 * selected state of ivWeixin and ivAlipay is the shared state that onClick reads to pick the
 * channel for a retry. Every show and click is reported through QjUserPayStatisticHelper.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivity29PayFailBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AdManager2;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DimenUtil;
import unnamed.GiftCallback;
import unnamed.ImmersiveUtils;
import unnamed.InstanceProvider;
import unnamed.PayCallback2;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.AdPopupManager;
import unnamed.FeatureSwitch;
import unnamed.ScreenUtils;

@Route(path = "/29PayFail/user")
public class Qj29PayFailActivity extends BaseBusinessActivity<QjActivity29PayFailBinding> implements View.OnClickListener {

    /**
     * Storage key for the counter of how many times this page has been opened, kept through
     * InstanceProvider.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null when the intent has no extras. loadAd, onClick and onResume read its gift name to
     * choose ad and statistic behaviour, and the gift-ad callback may overwrite that name.
     */
    public QjPayExtraBean mPayExtraBean;


    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setImmersive(this, true, true);
        // Builds the title, listeners, pay rows and ad before the extras below are read into
        // mPayExtraBean.
        initData();
        //注册EventBus
        EventBusLifecycleKt.bindEventBus(this);

        //记录当前页面打开个数
        int count = InstanceProvider.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        // The counter is read with a default of 1 and stored plus one. The first open with nothing
        // stored therefore writes 2, and the next open writes 3.
        InstanceProvider.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, count + 1);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void initData() {
        initTitle();
        initListener();
        // With at least one channel enabled, each row's visibility follows its own switch.
        if (FeatureSwitch.isWechatPayEnabled() || FeatureSwitch.isAlipayEnabled()) {
            if (FeatureSwitch.isWechatPayEnabled()) {
                binding.rlWeixin.setVisibility(View.VISIBLE);
            } else {
                binding.rlWeixin.setVisibility(View.GONE);
            }

            if (FeatureSwitch.isAlipayEnabled()) {
                binding.rlAlipay.setVisibility(View.VISIBLE);
            } else {
                binding.rlAlipay.setVisibility(View.GONE);
            }

            // Exactly one of the two icons ends up selected. WeChat wins when both are enabled,
            // and the divider shows only when both rows are visible.
            if (FeatureSwitch.isWechatPayEnabled() && FeatureSwitch.isAlipayEnabled()) {
                binding.ivWeixin.setSelected(true);
                binding.ivAlipay.setSelected(false);
                binding.line1.setVisibility(View.VISIBLE);
            } else if (FeatureSwitch.isWechatPayEnabled()) {
                binding.ivWeixin.setSelected(true);
                binding.ivAlipay.setSelected(false);
                binding.line1.setVisibility(View.GONE);
            } else {
                binding.ivWeixin.setSelected(false);
                binding.ivAlipay.setSelected(true);
                binding.line1.setVisibility(View.GONE);
            }
        } else {
            // APP 屏蔽微信和支付宝
            binding.rlWeixin.setVisibility(View.GONE);

            binding.rlAlipay.setVisibility(View.GONE);

            // With both channels switched off, both rows are hidden but Alipay is still marked
            // selected, so a retry takes the non-WeChat branch in onClick.
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);

            binding.line1.setVisibility(View.GONE);
        }
        loadAd();
    }

    private void initListener() {
        binding.vToFeedback.setOnClickListener(this);
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    private void initTitle() {
        // Right text is the only exit in the title bar, because the back image is hidden below.
        // Tapping it records a click and finishes the page.
        binding.vTitle.setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(v -> {
            Tracker.onClick(v);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    private void loadAd() {
        // hasGift is true only when extras exist and carry a non-empty gift name. It is passed to
        // showGiftAd.
        boolean hasGift = false;
        if (mPayExtraBean != null) {
            if (!TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                hasGift = true;
            }
        }
        // The container is sized and the gift ad shown only when AdManager2 enables this position;
        // otherwise the layout is left as inflated.
        if (AdManager2.getInstance().isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ViewGroup.LayoutParams layoutParams = binding.vAdClyt.getLayoutParams();
            // Width is screen width minus a dp_24 margin, and the height keeps a 351:90 ratio
            // using integer division. For example, a 1080 px screen with a 72 px margin gives 1008
            // × 90 / 351 = 258 px.
            int width = (int) (ScreenUtils.getScreenWidth(this) - DimenUtil.getDimension(this, R.dimen.dp_24));
            layoutParams.width = width;
            int height = width * 90 / 351;
            layoutParams.height = height;
            binding.vAdClyt.setLayoutParams(layoutParams);

            AdPopupManager.getInstance().showGiftAd(this, new GiftCallback() {
                @Override
                public void onGiftName(String giftName) {
                    // Writes the gift name from the ad back into the shared extras, so later
                    // clicks and onResume pick the gift-labelled statistic.
                    if (mPayExtraBean != null) {
                        mPayExtraBean.setGiftName(giftName);
                    }
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onHide() {

                }
            }, binding.vAdClyt, hasGift);
        }
    }

    /**
     * Delivered on the main thread once any payment flow posts Qj29PayEndEvent, closing this page
     * whatever its outcome.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        //支付结束
        finish();
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();

        // Tracker.onClick has already run, so taps rejected as too fast are still tracked but do
        // nothing else.
        if (ClickGuard2.isFastClick())
            return;

        if (id == binding.vRepay.getId()) {
            //重新支付
            QjPriceBean bean = (QjPriceBean) getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));


            // When no user service is registered, the purchase is skipped, but the retry click
            // below is still recorded.
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (userService != null) {
                // The channel argument follows ivWeixin's selected state, and the number 3 is
                // passed through as is. The result goes to handlePayEvent with the same price bean
                // and extras, so a further failure is handled the same way as the first.
                userService.startPurchase(this, binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), bean, mPayExtraBean, 3, new PayCallback2() {
                    @Override
                    public void onPayResult(QjPayEvent payEvent) {
                        userService.handlePayEvent(Qj29PayFailActivity.this, payEvent, bean, mPayExtraBean);
                    }
                });
            }

            // The statistic label depends on whether the extras carry a gift name, just as in
            // onResume.
            if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (id == binding.vToFeedback.getId()) {
            //意见反馈
            QjUserService loginService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (loginService != null) {
                // Opens the login flow through the user service; nothing happens when the service
                // is absent.
                loginService.openLogin(this);
            }
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.vToOrder.getId()) {
            //查看订单
            Intent intent = new Intent(this, QjOrderListActivity.class);
            // The order list is started with one string extra and this page stays open underneath
            // it.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.rlWeixin.getId()) {
            // Manual selection also keeps exactly one icon selected. The next retry reads this
            // state.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        } else if (id == binding.rlAlipay.getId()) {
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page show on every resume, with a label chosen by the gift name. Returning
        // from the order list therefore counts again.
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Config and ad requests are repeated on every resume; both success callbacks do nothing.
        ConfigLoader.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // An empty ad position string is passed, and only failures are forwarded to
        // ResultCallbackHelper.
        AdLoader.getInstance().request(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                ResultCallbackHelper.onFailed(this, code, msg);
            }
        });
    }

}
