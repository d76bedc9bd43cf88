/*
 * Binds the pay-failure screen's layout qj_activity_29_pay_fail. It holds one final, non-null
 * field for each view with an id, filled by the constructor from the subclass. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout, using DataBindingUtil's
 * default component when none is given. bind attaches to a view tree already inflated from the
 * same layout. There are no variables, so clicks and texts must be set in code through the fields.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivity29PayFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlipay;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View rlAlipay;

  @NonNull
  public final android.view.View rlWeixin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vAdClyt;

  @NonNull
  public final android.view.View vRepay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.view.View vToFeedback;

  @NonNull
  public final android.view.View vToOrder;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in the order the subclass
   * reads them from its bindings array, so swapping two arguments would put each view under the
   * wrong field.
   */
  protected QjActivity29PayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAlipay,
      android.widget.ImageView ivWeixin,
      android.view.View line1,
      android.view.View rlAlipay,
      android.view.View rlWeixin,
      androidx.constraintlayout.widget.ConstraintLayout vAdClyt,
      android.view.View vRepay,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.view.View vToFeedback,
      android.view.View vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.vAdClyt = vAdClyt;
    this.vRepay = vRepay;
    this.vTitle = vTitle;
    this.vToFeedback = vToFeedback;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<QjActivity29PayFailBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root's layout parameters are not applied until the view is
    // added to one.
    return ViewDataBinding.<QjActivity29PayFailBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_fail, null, false, component);
  }

  public static QjActivity29PayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivity29PayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Links a view tree already inflated from this layout instead of inflating a new one; the cast
    // relies on the binding found for this layout id.
    return (QjActivity29PayFailBinding)bind(component, view, R.layout.qj_activity_29_pay_fail);
  }
}
