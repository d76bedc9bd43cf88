/*
 * Exposes the title bar and RecyclerView of the qj_activity_pay_nineteen_layout_old layout as
 * typed final fields, and offers static factories that either inflate that layout or wrap a view
 * tree that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that has one. As a result,
 * only two library calls do real work: inflateInternal for new views and bind for existing ones.
 * The concrete subclass finds the views and hands them to the protected constructor, which stores
 * each one exactly once.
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

public abstract class QjActivityPayNineteenLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  protected QjActivityPayNineteenLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout payNineteenCommontitle,
      androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component may be null when none has been set, and the library accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, and the root's XML layout
    // parameters are not applied until the caller adds it to a parent.
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, null, false, component);
  }

  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (QjActivityPayNineteenLayoutOldBinding)bind(component, view, R.layout.qj_activity_pay_nineteen_layout_old);
  }
}
