/*
 * Binds the pay-success screen's layout qj_activity_29_pay_success, exposing the ad container, the
 * title and the two navigation views as final non-null fields set by the subclass constructor. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with that layout, filling in
 * DataBindingUtil's default component when none is passed. The bind overloads wrap a view tree
 * already inflated from the layout. With no variables, the screen's behaviour is wired up through
 * the fields by whoever holds the binding.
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

public abstract class QjActivity29PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.view.View vToMain;

  @NonNull
  public final android.view.View vToOrder;

  /**
   * Fields are assigned in parameter order, which must match the order in which the subclass casts
   * its bindings array.
   */
  protected QjActivity29PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.view.View vToMain,
      android.view.View vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.vTitle = vTitle;
    this.vToMain = vToMain;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Differs from the four-argument form only by supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the tree anywhere.
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, null, false, component);
  }

  public static QjActivity29PaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivity29PaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast relies on the binding found
    // for this layout id.
    return (QjActivity29PaySuccessBinding)bind(component, view, R.layout.qj_activity_29_pay_success);
  }
}
