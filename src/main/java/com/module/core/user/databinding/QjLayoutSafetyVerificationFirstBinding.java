/*
 * Declares the six views of the first safety verification layout as public fields and provides the
 * ways to get a binding for R.layout.qj_layout_safety_verification_first. The inflate overloads
 * inflate and bind in one step through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from the layout. In both cases DataBindingUtil picks the concrete
 * binding, which finds the views and passes them to the protected constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class QjLayoutSafetyVerificationFirstBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payRootview;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  /**
   * Argument order is fixed: the concrete binding passes its array slots 1 to 6 in this order, so
   * reordering the parameters would assign the wrong views or make their casts fail.
   */
  protected QjLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout payRootview,
      android.widget.ImageView payClose,
      android.widget.TextView tvDescription,
      android.widget.TextView tvFinalPrice,
      android.widget.RelativeLayout payAlipayRlyt,
      android.widget.RelativeLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootview = payRootview;
    this.payClose = payClose;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the
    // inflated view is not added to it.
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, null, false, component);
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, inflated with its binding tag, so that the concrete
    // binding DataBindingUtil registers matches this cast.
    return (QjLayoutSafetyVerificationFirstBinding)bind(component, view, R.layout.qj_layout_safety_verification_first);
  }
}
