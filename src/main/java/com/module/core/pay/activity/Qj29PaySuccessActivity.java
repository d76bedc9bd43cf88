/*
 * Shows the page reached after a successful payment, with links to the order list and the home
 * screen, a possible phone-binding prompt and an ad slot. initView styles the bars and wires the
 * title and buttons through initData. It then reads the pay extras once into a local, which
 * decides whether to prompt for a phone number and which ad position loadYyw requests. Ad clicks
 * that carry a mini-program value open it through WeChatFactory. onResume records a show event and
 * repeats the config and ad requests each time.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivity29PaySuccessBinding;
import com.service.main.WeatherMainService;
import com.service.user.bean.QjPayExtraBean;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.ClickGuard2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.FeatureSwitch;
import unnamed.ImmersiveUtils;
import unnamed.Logger3;
import unnamed.PhoneBindPayDialog;
import unnamed.PhoneUtil;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.YywHelper;

@Route(path = "/29PaySuccess/user")
public class Qj29PaySuccessActivity extends BaseBusinessActivity<QjActivity29PaySuccessBinding> implements View.OnClickListener {


    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setImmersive(this, true, true);
        // Title and listeners are wired before the extras are read; nothing in initData depends on
        // them.
        initData();


        Bundle bundle = getIntent().getExtras();
        // Kept local rather than in a field, so it only affects the phone prompt and the ad
        // position chosen here.
        QjPayExtraBean payExtraBean = null;
        if (bundle != null) {
            payExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With phone binding enabled, the dialog opens when the extras are missing, or when their
        // phone number fails PhoneUtil.isPhoneNumber.
        if (FeatureSwitch.isPhoneBindEnabled()) {
            if (payExtraBean != null) {
                if (!PhoneUtil.isPhoneNumber(payExtraBean.getPhoneNumber())) {
                    PhoneBindPayDialog payDialog = new PhoneBindPayDialog(this);
                    payDialog.showPhoneDialog();
                }
            } else {
                PhoneBindPayDialog payDialog = new PhoneBindPayDialog(this);
                payDialog.showPhoneDialog();
            }
        }

        // Picks one of two ad positions depending on whether the extras carry a non-empty gift
        // name.
        if (payExtraBean != null && !TextUtils.isEmpty(payExtraBean.getGiftName())) {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void initData() {
        initTitle();
        initListener();
    }

    private void initListener() {
        binding.vToOrder.setOnClickListener(this);
        binding.vToMain.setOnClickListener(this);
    }

    private void initTitle() {
        binding.vTitle.setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With the back image hidden, the right text is the title bar's exit. It records a click
        // and finishes the page.
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(v -> {
            Tracker.onClick(v);
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();

        // Fast repeat taps return after tracking and before any navigation or statistic.
        if (ClickGuard2.isFastClick())
            return;

        if (id == binding.vToOrder.getId()) {
            //查看订单
            Intent intent = new Intent(this, QjOrderListActivity.class);
            // Finishing right after starting the order list means going back from that list skips
            // this page.
            startActivity(intent);
            finish();
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.vToMain.getId()) {
            // 返回首页
            WeatherMainService mainService = ServiceLocator2.getInstance().getService(WeatherMainService.class);
            // When no main service is registered, nothing is started, but the click is still
            // recorded; this page is never finished here.
            if (mainService != null) {
                startActivity(mainService.createLaunchIntent(this));
            }
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, so returning from another screen counts as another show.
        QjUserPayStatisticHelper.huafeiPaidSuccessShow();

        // Config and ad requests run on every resume; their success callbacks do nothing and only
        // ad failures are forwarded.
        ConfigLoader.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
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


    private void loadYyw(String adPosition) {
        // The ad service comes from ServiceLocator2; the request carries this activity and the
        // position chosen in initView.
        OsAdLibService libService = ServiceLocator2.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(this);
        osAdRequestParams.setAdPosition(adPosition);
        libService.requestAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                // Only a model that has a view is shown. Clearing the container first means a
                // second successful load replaces the old ad instead of stacking beside it.
                if (adCommModel != null && adCommModel.getAdView() != null) {
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(adCommModel.getAdView());
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int code, @Nullable String msg) {
                // Load errors are only logged with their message; the container keeps whatever it
                // held before.
                Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
                if (adCommModel == null) {
                    return;
                }
                // The first value for one key is taken from the ad's list. An empty or missing
                // value makes the click do nothing further.
                String strYwh = YywHelper.Companion.getFirstValue(adCommModel.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(strYwh)) {
                    // This activity is passed both as the context and as the third argument of
                    // launchMiniProgram. The click is recorded only after a launch attempt.
                    WeChatFactory.launchMiniProgram(Qj29PaySuccessActivity.this,
                            strYwh,
                            Qj29PaySuccessActivity.this);

                    QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Each of the remaining callbacks hands its model to one AdEventDefaults method,
            // exactly as written.
            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdFinish(this, adCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdExpose(this, adCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdShow(this, adCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdSkip(this, adCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String source, String source_id, String scene) {
                AdEventDefaults.onAdError(this, adCommModel, source, source_id, scene);
            }
        });
    }

}
