/*
 * Hosts a web page for this route, taking its URL from the launching intent's extras. The base
 * super.initView builds and loads the web view, and then this class makes the status bar
 * transparent and immersive and mounts that view into the binding's container.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBinding;
import com.taldalin.tianqi.R;

import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.StringDecoder;

/**
 * 精彩评价、互动
 */
@Route(path = "/luckdraw/AppraiseCenterActivity")
public class QjAppraiseCenterActivity extends QjBaseLuckdrawActivity<QjActivityAppraiseCenterBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {

        // Without extras, a fixed decoded string is returned instead. With extras that lack the
        // key, getString gives null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            return bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void initView() {
        // Must run first, because it creates the web view that addWebView attaches below.
        super.initView();
        this.mActivity = this;
        StatusBarHelper.setColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity,true, true);


        //网页
        addWebView((binding.appraiseWebviewLlyt));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume, so the web view is already resumed when the show event is
        // reported.
        QjLuckDrawStatisticHelper.chouJiangShaiDanShow();
    }


    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
