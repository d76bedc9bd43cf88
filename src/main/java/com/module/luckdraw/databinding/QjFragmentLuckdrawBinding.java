/*
 * Declares the data-binding class for the luck-draw fragment layout and exposes its one id-bearing
 * container as a field. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * the same layout resource. The bind overloads cast the result of the generic
 * ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass maps the views and tracks dirty state.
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

public abstract class QjFragmentLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout luckdrawWebviewLlyt;

  /**
   * Receives the container already located by the subclass, and forwards the component, the root
   * and the count of observed local fields to ViewDataBinding.
   */
  public QjFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout luckdrawWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckdrawWebviewLlyt = luckdrawWebviewLlyt;
  }

  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, null, false, component);
  }

  public static QjFragmentLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qj_fragment_luckdraw; the layout id is
    // passed so the binding for that layout is produced.
    return (QjFragmentLuckdrawBinding)bind(component, view, R.layout.qj_fragment_luckdraw);
  }
}
