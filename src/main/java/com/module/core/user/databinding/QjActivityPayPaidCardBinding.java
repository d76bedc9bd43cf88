/*
 * Holds the views of the qj_activity_pay_paid_card layout as final fields: the btnPay text view,
 * the ctl title bar, the ivBg and ivWeixin images, and the rlAlipay and rlWeixin rows. Static
 * factories either inflate that layout or wrap an existing view of it. Overloads without a
 * component argument substitute DataBindingUtil's default and forward, so inflateInternal and bind
 * are the only library entry points. The subclass supplies every view through the protected
 * constructor, so the fields are fixed for the binding's lifetime.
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

public abstract class QjActivityPayPaidCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout ctl;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  /**
   * Typed as plain View, so callers can use only View methods on rlAlipay and rlWeixin unless they
   * cast.
   */
  @NonNull
  public final android.view.View rlAlipay;

  @NonNull
  public final android.view.View rlWeixin;

  /**
   * Parameters arrive in the subclass's slot order 1 to 6, and each one is stored unchanged.
   */
  protected QjActivityPayPaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPay,
      com.comm.widget.title.CommonTitleLayout ctl,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivWeixin,
      android.view.View rlAlipay,
      android.view.View rlWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ctl = ctl;
    this.ivBg = ivBg;
    this.ivWeixin = ivWeixin;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned tree has no parent until the caller adds
    // binding.getRoot() somewhere.
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, null, false, component);
  }

  public static QjActivityPayPaidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayPaidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view maps to a binding of another class.
    return (QjActivityPayPaidCardBinding)bind(component, view, R.layout.qj_activity_pay_paid_card);
  }
}
