/*
 * Gives typed, final references to the eight id'd views of the qj_activity_pay_nineteen_layout
 * layout: a CommonTitleLayout, a RecyclerView, two RelativeLayout rows, three TextViews for
 * minute, second and millisecond, and a plain View paycouponNowPay. The static inflate and bind
 * factories are the only way to get an instance; they pass this layout's resource id to
 * ViewDataBinding, and a subclass resolves the views and hands them to the protected constructor.
 * The binding holds no timer or state of its own, so whatever the three TextViews show is written
 * by callers.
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

public abstract class QjActivityPayNineteenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  @NonNull
  public final android.widget.RelativeLayout paycouponAlipayRlyt;

  /**
   * paycouponEndtimeMillisecond, paycouponEndtimeMinute and paycouponEndtimeSecond are plain
   * TextViews; the binding never sets text on them.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.view.View paycouponNowPay;

  @NonNull
  public final android.widget.RelativeLayout paycouponWechatRlyt;

  /**
   * Parameters follow the implementation's slots 1 to 8 in order.
   */
  protected QjActivityPayNineteenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout payNineteenCommontitle,
      androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview,
      android.widget.RelativeLayout paycouponAlipayRlyt,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.view.View paycouponNowPay,
      android.widget.RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the tree to it.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must attach getRoot() itself.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, null, false, component);
  }

  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a qj_activity_pay_nineteen_layout inflation.
    return (QjActivityPayNineteenLayoutBinding)bind(component, view, R.layout.qj_activity_pay_nineteen_layout);
  }
}
