/*
 * Exposes six views of qj_item_pay_coupon_top_layout as final fields and offers static factories
 * to inflate the layout or attach a binding to an existing view of it. Four of the views are typed
 * only as View, paycouponPhoneEt is an EditText and paycouponTopBanner a FrameLayout. Factories
 * without a component pass DataBindingUtil's default on, so inflateInternal and bind are the only
 * library calls. The subclass fills the fields once through the protected constructor.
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

public abstract class QjItemPayCouponTopLayoutBinding extends ViewDataBinding {
  /**
   * paycouponCustomer, paycouponFeedback, paycouponNowPay and paycouponRegulation are declared as
   * plain View, so callers must cast to use anything narrower.
   */
  @NonNull
  public final android.view.View paycouponCustomer;

  @NonNull
  public final android.view.View paycouponFeedback;

  @NonNull
  public final android.view.View paycouponNowPay;

  /**
   * The binding has no variable or two-way link for this field, so any text entered lives only in
   * the EditText and must be read from it.
   */
  @NonNull
  public final android.widget.EditText paycouponPhoneEt;

  @NonNull
  public final android.view.View paycouponRegulation;

  /**
   * A FrameLayout, so callers can add child views to this slot at run time.
   */
  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  /**
   * Parameter order matches the subclass's slots 1 to 6.
   */
  protected QjItemPayCouponTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View paycouponCustomer,
      android.view.View paycouponFeedback,
      android.view.View paycouponNowPay,
      android.widget.EditText paycouponPhoneEt,
      android.view.View paycouponRegulation,
      android.widget.FrameLayout paycouponTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root before the binding
    // is returned.
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: nothing is added to a parent, and the root's XML layout parameters apply
    // only once the caller attaches it.
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, null, false, component);
  }

  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view resolves to a binding of a different class.
    return (QjItemPayCouponTopLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_top_layout);
  }
}
