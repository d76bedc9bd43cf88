/*
 * Declares the data-binding base type for the qj_layout_view_guide_bottom layout and exposes its
 * cancel text, tips text and divider as final fields. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, which creates the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones that take it.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjLayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  /**
   * Called by the concrete subclass with views already found; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public QjLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, null, false, component);
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, parent, attachToParent, component);
  }

  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to create for view, and the
    // result is cast to this type.
    return (QjLayoutViewGuideBottomBinding)bind(component, view, R.layout.qj_layout_view_guide_bottom);
  }
}
