/*
 * Declares the data-binding type for the qj_activity_setting layout and exposes its title bar and
 * FrameLayout container as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Callers that pass no component get
 * DataBindingUtil's default one. Both bind overloads do the same for a view that is already
 * inflated. The class is abstract, so the object returned is a subclass instance built by the
 * data-binding library.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

public abstract class QjActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The subclass
   * passes the title bar and container after it has already found them in the inflated tree.
   */
  public QjActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.container = container;
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, so the caller must
    // place the root, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given but attachToRoot is false, root only supplies layout params. The returned
    // binding's root is then the inflated layout, not root.
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view has no parent and no layout params from one.
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, null, false, component);
  }

  public static QjActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the qj_activity_setting layout id. The cast only holds if view was
    // inflated from that layout.
    return (QjActivitySettingBinding)bind(component, view, R.layout.qj_activity_setting);
  }
}
