/*
 * Gives typed, final references to the six id'd views of the qj_activity_pay_layout layout: two
 * RelativeLayout rows, an ImageView payClose, a RecyclerView and the TextViews payTitle and
 * payProtocalDesc. Instances come only from the static inflate and bind factories, which pass this
 * layout's resource id to ViewDataBinding. A subclass then resolves the views and passes them to
 * the protected constructor.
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

public abstract class QjActivityPayLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; non-null as long as the layout keeps the id.
   */
  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payCommodityRecyclerview;

  @NonNull
  public final android.widget.TextView payProtocalDesc;

  @NonNull
  public final android.widget.TextView payTitle;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  /**
   * Argument order follows the implementation's slots 1 to 6.
   */
  protected QjActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout payAlipayRlyt,
      android.widget.ImageView payClose,
      androidx.recyclerview.widget.RecyclerView payCommodityRecyclerview,
      android.widget.TextView payProtocalDesc,
      android.widget.TextView payTitle,
      android.widget.RelativeLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payCommodityRecyclerview = payCommodityRecyclerview;
    this.payProtocalDesc = payProtocalDesc;
    this.payTitle = payTitle;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters; attachToRoot true also adds the tree to it.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, so the caller must attach getRoot().
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, null, false, component);
  }

  public static QjActivityPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a qj_activity_pay_layout inflation.
    return (QjActivityPayLayoutBinding)bind(component, view, R.layout.qj_activity_pay_layout);
  }
}
