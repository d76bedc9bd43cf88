/*
 * Connects a QjAirQualityPositionHolder to the views of an inflated item. The constructor looks up
 * each required view in source by resource id and assigns it to the holder's fields. It also
 * attaches debounced click listeners that forward to the holder's onViewClicked. The two clickable
 * views are kept in fields of this binding so unbind can detach their listeners. unbind then
 * clears every reference, and it may run only once per binding.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityPositionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null and uses that null to reject a second call.
   */
  public QjAirQualityPositionHolder target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  public View expandLayoutView;

  public View mapEnlargeView;

  @UiThread
  public QjAirQualityPositionHolder_ViewBinding(final QjAirQualityPositionHolder target,
      View source) {
    this.target = target;
    View view;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.ll_air_auality_position, (StringDecoder.decode(new byte[]{},new byte[]{}
      )), FrameLayout.class);
    target.llPosition = ViewFinder.findRequiredViewAsType(source, R.id.ll_position, (StringDecoder.decode(new byte[]{},new byte[]{}
      )), LinearLayout.class);
    target.adpositionRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.adposition_recyclerview, (StringDecoder.decode(new byte[]{},new byte[]{}
      )), RecyclerView.class);
    // Fetched as a plain View first, so the same instance can take a listener and also be cast for
    // mFlExpandLayout.
    view = ViewFinder.findRequiredView(source, R.id.fl_expand_layout, (StringDecoder.decode(new byte[]{},new byte[]{}
      )));
    target.mFlExpandLayout = ViewFinder.castRequiredViewAsType(view, R.id.fl_expand_layout, (StringDecoder.decode(new byte[]{},new byte[]{}
      )), FrameLayout.class);
    expandLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExpandText = ViewFinder.findRequiredViewAsType(source, R.id.tv_expand_text, (StringDecoder.decode(new byte[]{},new byte[]{}
      )), TextView.class);
    target.mFrameMapLayout = ViewFinder.findRequiredViewAsType(source, R.id.fl_map_view_layout, (StringDecoder.decode(new byte[]{},new byte[]{}
      )), FrameLayout.class);
    // This view gets no holder field. Only its click listener and the reference in mapEnlargeView
    // are kept.
    view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_fangda, (StringDecoder.decode(new byte[]{},new byte[]{}
      )));
    mapEnlargeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityPositionHolder target = this.target;
    // A second unbind finds target already null and fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException((StringDecoder.decode(new byte[]{},new byte[]{}
    )));
    this.target = null;

    target.rootView = null;
    target.llPosition = null;
    target.adpositionRecyclerview = null;
    target.mFlExpandLayout = null;
    target.mTvExpandText = null;
    target.mFrameMapLayout = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that capture the
    // holder.
    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    mapEnlargeView.setOnClickListener(null);
    mapEnlargeView = null;
  }
}
