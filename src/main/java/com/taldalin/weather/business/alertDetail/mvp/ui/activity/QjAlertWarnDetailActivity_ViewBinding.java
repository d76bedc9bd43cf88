/*
 * Looks up each view of the alert-detail activity by resource id in the given root view and stores
 * it in the matching activity field, then clears those fields again on unbind. The constructor
 * must run once the layout exists and before the activity touches its views. Unbind works only
 * once, since it clears the target reference on the first call.
 */
package com.taldalin.weather.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAlertWarnDetailActivity_ViewBinding implements Unbinder {
    public QjAlertWarnDetailActivity target;

    @UiThread
    public QjAlertWarnDetailActivity_ViewBinding(QjAlertWarnDetailActivity target, View source) {
        this.target = target;
        target.ivAlertWarnDetailBack = ViewFinder.findView(source, R.id.iv_alert_warn_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvAlertWarnDetailCityName = ViewFinder.findView(source, R.id.tv_alert_warn_detail_city_name, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
        target.flAlertWarnDetailHeadLayout = ViewFinder.findView(source, R.id.fl_alert_warn_detail_head_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.alertWarnDetailPager = ViewFinder.findView(source, R.id.alert_warn_detail_pager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
        target.magicIndicator = ViewFinder.findView(source, R.id.tab_alert, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
        target.tabMoreRl = ViewFinder.findView(source, R.id.tab_more_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mLayoutTab = ViewFinder.findView(source, R.id.layout_tab, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QjAlertWarnDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        // Nulling the fields drops the activity's references to the views after the screen is torn
        // down.
        target.ivAlertWarnDetailBack = null;
        target.tvAlertWarnDetailCityName = null;
        target.flAlertWarnDetailHeadLayout = null;
        target.alertWarnDetailPager = null;
        target.magicIndicator = null;
        target.tabMoreRl = null;
        target.mLayoutTab = null;
    }
}
