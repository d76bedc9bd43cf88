/*
 * Exposes the qj_activity_luckdraw layout through a data binding class whose only view field is
 * the LinearLayout with id activity_webview_llyt. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call inflateInternal
 * with the layout id. bind takes the same route through ViewDataBinding.bind.
 * QjActivityLuckdrawBindingImpl supplies the concrete instance and does the view lookup.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

/**
 * Abstract so that inflate and bind can hand back the implementing subclass while callers only see
 * this type and its public view field.
 */
public abstract class QjActivityLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityWebviewLlyt;

  /**
   * The subclass calls this with the view it found in the layout; the field is final, so that view
   * stays fixed for the binding's life.
   */
  public QjActivityLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebviewLlyt = activityWebviewLlyt;
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is not attached anywhere, and the caller
    // adds it, for example with setContentView.
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, null, false, component);
  }

  public static QjActivityLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityLuckdrawBinding)bind(component, view, R.layout.qj_activity_luckdraw);
  }
}
