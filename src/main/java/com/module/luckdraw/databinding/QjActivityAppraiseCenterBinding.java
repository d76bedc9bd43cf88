/*
 * Exposes the appraiseWebviewLlyt container of the appraise center layout and the static ways to
 * get a binding for R.layout.qj_activity_appraise_center. The inflate overloads inflate and bind
 * in one step through inflateInternal, and the bind overloads wrap a view already inflated from
 * that layout. Every variant without a component passes DataBindingUtil.getDefaultComponent(). The
 * concrete binding that DataBindingUtil selects finds the container by id and hands it to the
 * constructor.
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

public abstract class QjActivityAppraiseCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appraiseWebviewLlyt;

  public QjActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appraiseWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseWebviewLlyt = appraiseWebviewLlyt;
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout parameters declared on the layout's root element are
    // not applied to the returned root.
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, null, false, component);
  }

  public static QjActivityAppraiseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAppraiseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, so that DataBindingUtil builds the binding class this
    // cast expects.
    return (QjActivityAppraiseCenterBinding)bind(component, view, R.layout.qj_activity_appraise_center);
  }
}
