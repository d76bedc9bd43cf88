/*
 * Declares the typed view holder for the qj_item_pay_coupon_rights_layout data-binding layout,
 * which exposes two TextViews for the rights content and tips and the ConstraintLayout root. The
 * class is abstract. Its inflate overloads go through ViewDataBinding.inflateInternal and its bind
 * overloads through the inherited bind(component, view, layoutId), both resolving the binding the
 * library maps to this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor takes content before tips, an order the
 * subclass must follow.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjItemPayCouponRightsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView paycouponRightsContent;

  @NonNull
  public final TextView paycouponRightsTips;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * A subclass passes the located views in this parameter order: content, tips, root. Swapping the
   * two TextViews would compile but bind the fields to the wrong views.
   */
  public QjItemPayCouponRightsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paycouponRightsContent, TextView paycouponRightsTips,
      ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponRightsContent = paycouponRightsContent;
    this.paycouponRightsTips = paycouponRightsTips;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so there are no parent LayoutParams and no attachment.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, null, false, component);
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through. With a null root there is nothing to attach to and no
    // LayoutParams to apply.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, root, attachToRoot, component);
  }

  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component and gives the same result as the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being inflated from this layout id, for which the inherited bind
    // returns the matching binding.
    return (QjItemPayCouponRightsLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_rights_layout);
  }
}
