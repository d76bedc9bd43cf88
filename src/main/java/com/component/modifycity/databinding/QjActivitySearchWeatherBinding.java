/*
 * A typed holder for the search-weather layout, exposing four of its views as public final fields.
 * Every static inflate and bind method goes through ViewDataBinding with the
 * qj_activity_search_weather layout id, and the concrete subclass supplies the views. The layout
 * has no binding variables, so the binding only gives access to views.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final LinearLayout vSearch;

  /**
   * The views arrive in field order. vRoot is an inner LinearLayout, not the binding's root, which
   * is a FrameLayout.
   */
  public QjActivitySearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vRoot,
      ParentRecyclerView recyclerView,
      RelativeLayout rlTopLocationRoot,
      LinearLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRoot = vRoot;
    this.recyclerView = recyclerView;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.vSearch = vSearch;
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, null, false, component);
  }

  public static QjActivitySearchWeatherBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivitySearchWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be the root of this layout.
    return (QjActivitySearchWeatherBinding)bind(component, view, R.layout.qj_activity_search_weather);
  }
}
