/*
 * Declares the typed view holder for the qj_item_pay_coupon_noad_layout data-binding layout, which
 * exposes an icon ImageView and the ConstraintLayout root. The class is abstract. Each factory
 * goes either to ViewDataBinding.inflateInternal or to the inherited bind(component, view,
 * layoutId), and both return the binding the data-binding library maps to this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * usually need only the inflater or the view.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjItemPayCouponNoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paycouponNoadIcon;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * Called by a concrete subclass with views it has already located. _localFieldCount is the
   * number of observable fields the subclass tracks and goes unchanged to ViewDataBinding.
   */
  public QjItemPayCouponNoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView paycouponNoadIcon, ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponNoadIcon = paycouponNoadIcon;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view without a parent or parent
    // LayoutParams.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout, null, false, component);
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded. When it is true, the inflater adds the new view to root, and the
    // binding still wraps the inflated layout.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout, root, attachToRoot, component);
  }

  public static QjItemPayCouponNoadLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, so the outcome matches the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, because the inherited bind
    // returns the binding mapped to that id.
    return (QjItemPayCouponNoadLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_noad_layout);
  }
}
