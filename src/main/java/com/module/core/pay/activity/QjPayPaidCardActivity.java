/*
 * Purchase page for a paid card. initView reads whether the page was opened from a red packet,
 * registers for events, sets up the title bar, fetches the commodity, wires the two payment rows
 * as a single exclusive choice, and preselects a row based on the user token. startPay buys the
 * first price of the commodity through QjUserService. The result always posts an end event.
 * Success posts a success event and opens the address list shortly after, while failure opens
 * QjPaidCardPayFailActivity. The success-event subscriber may claim a red packet, then finishes.
 * Back presses go through a retain dialog.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.module.core.user.databinding.QjActivityPayPaidCardBinding;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ClickFilter;
import unnamed.CommodityCallback;
import unnamed.CommodityLoader2;
import unnamed.FeatureSwitch;
import unnamed.ImageLoader;
import unnamed.ListIndexUtils;
import unnamed.PaidCardHelper;
import unnamed.PayCallback2;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

@Route(path = "/payPaidCard/user")
public class QjPayPaidCardActivity extends BaseBusinessActivity<QjActivityPayPaidCardBinding> {

    /**
     * Null until the commodity fetch in initView succeeds; until then startPay does nothing.
     */
    public QjCommodityBean commodityBean;
    /**
     * Created when the field is initialised, with this activity as its host; onBackPressed uses it
     * to show the retain dialog.
     */
    public PaidCardHelper helper = new PaidCardHelper(this);
    /**
     * Intent-extra key that initView reads into fromRedpacket.
     */
    public static final String FROM_REDPACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 是否从红包进入
    public boolean fromRedpacket = false;

    /**
     * Whichever row is selected decides the type. If the WeChat row is not selected, for example
     * when neither row was clicked or it is hidden, the second value is returned.
     */
    private String getCurrentPayType() {
        return binding.rlWeixin.isSelected()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns quietly on a fast repeated click, before the commodity has loaded, or when it has no
     * price list. A missing QjUserService also makes the tap do nothing.
     */
    private void startPay() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (commodityBean == null) {
            return;
        }
        if (commodityBean.commodityPriceList == null) {
            return;
        }
        QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (service != null) {
            // Always purchases the first entry of the price list; the same priceBean and extraBean
            // are later passed to the failure page.
            QjPriceBean priceBean = ListIndexUtils.getItem(commodityBean.commodityPriceList, 0);
            QjPayExtraBean extraBean = new QjPayExtraBean();
            service.startPurchase(this, getCurrentPayType(), priceBean, extraBean, 2, new PayCallback2() {
                @Override
                public void onPayResult(QjPayEvent event) {
                    // Posted before branching, so listeners learn the payment ended whether it
                    // succeeded or failed.
                    EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                    if (event.flag) {
                        // This activity's own subscriber handles this event and finishes the page,
                        // so the address list below is opened through a delayed post on a view
                        // instead of as a direct next step.
                        EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());

                        binding.ivWeixin.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The service is looked up again when the delayed task runs; if it
                                // is missing by then, the address list is not opened.
                                QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
                                if (service != null) {
                                    service.openAddressList(QjPayPaidCardActivity.this);
                                }
                            }
                        }, 100);

                    } else {
                        // On failure the page stays open and a failure screen is started with the
                        // price and extra beans that were used, each stored as a Parcelable under
                        // its own key.
                        Intent intent = new Intent(QjPayPaidCardActivity.this, QjPaidCardPayFailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean);
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Defaults to false when the extra is absent, so red-packet claiming in
                // onPaidCardPaySuccessEvent stays enabled.
                fromRedpacket = bundle.getBoolean(FROM_REDPACKET);
            }
        }
        // Registers this activity on the event bus so onPaidCardPaySuccessEvent receives the
        // success event posted by startPay.
        EventBusLifecycleKt.bindEventBus(this);
        binding.ctl.setBackgroundColorRes(R.color.app_theme_transparent).getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        // The title-bar back button logs a click and then calls onBackPressed, so it shows the
        // same retain dialog as the system back key.
        binding.ctl.setSpecialLeftFinish(() -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onBackPressed();
        });
        // A null commodity shows a toast and closes the page, so the pay button is never usable
        // without a loaded commodity.
        CommodityLoader2.fetchCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean bean) {
                if (bean != null) {
                    commodityBean = bean;
                    ImageLoader.loadImage(QjPayPaidCardActivity.this, binding.ivBg, bean.commodityCoverUrl);
                } else {
                    ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }
        });

        // The two row listeners keep the selection exclusive: each selects its own row and
        // deselects the other, which is the state getCurrentPayType reads.
        binding.rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlWeixin.setSelected(true);
                binding.rlAlipay.setSelected(false);
            }
        });
        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlWeixin.setSelected(false);
                binding.rlAlipay.setSelected(true);
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                startPay();
            }
        });
        // Preselection only happens when the service exists. Row visibility comes from the feature
        // switches. The token is compared against two fixed values, and a row is clicked only if
        // it is visible. If neither matches, no row is selected.
        QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
        String userToken = "";
        if (service != null) {
            userToken = service.getUserToken(this);
            binding.rlWeixin.setVisibility(FeatureSwitch.isWechatPayEnabled() ? View.VISIBLE : View.GONE);
            binding.rlAlipay.setVisibility(FeatureSwitch.isAlipayEnabled() ? View.VISIBLE : View.GONE);
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), userToken) && binding.rlWeixin.getVisibility() == View.VISIBLE) {
                // performClick runs the row listener, so preselection also records a click
                // statistic.
                binding.rlWeixin.performClick();
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), userToken) && binding.rlAlipay.getVisibility() == View.VISIBLE) {
                binding.rlAlipay.performClick();
            }
        }
        QjRedPacketStatisticHelper.hongbaoPayPageShow();
    }

    /**
     * super is never called. The retain dialog either starts a payment or finishes the page on
     * close or failure.
     */
    @Override
    public void onBackPressed() {
        helper.showRetainDialog(new PaidCardHelper.Callback() {
            @Override
            public void onClick() {
                startPay();
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onFail() {
                finish();
            }
        });
    }

    /**
     * Claims a red packet only when the page was not opened from one, then always finishes,
     * whether or not the service exists.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        if (!fromRedpacket) {
            QjRedPacketService service = ServiceLocator2.getInstance().getService(QjRedPacketService.class);
            if (service != null) {
                service.receiveRedPacket(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigLoader.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int e) {

            }
        });
        // Same resume pattern as the other pay pages: the config result is unused and ad failures
        // are forwarded to ResultCallbackHelper.
        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int e, String msg) {
                ResultCallbackHelper.onFailed(this, e, msg);
            }
        });
    }
}
