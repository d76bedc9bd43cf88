/*
 * Builds a privacy settings screen that shows whether three runtime permissions are granted and
 * whether GPS is on, along with four page links and two switches saved to preferences. initData
 * styles the window, sets up helpers and switch listeners, then fills in titles and the switch
 * states. onResume re-reads the permission and GPS flags every time the screen returns to the
 * front, and onViewClicked uses those cached flags to decide between asking for a permission and
 * handing off to AppNavigator. The four link rows open pages only when a network connection is
 * present.
 */
package com.obbevex.main.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import unnamed.AdLoader;
import unnamed.AppConfigManager;
import unnamed.AppComponent;
import unnamed.AppNavigator;
import unnamed.ConfigCallback;
import unnamed.BindingViewFactory;
import unnamed.GpsChecker;
import unnamed.NetworkUtils;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.RxPermissionHelper;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WindowStyleUtils;
import unnamed.AppConstants;

/**
 * 隐私设置
 */
@Route(path = "/main/PrivacySetting")
public class QjPrivacySettingActivity extends BaseSettingActivity {
    /**
     * Title bar; initData sets its colour and middle title.
     */
    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R.id.item_privacy_story)
    public SettingCommonItemView itemPrivacyStory;
    @BindView(R.id.item_privacy_phone)
    public SettingCommonItemView itemPrivacyPhone;
    @BindView(R.id.item_privacy_location)
    public SettingCommonItemView itemPrivacyLocation;
    @BindView(R.id.item_privacy_gps)
    public SettingCommonItemView itemPrivacyGps;
    /**
     * Link rows; each click records a statistic and then opens the matching
     * AppConstants.PRIVACY_URL page, but only when the device is online.
     */
    @BindView(R.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    @BindView(R.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    @BindView(R.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    @BindView(R.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;

    /**
     * Switch rows whose checked state is read from and written back to PreferenceStore.
     */
    @BindView(R.id.item_privacy_extra01)
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView(R.id.item_privacy_extra02)
    public SettingCommonItemView itemPrivacyExtra02;

    public RxPermissionHelper mRxPermissions;

    /**
     * Cached results from setPermissionState, refreshed in every onResume and read by
     * onViewClicked; they stay false until the first onResume runs.
     */
    public boolean privacyStory = false;
    public boolean privacyPhone = false;
    public boolean privacyLocation = false;
    public boolean privacyGps = false;

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource inflated for this screen.
        return R.layout.qj_activity_privacy_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Matches the status bar to the theme background and switches it to light mode so its
        // icons stay readable on that colour.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        WindowStyleUtils.setLightMode(this, true, false);
        commonTitleLayout.setTitleColor(R.color.color_black_a80)
                .setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .apply();
        // Listeners are attached before the checked states are set below. If the switch reports
        // programmatic changes, the value just read is written back unchanged.
        initCurrent();
        initListener();

        itemPrivacyStory.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacyPhone.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacyLocation.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacyGps.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);

        itemPrivacy01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy03.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy04.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);

        // A missing key defaults to true, so on a fresh install both switches start checked.
        boolean item1 = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean item2 = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        itemPrivacyExtra01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).showSwitch()
                .setChecked(item1).setLineVisible(false);
        itemPrivacyExtra02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).showSwitch()
                .setChecked(item2).setLineVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the state on resume rather than only in initData means changes made in a
        // permission dialog or in system settings show up as soon as the user comes back.
        setPermissionState();

        // A config request and an ad load run on every resume. Their success callbacks, and the
        // config failure callback, do nothing here.
        AppConfigManager.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });

        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Inside the anonymous callback, this refers to the RequestCallback instance, not
                // the activity.
                ResultCallbackHelper.handleDefault(this, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Creates the permission helper and builds an RxErrorHandler bound to this activity whose
     * response-error listener ignores errors.
     */
    private void initCurrent() {
        mRxPermissions = new RxPermissionHelper(this);
        RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }

                }).build();
    }

    private void initListener() {
        // Each switch change is first reported to Tracker and then saved to PreferenceStore, so
        // the saved value always follows the latest toggle.
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Tracker.onCheckedChanged(buttonView, isChecked);
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
        });
        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Tracker.onCheckedChanged(buttonView, isChecked);
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
        });
    }

    /**
     * 隐私权限
     */
    private void setPermissionState() {
        // The three permission checks go through PermissionChecker with this activity, while the
        // GPS check uses the application context from QjMainApp.
        privacyStory = PermissionChecker.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyPhone = PermissionChecker.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyLocation = PermissionChecker.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyGps = GpsChecker.isGpsEnabled(QjMainApp.getContext());

        // Each row gets a status text and colour chosen from its own flag by the two helpers
        // below.
        itemPrivacyStory.setRemind(getRemindMsg(privacyStory), getRemindColor(privacyStory));
        itemPrivacyPhone.setRemind(getRemindMsg(privacyPhone), getRemindColor(privacyPhone));
        itemPrivacyLocation.setRemind(getRemindMsg(privacyLocation), getRemindColor(privacyLocation));
        itemPrivacyGps.setRemind(getRemindMsg(privacyGps), getRemindColor(privacyGps));
    }

    /**
     * Picks one of two status strings: the first when the flag is true, the second when it is
     * false.
     */
    private String getRemindMsg(boolean isAgree) {
        return isAgree ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private int getRemindColor(boolean isAgree) {
        // Granted or enabled rows are shown in grey (color_999999). Rows that still need action
        // are shown in the theme blue.
        return isAgree ? R.color.color_999999 : R.color.app_theme_blue_color;
    }

    @OnClick({R.id.item_privacy_story, R.id.item_privacy_phone, R.id.item_privacy_location, R.id.item_privacy_gps,
            R.id.item_privacy01, R.id.item_privacy02, R.id.item_privacy03, R.id.item_privacy04
    })
    public void onViewClicked(View v) {
        // For the three permission rows, an ungranted flag leads to a request and an early return.
        // For example, with privacyPhone false a tap calls requestPhone. Once it is true, the same
        // tap calls openPackageUri instead.
        int id = v.getId();
        if (id == R.id.item_privacy_story) {
            if (!privacyStory) {
                PermissionRequester.getInstance().requestStory(this);
                return;
            }

            AppNavigator.openPackageUri(this);
        } else if (id == R.id.item_privacy_phone) {
            if (!privacyPhone) {
                PermissionRequester.getInstance().requestPhone(this);
                return;
            }

            AppNavigator.openPackageUri(this);
        } else if (id == R.id.item_privacy_location) {
            if (!privacyLocation) {
                PermissionRequester.getInstance().requestLocation(this);
                return;
            }

            AppNavigator.openPackageUri(this);
        } else if (id == R.id.item_privacy_gps) {
            // The GPS row ignores privacyGps and always starts the result-returning navigation.
            // Its status is refreshed when the screen resumes.
            AppNavigator.openActionForResult(this);
        } else if (id == R.id.item_privacy01) {
            // The click statistic is recorded before the network check, so taps made while offline
            // are still counted.
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!checkHasNetWork()) {
                return;
            }

            AppNavigator.openPage(this, AppConstants.PRIVACY_URL_01);
        } else if (id == R.id.item_privacy02) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!checkHasNetWork()) {
                return;
            }

            AppNavigator.openPage(this, AppConstants.PRIVACY_URL_02);
        } else if (id == R.id.item_privacy03) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!checkHasNetWork()) {
                return;
            }

            AppNavigator.openPage(this, AppConstants.PRIVACY_URL_03);
        } else if (id == R.id.item_privacy04) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!checkHasNetWork()) {
                return;
            }
            AppNavigator.openPage(this, AppConstants.PRIVACY_URL_04);
        }
    }

    /**
     * 判断是否有网络
     *
     * @return 是否有网络
     */
    private boolean checkHasNetWork() {
        // When the device is offline, a centred no-network toast is shown and false is returned,
        // so the caller skips opening the page.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtil.showCenterToast(getResources().getString(R.string.toast_string_tips_no_net));
            return false;
        } else {
            return true;
        }
    }
}
