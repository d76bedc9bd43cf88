/*
 * Declares the typed view holder for the qj_item_pay_coupon_rights_layout_old data-binding layout:
 * a content TextView, a tips TextView and the ConstraintLayout root. As an abstract class, it is
 * reached only through its static factories. inflate uses ViewDataBinding.inflateInternal and bind
 * uses the inherited bind(component, view, layoutId), so each returns whatever binding the library
 * maps to the _old layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated forms take it explicitly.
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

public abstract class QjItemPayCouponRightsLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView paycouponRightsContent;

  @NonNull
  public final TextView paycouponRightsTips;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * The subclass must pass content, then tips, then the root. Both middle parameters are
   * TextViews, so a swap would compile silently.
   */
  public QjItemPayCouponRightsLayoutOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paycouponRightsContent, TextView paycouponRightsTips,
      ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponRightsContent = paycouponRightsContent;
    this.paycouponRightsTips = paycouponRightsTips;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view without parent LayoutParams.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, null, false, component);
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflater appends the new view to root. When root is null, the
    // flag has nothing to attach to.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, root, attachToRoot, component);
  }

  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view) {
    // Delegates with the default component, so this is the same as calling the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the _old layout, since the inherited bind
    // returns the binding mapped to that id.
    return (QjItemPayCouponRightsLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_rights_layout_old);
  }
}
