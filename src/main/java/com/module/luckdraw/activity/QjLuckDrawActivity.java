/*
 * Shows the main draw web page, built from the app's base URL plus a fixed decoded path, and
 * ignores the intent extras. Each view setup stores the current time under a decoded preference
 * key, and each resume sets a page id and reports a show statistic after the base has resumed the
 * web view.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.module.luckdraw.databinding.QjActivityLuckdrawBinding;
import com.taldalin.tianqi.R;

import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.PreferenceStore;
import unnamed.AppInfo2;
import unnamed.StringDecoder;

/**
 * 抽奖页面
 */
@Route(path = "/luckdraw/LuckDrawActivity")
public class QjLuckDrawActivity extends QjBaseLuckdrawActivity<QjActivityLuckdrawBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {

        // Unlike the record and award pages, no intent data can change this address.
        return AppInfo2.getBaseUrl() + StringDecoder.decode(new byte[]{},
            new byte[]{});
    }

    @Override
    public void initView() {
        // Runs before addWebView, which needs the web view created in the base.
        super.initView();
        this.mActivity = this;
        StatusBarHelper.setColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity,true, true);
        addWebView((binding.activityWebviewLlyt));
        // 更新抽奖页面刷新的时间
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 抽奖页面进去次数统计
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }


    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
