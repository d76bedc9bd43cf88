/*
 * Binds the qj_activity_shopping layout to a typed object that exposes its shoppingWebviewLlyt
 * LinearLayout, building on the ViewDataBinding base class. Each bind and inflate overload ends in
 * one of two base calls: bind(component, view, layout) for a view that already exists, or
 * inflateInternal for a new one. Overloads without a component pass DataBindingUtil's default
 * component. The result of either base call is cast to this type.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shoppingWebviewLlyt;

  /**
   * Subclasses pass in the component, the root and their local field count for the base class,
   * plus the LinearLayout they found under shopping_webview_llyt, which is kept as a final field.
   */
  public QjActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shoppingWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingWebviewLlyt = shoppingWebviewLlyt;
  }

  public static QjActivityShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the binding the base class builds for
    // R.layout.qj_activity_shopping is a subclass of this type.
    return (QjActivityShoppingBinding) bind(component, view, R.layout.qj_activity_shopping);
  }

  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and then binds the result.
    return (QjActivityShoppingBinding) inflateInternal(inflater, R.layout.qj_activity_shopping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view stays unattached and takes no layout params from
    // a parent.
    return (QjActivityShoppingBinding) inflateInternal(inflater, R.layout.qj_activity_shopping, null, false, component);
  }
}
