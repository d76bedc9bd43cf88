/*
 * Shows the page that follows a failed paid-card payment. From it the user can retry with WeChat
 * Pay or Alipay, open the order list, or close the page. initView lays out the payment rows from
 * feature switches, raises a stored open counter, reads the price and extra beans from the intent
 * extras, and fills a hint from the red-packet config. A retry goes through the user service. Its
 * callback posts an end event, which this activity's own subscriber handles by finishing. It then
 * either posts a success event and opens the address list, or starts a fresh copy of this page
 * with the same beans.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBinding;
import com.service.redpacket.bean.QjRedPacketConfig;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.FeatureSwitch;
import unnamed.ImmersiveUtils;
import unnamed.InstanceProvider;
import unnamed.PayCallback2;
import unnamed.RedPacketConfigFetcher;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

@Route(path = "/paidCardPayFail/user")
public class QjPaidCardPayFailActivity extends BaseBusinessActivity<QjActivityPaidCardPayFailBinding> implements View.OnClickListener {

    /**
     * Both beans stay null when the intent carries no extras. They are passed unchanged to the
     * purchase call and to the relaunched page.
     */
    public QjPayExtraBean mPayExtraBean;
    public QjPriceBean mPriceBean;

    /**
     * Storage key for a count of how often this page has been opened. initView reads and
     * increments it.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Sets which payment rows show and which one is preselected from the two switches. For
     * example, with only Alipay enabled, the WeChat row is hidden, Alipay is selected and the
     * divider is hidden. With both disabled, both rows are hidden but Alipay is still marked
     * selected, so a retry takes the second channel string in onClick.
     */
    private void initData() {
        initTitle();
        initListener();
        if (!FeatureSwitch.isWeixinEnabled() && !FeatureSwitch.isAlipayEnabled()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!FeatureSwitch.isWeixinEnabled()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!FeatureSwitch.isAlipayEnabled()) {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.GONE);
        } else {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            // The divider between the rows is shown only in this branch, where both rows are
            // visible.
            binding.line1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注册你需要的事件
     */
    private void initListener() {
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    /**
     * The back arrow is hidden, so the right-side title action is the only title-bar way out. It
     * reports a click statistic before finishing.
     */
    private void initTitle() {
        binding.vTitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_first_level)
                .setTitleText("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(v -> {
            Tracker.onClick(v);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setImmersive(this, true, true);
        initData();
        EventBusLifecycleKt.bindEventBus(this);
        // The counter defaults to 1 when absent, so the first open stores 2, and a stored 2
        // becomes 3.
        int  activityNum = InstanceProvider.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        InstanceProvider.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, ++activityNum);

        // Without extras both beans remain null, and the purchase call then receives nulls.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPriceBean =  getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // The config arrives through a callback. The hint is built as HTML from a prefix, the
        // config's paidFree value and a suffix. A null config leaves the hint text as it is.
        RedPacketConfigFetcher.Companion.fetchConfig(new Function1<QjRedPacketConfig, Unit>() {
            @Override
            public Unit invoke(QjRedPacketConfig qjRedPacketConfig) {
                if ( null != qjRedPacketConfig ){

                    String redpacketText = StringDecoder.decode(new byte[]{}, new byte[]{}) + qjRedPacketConfig.getPaidFree() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    binding.tvHint.setText(Html.fromHtml(redpacketText));
                }
                return null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the fast-click check, so throttled taps are still tracked while
        // doing nothing else.
        Tracker.onClick(v);
        int id = v.getId();
        if (ClickGuard2.isFastClick()) {
            return;
        }

        if ( id == binding.vRepay.getId() ){
            QjUserService mUserService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (mUserService != null) {
                // The channel string is picked by whichever icon is selected: the first string
                // when WeChat is selected, otherwise the second. The constant 6 is passed through
                // as is.
                mUserService.startPurchase(this,
                        binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}),
                        mPriceBean,
                        mPayExtraBean,
                        6,
                        new PayCallback2() {
                            @Override
                            public void onPayResult(QjPayEvent payInfo) {
                                // The end event is posted before the result is checked, so this
                                // page finishes on both success and failure. On failure, the new
                                // copy started below takes its place.
                                EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                                if ( payInfo.flag ){
                                    EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                                    // Opening the address list is delayed by 100 ms through a
                                    // view's handler, and the service is looked up again inside
                                    // the runnable.
                                    binding.ivWeixin.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            QjUserService mUserService = ServiceLocator2.getInstance().getService(QjUserService.class);
                                            if (mUserService != null) {
                                                mUserService.openAddressList(QjPaidCardPayFailActivity.this);
                                            }
                                        }
                                    }, 100);
                                }else{
                                    Intent intent = new Intent(QjPaidCardPayFailActivity.this, QjPaidCardPayFailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean);
                                    bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPayExtraBean);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        });
            }

            // The statistic label depends on whether a gift name is present. It is reported on
            // every accepted retry tap, even when the service lookup returned null.
            if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }else if ( id ==binding.vToOrder.getId() ){
            // Opens the order list with one string extra and reports a click statistic.
            Intent intent = new Intent(this, QjOrderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }else if ( id == binding.rlWeixin.getId() ){
            // Manual selection keeps exactly one of the two icons selected.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        }else if ( id == binding.rlAlipay.getId() ){
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }
    }

    /**
     * Runs on the main thread. It closes this page whenever an end event is posted, including the
     * one this page posts itself after a retry.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPayEndEvent(QjPaidCardPayEndEvent event){
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            // The show statistic fires on every resume, not only the first, with a label that
            // depends on the gift name.
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //拉取配置文件
        ConfigLoader.getInstance().fetchConfig(this,new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }
            @Override
            public void onConfigFailed(int errorCode) {
                
            }

        });
        //加在广告
        AdLoader.getInstance().loadAd(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Here `this` is the anonymous RequestCallback, not the activity.
                ResultCallbackHelper.handleFailure(this, errorCode, errorMsg);
            }
        });
    }
}
