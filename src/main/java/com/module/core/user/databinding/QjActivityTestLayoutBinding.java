/*
 * Provides inflate and bind factories for qj_activity_test_layout, whose binding exposes no child
 * views as fields, so callers reach its views only through getRoot(). Overloads without a
 * component use DataBindingUtil's default and delegate to the ones that take it, leaving
 * inflateInternal and bind as the only library calls.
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

public abstract class QjActivityTestLayoutBinding extends ViewDataBinding {
  protected QjActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree becomes a child of root.
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root's XML layout parameters take effect only once the
    // caller adds it to a parent.
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, null, false, component);
  }

  public static QjActivityTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this class.
    return (QjActivityTestLayoutBinding)bind(component, view, R.layout.qj_activity_test_layout);
  }
}
