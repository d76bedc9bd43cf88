/*
 * Runs the WeChat binding flow, opened through startBindWeChatActivity, which packs a tip flag, a
 * source string and a type into the intent. initIntent reads these extras back to set the tip text
 * and to record a page-show statistic. Tapping the login row starts authorization right away when
 * the protocol checkbox is ticked, and shows a protocol dialog otherwise. A successful QjAuthEvent
 * arriving over EventBus starts the spinner and calls bindWechat, whose LiveData result reports
 * failure, an already-bound account, or success with a posted QjBindWechatEvent.
 * AppState.inBindFlow is raised when authorization starts and is cleared in onDestroy.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.databinding.QjActivityBindWechatBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.service.user.event.QjBindWechatEvent;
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
import unnamed.DialogUtil;
import unnamed.ImmersiveUtils;
import unnamed.LogUtil;
import unnamed.ProtocolClickListener;
import unnamed.ProtocolManager;
import unnamed.RequestCallback;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TextLinkHelper;
import unnamed.ToastUtil;

/**
 * 绑定页面
 */
public class QjBindWechatActivity extends BaseBusinessActivity<QjActivityBindWechatBinding> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The same object as this, kept so the already-bound dialog's listener can finish the page.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Source label read from the intent and attached to every statistic and to both posted bind
     * events; it stays empty when the intent has no extras.
     */
    private String mFromSource = "";
    private QjUserViewModel mViewModel = null;
    /**
     * Tracks the protocol checkbox; only when it is true does the login row start authorization
     * without first showing the dialog.
     */
    public boolean isChecked=false;
    /**
     * Built on the first startAnim call and reused by later calls.
     */
    public Animation animation=null;

    /**
     * 微信授权
     */
    private void authWechat(String from) {
        // Once set here, the flag stays true until onDestroy, even if authorization or binding
        // fails.
        AppState.inBindFlow = true;
        WeChatFactory.auth(QjBindWechatActivity.this,from);
    }

    private void startAnim(){
        // The rotation repeats forever with a linear interpolator, so the icon turns at a constant
        // speed until cleanAnim clears it.
        if (null == animation) {
            animation = AnimationUtils.loadAnimation(QjBindWechatActivity.this, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }
    /**
     * Called on every bind outcome, so the loading overlay does not stay up after a result
     * arrives.
     */
    private void cleanAnim(){
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    public static void startBindWeChatActivity(Context mContext, boolean isShowBindTip, String fromSource) {
        // Passes type 0, which initIntent treats like any value other than 1 or 2 and maps to the
        // last tip text.
        startBindWeChatActivity(mContext, isShowBindTip, fromSource, 0);
    }


    public static void startBindWeChatActivity(Context mContext, boolean isShowBindTip, String fromSource, int type) {
        Intent intent = new Intent(mContext, QjBindWechatActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isShowBindTip);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // initData must run before initObserver, because it creates the view model that
        // initObserver subscribes to and registers this page with EventBus.
        setStatus();
        initIntent();
        initData();
        initListener();
        initObserver();
    }

    private void initIntent() {
        Intent mIntent = getIntent();
        // Without extras none of the tip setup runs and mFromSource stays empty; with extras but
        // no source key, getString returns null.
        if (mIntent != null && mIntent.getExtras() != null) {
            boolean isShow = mIntent.getExtras().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mFromSource = mIntent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mCode = mIntent.getExtras().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjUserCenterStatisticHelper.bindingPageShow(mFromSource);

            if (isShow) {
                binding.tvText1.setVisibility(View.VISIBLE);
            }else{
                binding.tvText1.setVisibility(View.GONE);
            }

            // Types 1 and 2 each pick their own tip text, and any other value, including the
            // default 0, falls through to the last branch.
            if (mCode == 1) {
                binding. tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (mCode == 2){
                binding. tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                binding. tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void initData() {
        fragmentActivity = this;
        // This registration is paired with the unregister call in onDestroy and lets onAuthFinsh
        // receive auth results while the page exists.
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
    }

    private void initListener() {
        binding.commonTitleLayout.setSpecialLeftFinish(new CommonTitleLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Goes through onBackPressed so that the back arrow also posts the cancelled bind
                // event.
                onBackPressed();
            }
        });
        binding.loginWxLoginRlyt.setOnClickListener(v-> {
            Tracker.onClick(v);
            QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With the box already ticked, the dialog is skipped and authorization starts at once.
            if (isChecked) {
                authWechat(mFromSource);
            }else {
                DialogUtil.showBindProtocol(QjBindWechatActivity.this, new ConfirmDialogListener() {
                    @Override
                    public void clickFirstLink() {
                        ProtocolManager.getInstance().disagree();
                    }

                    @Override
                    public void clickSecondLink() {
                        ProtocolManager.getInstance().agree();
                    }

                    @Override
                    public void clickCancel() {
                        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Confirming ticks the checkbox, so the next tap on the login row skips
                        // this dialog.
                        checkedProtocal();
                        if (!ProtocolManager.getInstance().isAgreed()) {
                            authWechat(mFromSource);
                        }
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        });

        binding.loginProtocalCheckbox.setOnClickListener(v->{
            Tracker.onClick(v);
            // Ticking goes through checkedProtocal so its statistic fires; unticking only resets
            // the flag and the image, with no statistic.
            if (!isChecked) {
                checkedProtocal();
            }else{
                isChecked=false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            }
        });

        // Links inside the protocol text record agree or disagree with ProtocolManager but never
        // change isChecked.
        TextLinkHelper.setup(binding.loginProtocalDesc, new ProtocolClickListener() {
            @Override
            public void onPositive() {
                LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ProtocolManager.getInstance().agree();
            }

            @Override
            public void onNegative() {
                LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ProtocolManager.getInstance().disagree();
            }
        });
    }

    private void checkedProtocal() {
        isChecked=true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initObserver() {
        mViewModel.getBindWechatData().observe(this, bean -> {
            // A null result stops the spinner and shows a toast, and the page stays open for
            // another try.
            if (bean == null) {
                cleanAnim();
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // An already-bound account closes the page only when the dialog is confirmed, and this
            // path posts no bind event.
            if (bean.wechatHasBound()) { // 已绑定过，弹窗提示后关闭
                cleanAnim();
                DialogUtil.showBoundDialog(fragmentActivity, new ConfirmDialogListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                        fragmentActivity.finish();
                    }
                });

                return;
            } else { // 绑定成功，关闭页面
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjUserCenterStatisticHelper.bindingSuccess(bean.userBean.id);
                // The success event carries the new user id and the source and is posted before
                // the page finishes.
                EventBus.getDefault().post(new QjBindWechatEvent(bean.userBean.id, "", mFromSource, true));
                cleanAnim();
                finish();
            }
        });
    }

    /**
     * 设置状态栏
     */
    private void setStatus() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 0);
        ImmersiveUtils.setImmersive(QjBindWechatActivity.this, true, true);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        // A false flag is ignored; with no network a toast is shown, and neither the spinner nor
        // the bind request starts.
        if (event.flag) {
            if (!TsNetworkUtils.isNetworkConnected(QjBindWechatActivity.this)) {
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            startAnim();
            mViewModel.bindWechat();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super on every back press, including the title arrow, with empty ids and
        // false to signal that no binding happened.
        EventBus.getDefault().post(new QjBindWechatEvent("", "", mFromSource, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag raised by authWechat and removes the EventBus registration, so auth
        // events stop reaching this page.
        AppState.inBindFlow = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Reloads config and an ad on every resume; all of their callbacks are empty.
        super.onResume();
        ConfigLoader.getInstance().loadConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {}

            @Override
            public void onConfigSuccess() {}
        });
        AdLoader.getInstance().load(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {}
        });
    }
}
