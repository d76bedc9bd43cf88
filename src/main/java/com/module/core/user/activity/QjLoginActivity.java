/*
 * Shows a login screen whose slogan, description text and icon depend on a show-type extra, and
 * signs the user in after a third-party authorization step. Tapping the login row calls
 * WeChatFactory.loginWeChat, either directly once the protocol checkbox is ticked or through a
 * confirm dialog. The authorization result arrives as a QjAuthEvent on the EventBus, which shows a
 * spinning loading overlay and calls the view model's login. The view model's response LiveData
 * then hides the overlay and, on success, posts a QjLoginEvent with the user id and source and
 * finishes the screen. Backing out posts a QjLoginEvent marked as failed.
 */
package com.module.core.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.databinding.QjActivityLoginLayoutBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.event.QjLoginEvent;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AppState;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ConfirmDialogListener;
import unnamed.DialogHelper;
import unnamed.DimenUtil;
import unnamed.ImmersiveUtils;
import unnamed.LinkClickListener;
import unnamed.LinkTextHelper;
import unnamed.Logger3;
import unnamed.ProtocolManager;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewExtensionsKt;

public class QjLoginActivity extends BaseBusinessActivity<QjActivityLoginLayoutBinding> implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bundle key for the caller's source tag, which initView reads and which every QjLoginEvent
     * and statistic call forwards.
     */
    public static final String LOGIN_FROM_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bundle key for an int that selects the screen variant; a missing key reads as 0, which gives
     * the plain layout.
     */
    public static final String SHOW_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starts empty, but initView overwrites it with Bundle.getString, which returns null when the
     * key is absent.
     */
    private String mFromSource = "";

    private QjUserViewModel mViewModel = null;

    /**
     * Mirrors the checkbox image; the login row starts authorization directly only while this is
     * true.
     */
    public boolean isChecked = false;

    /**
     * Built on the first startAnim call and reused by later calls.
     */
    public Animation animation = null;


    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent or extras the layout keeps its XML defaults and mFromSource stays
        // empty.
        if (null != intent) {
            Bundle params = intent.getExtras();

            if (null != params) {
                mFromSource = params.getString(LOGIN_FROM_SOURCE);
                int showType = params.getInt(SHOW_TYPE, 0);
                // Values 1 and 2 produce identical screens, and 3 and 4 differ from them only in
                // icon, with 4 also recoloring the slogan; every other value, including the
                // default 0, uses a regular typeface and a 74 by 74 dp icon with a 140 dp top
                // margin.
                if (showType == 1) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensionsKt.setSize(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_173), DimenUtil.getDimensionPixel(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                } else if (showType == 2) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensionsKt.setSize(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_173), DimenUtil.getDimensionPixel(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                } else if (showType == 3) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensionsKt.setSize(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_173), DimenUtil.getDimensionPixel(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_shopping);
                } else if (showType == 4) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginSloganTips.setTextColor(getResources().getColor(R.color.color_964900));
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensionsKt.setSize(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_173), DimenUtil.getDimensionPixel(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_goodluck);
                } else {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensionsKt.setSize(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_74), DimenUtil.getDimensionPixel(this, R.dimen.dp_74));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, DimenUtil.getDimensionPixel(this, R.dimen.dp_140));
                    binding.loginAppIcon.setImageResource(R.mipmap.xt_app_logo);
                }
            }
        }
        //设置沉浸式
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_user_ffffff), 0);
        ImmersiveUtils.setImmersive(this, true, false);

        // Needed for onAuthFinsh to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Must be assigned before initObserver, which dereferences mViewModel right away.
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        initListener();
        initObserver();

    }


    private void initListener() {
        binding.loginWxLoginRlyt.setOnClickListener(this);
        binding.loginAppBack.setOnClickListener(this);
        binding.loginProtocalCheckbox.setOnClickListener(this);

        // Each link logs an event and then opens the matching document through ProtocolManager.
        LinkTextHelper.setLinkClickListener(binding.loginProtocalDesc, new LinkClickListener() {
            @Override
            public void onUserAgreementClick() {
                Logger3.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ProtocolManager.getInstance().openUserAgreement();
            }

            @Override
            public void onPrivacyPolicyClick() {
                Logger3.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ProtocolManager.getInstance().openPrivacyPolicy();
            }
        });
    }

    private void initObserver() {

        mViewModel.getResponseData().observe(this, bean -> {
            // A null bean is treated as a failed login: the overlay is hidden and a toast shown,
            // but the screen stays open so the user can retry.
            if (null == bean) {
                cleanAnim();
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.signInSuccess(bean.id, bean.isNewUser, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The empty second argument and true mark a successful login, unlike the false event
            // sent from onBackPressed.
            EventBus.getDefault().post(new QjLoginEvent(bean.id, "", mFromSource, true));
            cleanAnim();
            finish();
        });

    }


    /**
     * Delivered on the main thread because it touches views; events with flag false are ignored
     * and no overlay appears.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        if (event.flag) {
            // The network is checked before startAnim so no spinner is left running when the
            // device is offline.
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            startAnim();
            mViewModel.login();
        }

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the failure event and statistic are still posted
        // afterwards.
        super.onBackPressed();
        EventBus.getDefault().post(new QjLoginEvent("", "", mFromSource, false));

        QjStatisticHelper.signInFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onClick(View v) {
        // Reports every click before the id dispatch below.
        Tracker.onClick(v);

        if (v.getId() == binding.loginWxLoginRlyt.getId()) {
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger3.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mFromSource);
            // With the box unticked the tap goes through the confirm dialog instead of starting
            // authorization.
            if (isChecked) {
                authWechat(mFromSource);
            } else {
                DialogHelper.showConfirmDialog(this, new ConfirmDialogListener() {
                    @Override
                    public void onShow() {
                        ProtocolManager.getInstance().openPrivacyPolicy();
                    }

                    @Override
                    public void onDismiss() {
                        ProtocolManager.getInstance().openUserAgreement();
                    }

                    @Override
                    public void clickCancel() {
                        Logger3.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        Logger3.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Confirming ticks the checkbox, so later taps on the login row skip the
                        // dialog.
                        checkedProtocal();

                        // Authorization starts from the dialog only when ProtocolManager reports
                        // that the protocol has not been agreed.
                        if (!ProtocolManager.getInstance().isAgreed()) {
                            authWechat(mFromSource);
                        }
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        } else if (v.getId() == binding.loginAppBack.getId()) {
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reuses onBackPressed so the back button also posts the failure event and statistic.
            onBackPressed();
        } else if (v.getId() == binding.loginProtocalCheckbox.getId()) {
            // Ticking goes through checkedProtocal, which also reports a statistic; unticking only
            // clears the flag and the image.
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);

            }
        }
    }

    private void checkedProtocal() {
        // Sets both the flag and the image so they stay in step with the toggle in onClick.
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);

        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    private void authWechat(String from_source) {
        // Set before authorization starts; onDestroy clears it, so it stays true while this screen
        // exists after a login attempt.
        AppState.authInProgress = true;
        WeChatFactory.loginWeChat(this, from_source);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag even when no authorization was started.
        AppState.authInProgress = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and both config callbacks ignore the result.
        ConfigLoader.getInstance().fetchConfig(this , new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Failures are passed on to ResultCallbackHelper, while success needs no action here.
        AdLoader.getInstance().loadAd(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String message) {
                ResultCallbackHelper.handleFailure(this , code , message);
            }
        });
    }

    private void startAnim() {
        // Infinite restart repeats with a linear interpolator give a steady rotation until
        // cleanAnim clears it.
        if (animation == null) {

            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
//        动画循环次数
            animation.setRepeatCount(Animation.INFINITE);
//                线性插值器   不停顿的做某个动作
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }

        // The overlay is shown before the animation starts, and cleanAnim reverses both steps.
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    /**
     * 清除动画
     */
    private void cleanAnim() {
        // Runs on both success and failure of the response, and in the success case before finish.
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }
}
