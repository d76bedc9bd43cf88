/*
 * Exposes eleven views of qj_layout_phone_pay_ticket_pay2 as final fields and offers static
 * factories to inflate that layout or bind an existing view of it. The views are image views, two
 * RelativeLayout rows, a View-typed payRootview and several TextViews. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the full overloads, so
 * inflateInternal and bind do all the work. The subclass fills every field once through the
 * protected constructor, and after that none of them change.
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

public abstract class QjLayoutPhonePayTicketPay2Binding extends ViewDataBinding {
  /**
   * The binding loads no image into this ImageView, so callers must set its content themselves.
   */
  @NonNull
  public final android.widget.ImageView ivCommodityCoverUrl;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  /**
   * The binding attaches no listener to payClose; click handling has to be added by the caller.
   */
  @NonNull
  public final android.widget.ImageView payClose;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View payRootview;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  /**
   * The three endtime TextViews receive no text from the binding, and callers write each part
   * directly.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  /**
   * tvCommodityPrice, tvDescription and tvPrice start with whatever text the XML gives them, since
   * no binding expression sets them.
   */
  @NonNull
  public final android.widget.TextView tvCommodityPrice;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Eleven views, stored in the order given; the caller must pass them in this parameter order.
   */
  protected QjLayoutPhonePayTicketPay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCommodityCoverUrl,
      android.widget.RelativeLayout payAlipayRlyt,
      android.widget.ImageView payClose,
      android.view.View payRootview,
      android.widget.RelativeLayout payWxpayRlyt,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.widget.TextView tvCommodityPrice,
      android.widget.TextView tvDescription,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayRlyt = payWxpayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root; otherwise it is
    // returned unattached.
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, null, false, component);
  }

  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view) {
    // The default component may be null, which the library accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view belongs to another layout class.
    return (QjLayoutPhonePayTicketPay2Binding)bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay2);
  }
}
