/*
 * Shows a web page whose URL is read from the launching intent's extras, in an immersive screen
 * with a transparent status bar. The base creates and loads the web view during super.initView,
 * and this class then mounts it into the binding's award container.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.luckdraw.databinding.QjActivityAnnouncementBinding;
import com.taldalin.tianqi.R;

import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.StringDecoder;

/**
 * 抽奖公示页面
 */
@Route(path = "/luckdraw/GroupAwardActivity")
public class QjGroupAwardAnnouncementActivity extends QjBaseLuckdrawActivity<QjActivityAnnouncementBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Absent extras give a fixed decoded fallback, and a missing key in present extras
            // gives null.
            return bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void initView() {
        // Must precede addWebView, which needs the web view created in the base.
        super.initView();
        this.mActivity = this;
        StatusBarHelper.setColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity,true, true);

        //网页
        addWebView((binding.awardWebviewLlyt));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
