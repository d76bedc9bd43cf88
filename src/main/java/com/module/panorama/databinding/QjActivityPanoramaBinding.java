/*
 * Holds typed references to the views of the qj_activity_panorama layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with the same layout id, and the data
 * binding runtime builds the concrete subclass that fills the final fields. Callers then read
 * views from the binding instead of looking them up by id.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;

/**
 * Abstract because only the generated subclass can locate each view, so instances come from the
 * factories below and never from new.
 */
public abstract class QjActivityPanoramaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout parentRecommend;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvFeedback1;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final LinearLayout vFinish;

  @NonNull
  public final RelativeLayout vGuide;

  /**
   * Takes the views already located by the subclass, in alphabetical field order, and passes the
   * component, root and count of observed local fields up to ViewDataBinding. Four arguments share
   * the RelativeLayout type, so swapping two of them compiles but binds the wrong view.
   */
  public QjActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RelativeLayout parentRecommend, RelativeLayout rlRecommend,
      RelativeLayout rootView, RecyclerView rvRecommend, TextView tvFeedback1, TextView tvFinish,
      TextView tvRecommend, LinearLayout vFinish, RelativeLayout vGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.parentRecommend = parentRecommend;
    this.rlRecommend = rlRecommend;
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.tvFeedback1 = tvFeedback1;
    this.tvFinish = tvFinish;
    this.tvRecommend = tvRecommend;
    this.vFinish = vFinish;
    this.vGuide = vGuide;
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless the app registered
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPanoramaBinding>inflateInternal(inflater, R.layout.qj_activity_panorama, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<QjActivityPanoramaBinding>inflateInternal(inflater, R.layout.qj_activity_panorama, null, false, component);
  }

  public static QjActivityPanoramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPanoramaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime builds for this layout id, so view must be the root of an
    // inflated qj_activity_panorama tree.
    return (QjActivityPanoramaBinding)bind(component, view, R.layout.qj_activity_panorama);
  }
}
