/*
 * About-us settings screen, opened by router path, that shows the app name with its version, a
 * contact email, a website address and an optional source line. The user can copy the email or
 * website to the clipboard. initView supplies the layout and initData fills the bound views. Each
 * resume records a page start, sets the current page id, and requests the app config and the ad
 * switch; each pause records the page end. All tappable rows share onViewClicked, which dispatches
 * on the clicked view's id.
 */
package com.obbevex.main.modules.settings.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.taldalin.tianqi.R;

import unnamed.AdLoader;
import unnamed.AppConfigManager;
import unnamed.AppComponent;
import unnamed.AppConstants;
import unnamed.AppInfoUtils;
import unnamed.AppNavigator;
import unnamed.BindingViewFactory;
import unnamed.ConfigCallback;
import unnamed.FeatureFlags;
import unnamed.RepeatClickGuard;
import unnamed.RequestCallback;
import unnamed.ServiceLocator2;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WindowStyleUtils;

@Route(path = "/main/aboutUs")
public class QjAboutUsActivity extends BaseSettingActivity {
    @BindView(R.id.text_app_version)
    public TextView mTextAppVersion;
    @BindView(R.id.tv_wechat)
    public TextView mWeChatTv;
    @BindView(R.id.view_divider_we_chat)
    public View mViewDividerWeChat;
    @BindView(R.id.rl_we_chat)
    public LinearLayout mLlWeChat;
    @BindView(R.id.tvPhone)
    public TextView mTvPhone;
    @BindView(R.id.tvEmail)
    public TextView mTvEmail;
    @BindView(R.id.tv_website_address)
    public TextView mTvWebAddress;
    @BindView(R.id.txtSoure)
    public TextView txtSoure;
    /**
     * Filled in initData and copied by onViewClicked, so the copied text is the same value the
     * matching TextView shows.
     */
    private String mEmail = "";
    private String mWebAddress = "";

    /**
     * Obtained in initData; the copy branches of onViewClicked use it, so they rely on initData
     * having run first.
     */
    public ClipboardManager clipboardManager;

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // Hands content view creation to BindingViewFactory, passing this activity and the saved
        // state.
        return BindingViewFactory.createView(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout resource id for this screen; nothing is inflated here.
        return R.layout.qj_activity_about_us;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Looks up a system service by a decoded name and casts the result to ClipboardManager.
        clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Version text is built from the app name, a decoded string and the version name, in that
        // order.
        mTextAppVersion.setText(getResources().getString(R.string.app_name) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils.getVersionName());
        // The assignment happens inside the condition: the configured email is kept unless it is
        // null or empty, in which case the bundled resource is used. For example, an empty config
        // value makes both the label and the copied text R.string.info_email_address.
        if (TextUtils.isEmpty(mEmail = FeatureFlags.getEmailAddress())) {
            mEmail = getResources().getString(R.string.info_email_address);
        }
        mTvEmail.setText(mEmail);
        // The source line keeps the visibility the layout gives it. Only a non-empty configured
        // value makes it visible, with that value as its text.
        String url = FeatureFlags.getSource();
        if (!TextUtils.isEmpty(url)) {
            txtSoure.setVisibility(View.VISIBLE);
            txtSoure.setText(url);
        }
        // Same fallback as the email: a null or empty configured web address is replaced by the
        // string resource.
        if (TextUtils.isEmpty(mWebAddress = FeatureFlags.getWebAddress())) {
            mWebAddress = getResources().getString(R.string.info_website_address);
        }
        mTvWebAddress.setText(mWebAddress);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onViewPageStart in onResume, so each visible period is reported as one start
        // and one end.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取配置参数
        AppConfigManager.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int errorCode) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });
        //请求广告开关配置
        AdLoader.getInstance().requestSwitch(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                RequestCallback.super.onFailed(errCode, errMsg);
            }
        });
    }

    @OnClick({R.id.rl_net_address, R.id.rl_email_address, R.id.rl_we_chat, R.id.rl_contact_us, R.id.text_agreement_user, R.id.text_agreement_privacy, R.id.commtitle_back, R.id.commtitle_text, R.id.rl_private_setting, R.id.rl_user_agree})
    public void onViewClicked(View view) {
        // Dispatches through an if-else chain on the view id; only ids listed in @OnClick reach
        // this method.
        int i = view.getId();
        if (i == R.id.rl_net_address) {
            //网性地址
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mWebAddress));
            ToastUtil.showCenterToast(getString(R.string.xt_copy_neturl_tips));
        } else if (i == R.id.rl_email_address) {
            //邮箱地址
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mEmail));
            ToastUtil.showCenterToast(getString(R.string.xt_copy_email_tips));
        } else if (i == R.id.rl_we_chat || i == R.id.rl_contact_us) {
            //微信和联系我们不做处理
        } else if (i == R.id.text_agreement_user) {
            //用户协议
            if (RepeatClickGuard.isRepeatClick()) {
                return;
            }
            AppNavigator.openWebLink(this);
        } else if (i == R.id.commtitle_back) {
            finish();
        } else if (i == R.id.text_agreement_privacy) {
            //隐私协议
            if (RepeatClickGuard.isRepeatClick()) {
                return;
            }
            AppNavigator.openBrowserLink(this);
        } else if (i == R.id.commtitle_text) {
            checkClickTimeSwitchTestMode();
        } else if (i == R.id.rl_private_setting) {
            //隐私设置
            ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(this);
        } else if (i == R.id.rl_user_agree) {
            //用户协议
            AppNavigator.openPageWithTitle(this, StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.USER_AGREEMENT_URL);
        }
    }

    private final int TIMES_TO_SWITCH = 5;
    private int mClickTimes = 0;

    private void checkClickTimeSwitchTestMode() {
    }

    @Override
    public void setStatusBar() {
        // Colors the status bar with the theme background; the text-mode call passes true together
        // with whether full-screen mode is in use.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        WindowStyleUtils.setStatusBarTextMode(this, true, isUseFullScreenMode());
    }
}
