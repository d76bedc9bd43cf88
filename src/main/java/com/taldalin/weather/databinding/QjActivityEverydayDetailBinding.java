/*
 * Declares the data-binding class for the qj_activity_everyday_detail layout and holds its content
 * FrameLayout and placeholder LinearLayout as final fields. Every inflate and bind overload
 * delegates to ViewDataBinding, which inflates or takes the view tree and produces the concrete
 * binding for this layout id. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityEverydayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout weatherPlaceholderLlyt;

  /**
   * Subclasses pass the views they have already located; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public QjActivityEverydayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContent, LinearLayout weatherPlaceholderLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.weatherPlaceholderLlyt = weatherPlaceholderLlyt;
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, so the result is
    // the concrete binding registered for this layout id.
    return ViewDataBinding.<QjActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_everyday_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_everyday_detail, null, false, component);
  }

  public static QjActivityEverydayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityEverydayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id, and the cast assumes that
    // binding is a QjActivityEverydayDetailBinding.
    return (QjActivityEverydayDetailBinding)bind(component, view, R.layout.qj_activity_everyday_detail);
  }
}
