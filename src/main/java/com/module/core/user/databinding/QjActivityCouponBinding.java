/*
 * Exposes the coupon screen's title, a generic no-data view and a RecyclerView as public final
 * fields. Static methods inflate R.layout.qj_activity_coupon or bind an existing root through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and QjActivityCouponBindingImpl supplies the three views
 * from its mapped array.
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

public abstract class QjActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; it comes from slot 2.
   */
  @NonNull
  public final android.view.View noDataLayout;

  /**
   * Slot 3; any adapter or layout manager must be set by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Order must stay title, no-data view, list, matching slots 1, 2 and 3 in the subclass.
   */
  protected QjActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.view.View noDataLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, null, false, component);
  }

  public static QjActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of qj_activity_coupon; the library result is cast to this type.
    return (QjActivityCouponBinding)bind(component, view, R.layout.qj_activity_coupon);
  }
}
