/*
 * Exposes the qj_activity_product_detail layout through a data binding class whose only view field
 * is the LinearLayout with id award_webview_llyt. The inflate overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with this layout id. bind does the same through ViewDataBinding.bind.
 * QjActivityProductDetailBindingImpl builds the concrete instance.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

/**
 * Abstract so that inflate and bind can hand back the implementing subclass while callers work
 * with this type and its public view field.
 */
public abstract class QjActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardWebviewLlyt;

  /**
   * The subclass calls this with the view it found in the layout; the final field keeps that view
   * for the binding's whole life.
   */
  public QjActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static QjActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityProductDetailBinding>inflateInternal(inflater, R.layout.qj_activity_product_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it, for
    // example with setContentView.
    return ViewDataBinding.<QjActivityProductDetailBinding>inflateInternal(inflater, R.layout.qj_activity_product_detail, null, false, component);
  }

  public static QjActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityProductDetailBinding)bind(component, view, R.layout.qj_activity_product_detail);
  }
}
