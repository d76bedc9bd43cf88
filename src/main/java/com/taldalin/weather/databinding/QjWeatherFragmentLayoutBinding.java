/*
 * Declares the data-binding holder for R.layout.qj_weather_fragment_layout, giving typed fields
 * for its status view, floating layout, content container, recycler view, refresh layout and tips
 * text. Unlike the view bindings, it is abstract and extends ViewDataBinding. Its static methods
 * never call the constructor themselves; they hand the layout id to ViewDataBinding and return
 * what that produces, cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both entry styles share one inflate path and one bind
 * path.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldalin.tianqi.R;

public abstract class QjWeatherFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final RelativeLayout weatherFragmentContentRlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  /**
   * Receives views already resolved from the inflated tree and stores them. The component, root
   * and local field count go to ViewDataBinding, which keeps its own binding state.
   */
  public QjWeatherFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusView commNetworkErrorview, FloatAdLayout weatherFloatingLlyt,
      RelativeLayout weatherFragmentContentRlyt, ParentRecyclerView weatherFragmentRecyclerview,
      SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentContentRlyt = weatherFragmentContentRlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Delegates the whole inflation to ViewDataBinding.inflateInternal with this layout id. The
    // returned binding is typed to this class through the explicit type argument.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, null, false, bindingComponent);
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated four-argument overload with the default component. Passing
    // through keeps one place that names the layout.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the view bindings above, attaching is left to inflateInternal, which receives
    // attachToParent directly.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, parent, attachToParent, bindingComponent);
  }

  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's bind with the layout id so the existing view is bound as this
    // layout. The cast assumes the binding returned for that layout is of this type.
    return (QjWeatherFragmentLayoutBinding)bind(bindingComponent, view, R.layout.qj_weather_fragment_layout);
  }
}
