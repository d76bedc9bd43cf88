/*
 * Gives typed, final references to the views of the qj_activity_order layout (title bar, feedback
 * and no-data views, list and refresh container), so callers need no findViewById. Callers get an
 * instance only through the static inflate and bind factories, which pass this layout's resource
 * id to ViewDataBinding. A concrete subclass then resolves each view and hands it to the protected
 * constructor, after which the fields never change.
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

public abstract class QjActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.view.View feedback;

  @NonNull
  public final android.view.View noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected QjActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.view.View feedback,
      android.view.View noDataLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.feedback = feedback;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned getRoot() is detached and the
    // caller must place it, for example as an activity's content view.
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, null, false, component);
  }

  public static QjActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a qj_activity_order inflation.
    return (QjActivityOrderBinding)bind(component, view, R.layout.qj_activity_order);
  }
}
