/*
 * Settings screen, opened through its router path, that shows four widget-size setup pages (4x1,
 * 4x2, 4x3, 5x2) in a ViewPager with a tab indicator. initView styles the status bar and title,
 * builds the pages, and registers a QjWidgetReceiver that onDestroy unregisters. The static
 * QjDispatcherActivity.isFromDispatcherActivity flag is raised in initView and cleared in
 * onDestroy. onResume and onPause report page start and end to QjStatistic, and each onResume also
 * requests remote config and an ad.
 */
package com.obbevex.main.modules.desktoptools.act;

import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.taldalin.tianqi.R;
import com.obbevex.main.databinding.QjActivityAppwidgetSettingBinding;
import com.obbevex.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.obbevex.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.obbevex.main.modules.desktoptools.fragment.QjAppWidget4X3SetFragment;
import com.obbevex.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.obbevex.main.modules.desktoptools.receiver.QjWidgetReceiver;
import com.obbevex.main.modules.desktoptools.widget.QjCommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AppState;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.PageTrackState;
import unnamed.RequestCallback;
import unnamed.ResultCallbackHelper;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TabIndicatorHelper;

@Route(path = "/main/deskPlugIn")
public class QjAppWidgetSettingActivity extends BaseBusinessActivity<QjActivityAppwidgetSettingBinding> {

    private List<Fragment> fragmentList;

    private QjCommonViewPagerAdapter viewPagerAdapter;

    private QjWidgetReceiver mWidgetReceiver;

    @Override
    public void initView() {
        // Other code reading this static flag sees it true from initView until onDestroy clears
        // it.
        QjDispatcherActivity.isFromDispatcherActivity = true;
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarHelper.applyLightStyle(this);
        binding.commonTitleLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setBackVisible(false)
                .setTitleColor(R.color.color_black_a80);
        initData();
        initListener();

        // Created here and unregistered in onDestroy; the null check there covers a destroy that
        // happens before initView ran.
        mWidgetReceiver = new QjWidgetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerReceiver(mWidgetReceiver, filter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QjDispatcherActivity.isFromDispatcherActivity = false;
        if (mWidgetReceiver != null) {
            unregisterReceiver(mWidgetReceiver);
        }
    }

    private void initData() {
        // Titles and fragments are built in parallel lists, with one title appended for each page.
        fragmentList = new ArrayList<>();
        List<String> currentTitles = new ArrayList<>();
        currentTitles.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentTitles.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentTitles.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentTitles.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every page fragment receives the same argument, 1.
        fragmentList.add(QjAppWidget4X1SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X2SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X3SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget5X2SetFragment.newInstance(1));
        viewPagerAdapter = new QjCommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, currentTitles);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The indicator takes the same title list and the already-adapted ViewPager; the value 2
        // and adjust mode are passed through to TabIndicatorHelper.
        new TabIndicatorHelper(this).bind(
                currentTitles,
                binding.magicIndicator,
                binding.viewPager,
                2
        ).setAdjustMode(true).attach();
    }

    //统计代码,页面打开开始
    @Override
    public void onResume() {
        super.onResume();
        // Clears the global dialog flag on every resume.
        AppState.dialogShowing = false;
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When pendingRestart is set, the flag is consumed here and an extra page-end event is
        // sent right after the start event.
        if (PageTrackState.pendingRestart) {
            PageTrackState.pendingRestart = false;
            QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Config is fetched on every resume; both callbacks are empty, so the outcome does not
        // change this screen.
        ConfigLoader.getInstance().fetchConfig(QjAppWidgetSettingActivity.this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        //广告开关
        AdLoader.getInstance().loadAd(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String message) {
                ResultCallbackHelper.dispatchFailure(this, code, message);
            }
        });
    }

    //统计代码,页面打开结束
    @Override
    public void onPause() {
        super.onPause();
        // Every pause sends the page-end event. If pendingRestart is still set, a start event
        // follows at once, and the next onResume clears the flag after its own start.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (PageTrackState.pendingRestart) {
            QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
