/*
 * Looks up the holder's three views by id in the source view and writes them into its public
 * fields. unbind clears those fields again, and it can succeed only once per binding.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDetail15AqiItemHolder_ViewBinding implements Unbinder {
  public QjDetail15AqiItemHolder holder;

  @UiThread
  public QjDetail15AqiItemHolder_ViewBinding(QjDetail15AqiItemHolder holder, View source) {
    this.holder = holder;

    // Each view is requested as the class its field declares, so the layout must hold a view of
    // that type at each id.
    holder.airQualityItemView = ViewFinder.findViewAsType(source, R.id.view_air_quality, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
    holder.mLayoutRoot = ViewFinder.findViewAsType(source, R.id.layout_root_view, StringDecoder.decrypt(new byte[]{}, new byte[]{}), FrameLayout.class);
    holder.firstGuideLayout = ViewFinder.findViewAsType(source, R.id.rl_first_guide_layout, StringDecoder.decrypt(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so a second unbind finds null
    // and throws IllegalStateException.
    QjDetail15AqiItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    // Clearing the fields drops the holder's references to the views once the binding is released.
    holder.airQualityItemView = null;
    holder.mLayoutRoot = null;
    holder.firstGuideLayout = null;
  }
}
