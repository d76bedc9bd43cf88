/*
 * Binds views from the fragment's layout to fields of QjAirQualityFragment and releases them
 * again. The constructor looks up ten views in source with ViewFinder.findView, passing the id, a
 * decoded description string and the expected view class, and stores each in the matching fragment
 * field. unbind clears those same ten fields and drops the target. Calls must run in order:
 * construct once, then unbind once, because a second unbind throws.
 */
package com.taldalin.weather.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it being null is what marks the binding as
   * already released.
   */
  public QjAirQualityFragment target;

  /**
   * Must run on the UI thread, since it reads views from the inflated hierarchy.
   */
  @UiThread
  public QjAirQualityFragment_ViewBinding(QjAirQualityFragment target, View source) {
    this.target = target;

    // Every lookup below follows the same pattern, so adding a field needs a matching line here
    // and a matching null assignment in unbind.
    target.mRecyclerView = ViewFinder.findView(source, R.id.air_quality_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
    target.relTitle = ViewFinder.findView(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.imageBack = ViewFinder.findView(source, R.id.image_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvTitle = ViewFinder.findView(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mSmartRefreshLayout = ViewFinder.findView(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
    target.mStatusView = ViewFinder.findView(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    target.airQualityRootView = ViewFinder.findView(source, R.id.air_quality_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mRootView = ViewFinder.findView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findView(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FloatAdLayout.class);
    target.mClassicsHeader = ViewFinder.findView(source, R.id.air_ClassicsHeader, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException with a decoded message.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The target is cleared before the fields, so the guard above trips even if clearing a field
    // fails.
    this.target = null;

    // Nulling each field stops the fragment from holding views after its layout is gone.
    target.mRecyclerView = null;
    target.relTitle = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.mClassicsHeader = null;
  }
}
