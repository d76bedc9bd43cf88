/*
 * Holds twelve views of qj_item_pay_coupon_top_layout_old as final fields: two RelativeLayout
 * rows, three TextViews for the minute, second and millisecond parts, an EditText, a RecyclerView,
 * a FrameLayout and four views typed only as View. Static factories inflate the layout or bind an
 * existing view of it. Overloads without a component fill in DataBindingUtil's default and
 * forward, so inflateInternal and bind are the only library calls. The subclass supplies every
 * view once through the protected constructor.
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

public abstract class QjItemPayCouponTopLayoutOldBinding extends ViewDataBinding {
  /**
   * paycouponAlipayRlyt and paycouponWechatRlyt keep their RelativeLayout type, unlike the
   * View-typed entries.
   */
  @NonNull
  public final android.widget.RelativeLayout paycouponAlipayRlyt;

  @NonNull
  public final android.view.View paycouponCustomer;

  /**
   * The binding puts no text in the endtime TextViews; whatever they show is set by callers.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.view.View paycouponFeedback;

  @NonNull
  public final android.view.View paycouponNowPay;

  /**
   * Nothing in the binding reads this EditText, so its text must be taken from the view.
   */
  @NonNull
  public final android.widget.EditText paycouponPhoneEt;

  /**
   * The binding sets no adapter or LayoutManager, and RecyclerView lays out no items until the
   * caller supplies both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycouponRecyclerview;

  @NonNull
  public final android.view.View paycouponRegulation;

  /**
   * A FrameLayout container, so callers can add content to the banner slot at run time.
   */
  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  @NonNull
  public final android.widget.RelativeLayout paycouponWechatRlyt;

  /**
   * Twelve views in the subclass's slot order 1 to 12; reordering parameters here without changing
   * those slots would put views in the wrong fields.
   */
  protected QjItemPayCouponTopLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout paycouponAlipayRlyt,
      android.view.View paycouponCustomer,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.view.View paycouponFeedback,
      android.view.View paycouponNowPay,
      android.widget.EditText paycouponPhoneEt,
      androidx.recyclerview.widget.RecyclerView paycouponRecyclerview,
      android.view.View paycouponRegulation,
      android.widget.FrameLayout paycouponTopBanner,
      android.widget.RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRecyclerview = paycouponRecyclerview;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree becomes root's child; the binding is
    // returned either way.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, root, attachToRoot, component);
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached: null parent, not attached, with root layout parameters applied only once the
    // caller adds the view to a parent.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, null, false, component);
  }

  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (QjItemPayCouponTopLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_top_layout_old);
  }
}
