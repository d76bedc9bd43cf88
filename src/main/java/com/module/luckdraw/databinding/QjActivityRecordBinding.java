/*
 * Exposes the qj_activity_record layout through a data binding class whose only view field is the
 * LinearLayout with id record_webview_llyt. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal with the layout id. bind goes through ViewDataBinding.bind in the same way.
 * QjActivityRecordBindingImpl provides the concrete instance.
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
 * Abstract so that inflate and bind return the implementing subclass while callers only use this
 * type and its public view field.
 */
public abstract class QjActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordWebviewLlyt;

  /**
   * The subclass passes in the view it located in the layout, and the final field keeps it for the
   * binding's life.
   */
  public QjActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordWebviewLlyt = recordWebviewLlyt;
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the root is not attached, so the caller has to add it, for
    // example with setContentView.
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, null, false, component);
  }

  public static QjActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityRecordBinding)bind(component, view, R.layout.qj_activity_record);
  }
}
