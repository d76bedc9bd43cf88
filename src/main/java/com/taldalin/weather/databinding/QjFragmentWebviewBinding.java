/*
 * Declares the data-binding type for the qj_fragment_webview layout, exposing the LinearLayout
 * with id webview_llyt as a field. The overloads that take no component fill in DataBindingUtil's
 * default component and forward to the deprecated forms. Those forms hand the layout id to
 * ViewDataBinding, which creates the matching concrete binding; the result is returned as this
 * type.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewLlyt;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its list of watched observable fields
   * from it; webviewLlyt is supplied by the subclass from its own view lookup.
   */
  public QjFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLlyt = webviewLlyt;
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout_ attributes are not applied
    // as layout params.
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, null, false, component);
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, root, attachToRoot, component);
  }

  public static QjFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along so the lookup can pick the binding class registered for
    // qj_fragment_webview; the cast assumes that class extends this one.
    return (QjFragmentWebviewBinding)bind(component, view, R.layout.qj_fragment_webview);
  }
}
