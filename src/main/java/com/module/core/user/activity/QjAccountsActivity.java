/*
 * Shows the user's account page. initView styles the title bar, asks the activity-scoped
 * QjUserViewModel for personal info, and then wires the back and exit handlers and two LiveData
 * observers. The account observer fills in the avatar and nickname, or shows a toast when the bean
 * is null. The logout observer shows a toast in both cases and closes the page only when logout
 * reports true. The exit button opens one of two dialogs, chosen by whether QjUserCenter marks the
 * user as a visitor; each resume reloads config and an ad with empty callbacks.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.module.core.user.databinding.QjActivityAccountLayoutBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;
import com.taldalin.tianqi.R;

import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ConfirmDialogListener;
import unnamed.AdLoader;
import unnamed.DialogUtil;
import unnamed.ImageLoader;
import unnamed.RequestCallback;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * 账号页
 */
public class QjAccountsActivity extends BaseBusinessActivity<QjActivityAccountLayoutBinding> implements View.OnClickListener {
    /**
     * Set in initView to this activity and used later as the context for image loading and for
     * starting the bind page from inside anonymous listeners.
     */
    private Context mContext = null;
    private QjUserViewModel mViewModel = null;

    @Override
    public void initView() {
        setStatus();
        mContext = this;
        // The provider scopes the view model to this activity, so one instance backs both
        // observers and the exit dialogs.
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        binding.accountCommonTitle.setTitleText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setBgColor(R.color.app_theme_bg_color)
                .setTitleColor(R.color.app_theme_text_first_level)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        // A value posted before initObserver runs is still delivered, since LiveData hands its
        // latest value to a newly registered active observer.
        mViewModel.personalInfo();
        initListener();
        initObserver();
    }

    private void initListener() {
        // The back arrow calls finish directly rather than going through onBackPressed.
        binding.accountCommonTitle.setSpecialLeftFinish(new CommonTitleLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        binding.accountCommonExit.setOnClickListener(this);
    }

    /**
     * 订阅观察者
     */
    private void initObserver() {
        mViewModel.getAccountData().observe(this, new Observer<QjUserBean>() {
            @Override
            public void onChanged(QjUserBean bean) {
                if (bean != null) {
                    try {
                        // A failed avatar load only prints a stack trace, so the nickname below is
                        // still set.
                        ImageLoader.loadCircle(mContext, binding.accountCommonAvatar, bean.avatar, R.mipmap.qi_account_common_avatar, 15);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.accountCommonNickname.setText(bean.nickName);
                } else {
                    // A null bean leaves the previous avatar and nickname in place and only shows
                    // a toast.
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        //注销观察
        mViewModel.getLogoutData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogout) {
                // On false the page stays open after the toast, so the user can try the exit
                // button again.
                if (!isLogout) {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        });
    }

    /**
     * 设置状态栏
     */
    private void setStatus() {
        StatusBarHelper.init(this);
        StatusBarHelper.setup(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only the exit button is registered with this listener, and the id check keeps any other
        // view from reaching the logout dialogs.
        if (v.getId() == binding.accountCommonExit.getId()) {
            // For visitors the dialog's cancel button logs out and confirm opens the bind page
            // without the bind tip; for other users confirm logs out and cancel does nothing.
            if (QjUserCenter.getInstance().isVisitor()) {
                DialogUtil.showBindOrLogout(this, new ConfirmDialogListener() {
                    @Override
                    public void clickCancel() {
                        mViewModel.logout();
                    }

                    @Override
                    public void clickConfirm() {
                        QjBindWechatActivity.startBindWeChatActivity(mContext, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                DialogUtil.showLogout(this, new ConfirmDialogListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                        mViewModel.logout();
                    }
                });
            }
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not just the first; the config callbacks and the ad success
		// callback are all empty, so their results never change this page.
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
