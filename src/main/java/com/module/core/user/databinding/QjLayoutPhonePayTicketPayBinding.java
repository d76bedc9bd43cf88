/*
 * Declares the four views of the ticket payment layout as public fields and offers the ways to get
 * a binding for it. The inflate overloads inflate R.layout.qj_layout_phone_pay_ticket_pay through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. In both cases DataBindingUtil chooses the concrete binding that fills the fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class QjLayoutPhonePayTicketPayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payRootview;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  /**
   * Called by the concrete binding with the views it found by id; _localFieldCount is the number
   * of observable fields that binding tracks.
   */
  protected QjLayoutPhonePayTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout payRootview,
      android.widget.ImageView payClose,
      android.widget.RelativeLayout payAlipayRlyt,
      android.widget.RelativeLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootview = payRootview;
    this.payClose = payClose;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends its layout parameters, and the
    // inflated view is not added to it.
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the layout parameters declared on the layout's root element are
    // not applied.
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, null, false, component);
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, so that DataBindingUtil builds the binding class
    // registered for it and the cast holds.
    return (QjLayoutPhonePayTicketPayBinding)bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay);
  }
}
