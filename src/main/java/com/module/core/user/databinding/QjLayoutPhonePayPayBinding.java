/*
 * Declares the data-binding class for the qj_layout_phone_pay_pay layout, with fourteen final view
 * fields that a subclass fills through the constructor. The static inflate and bind methods either
 * take a binding component or use DataBindingUtil.getDefaultComponent(). Every one of them ends in
 * ViewDataBinding's own inflateInternal or bind, keyed by this layout's resource id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjLayoutPhonePayPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animView;

  @NonNull
  public final LinearLayout llRealPrice;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Arguments come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching slot; _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields it tracks.
   */
  public QjLayoutPhonePayPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animView, LinearLayout llRealPrice, ImageView payAlipayIv,
      RelativeLayout payAlipayRlyt, TextView payAlipayTv, ImageView payClose,
      ConstraintLayout payRootview, TextView payTitle, ImageView payWxpayIv,
      RelativeLayout payWxpayRlyt, TextView payWxpayTv, TextView tvDiscounts, TextView tvPrice,
      TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.llRealPrice = llRealPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payTitle = payTitle;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.tvDiscounts = tvDiscounts;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, which is null unless the app
    // has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutPhonePayPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // static return type.
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is standalone.
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, null, false, component);
  }

  @Deprecated
  public static QjLayoutPhonePayPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from qj_layout_phone_pay_pay; the layout id tells the
    // library which binding to create for it.
    return (QjLayoutPhonePayPayBinding)bind(component, view, R.layout.qj_layout_phone_pay_pay);
  }
}
