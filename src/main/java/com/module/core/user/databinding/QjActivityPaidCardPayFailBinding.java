/*
 * Gives typed, final references to the nine id'd views of the qj_activity_paid_card_pay_fail
 * layout: two ImageViews, a hint TextView, a CommonTitleLayout and several plain Views such as
 * vRepay and vToOrder. Instances come only from the static inflate and bind factories, which hand
 * this layout's resource id to ViewDataBinding. A subclass finds the views and passes them to the
 * protected constructor in a fixed order.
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

public abstract class QjActivityPaidCardPayFailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the non-null promise depends on the layout
   * keeping every one of these ids.
   */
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
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.view.View vRepay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.view.View vToOrder;

  /**
   * Parameters arrive in the same order as the implementation's slots 1 to 9, so adding a view
   * means changing both lists together.
   */
  protected QjActivityPaidCardPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAlipay,
      android.widget.ImageView ivWeixin,
      android.view.View line1,
      android.view.View rlAlipay,
      android.view.View rlWeixin,
      android.widget.TextView tvHint,
      android.view.View vRepay,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.view.View vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.tvHint = tvHint;
    this.vRepay = vRepay;
    this.vTitle = vTitle;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a non-null root also supplies layout
    // parameters even when not attaching.
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller is responsible for attaching getRoot().
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, null, false, component);
  }

  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of a qj_activity_paid_card_pay_fail inflation.
    return (QjActivityPaidCardPayFailBinding)bind(component, view, R.layout.qj_activity_paid_card_pay_fail);
  }
}
