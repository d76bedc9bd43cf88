/*
 * Shows a web page at the URL read from the intent extras, in an immersive, transparent-status-bar
 * screen. On each view setup it also stores the current time under a decoded preference key, after
 * the web view is mounted in the record container.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.luckdraw.databinding.QjActivityRecordBinding;
import com.taldalin.tianqi.R;

import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

/**
 * 抽奖记录
 */
@Route(path = "/luckdraw/RecordActivity")
public class QjRecordActivity extends QjBaseLuckdrawActivity<QjActivityRecordBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // A missing key in present extras yields null, and with no extras a fixed decoded
            // fallback is returned.
            return bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void initView() {
        // Must come before addWebView, which reads the web view the base creates here.
        super.initView();
        this.mActivity = this;
        StatusBarHelper.setColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity,true, true);

        //网页
        addWebView((binding.recordWebviewLlyt));

        // 更新抽奖记录页面刷新的时间
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        // Only the base resume runs, which resumes the web view.
        super.onResume();

    }


    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
