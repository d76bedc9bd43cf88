/*
 * Binds four views of the weather details layout to the fragment's fields when constructed, and
 * clears those same fields in unbind. Each lookup goes through ViewFinder with an expected class,
 * so the layout has to contain each id with a view of that type.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjDay45AdView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjWeatherDetailsFragment_ViewBinding implements Unbinder {
  public QjWeatherDetailsFragment target;

  @UiThread
  public QjWeatherDetailsFragment_ViewBinding(QjWeatherDetailsFragment target, View source) {
    // The target is kept so unbind knows which fragment's fields to clear.
    this.target = target;

    target.recyclerView = ViewFinder.findViewAsType(source, R.id.weather_detail_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
    target.mLayoutRootView = ViewFinder.findViewAsType(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findViewAsType(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FloatAdLayout.class);
    target.mLayoutMockView = ViewFinder.findViewAsType(source, R.id.layout_weather_mock, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjWeatherDetailsFragment target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of passing silently;
    // the target is nulled before the fields, so the binding cannot be reused.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
