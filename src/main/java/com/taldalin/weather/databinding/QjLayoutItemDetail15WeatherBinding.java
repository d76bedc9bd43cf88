/*
 * Binds the 15-day weather detail item, whose two children are included layouts with their own
 * binding classes instead of plain views. bind finds the root of each included layout, passes it
 * to that layout's bind, and keeps the resulting nested bindings. Callers reach inner views
 * through layoutWeatherTop and weathDetailDetailsview, and reach the outer FrameLayout through
 * getRoot.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15WeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the binding built from the view with id layout_weather_top, not the view itself.
   */
  @NonNull
  public final QjNewWeatherDetailTop2Binding layoutWeatherTop;

  @NonNull
  public final QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview;

  private QjLayoutItemDetail15WeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjNewWeatherDetailTop2Binding layoutWeatherTop,
      @NonNull QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview) {
    this.rootView = rootView;
    this.layoutWeatherTop = layoutWeatherTop;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding bind(@NonNull View rootView) {
    int id;
    // Nested ifs replace the early breaks used elsewhere. Any failed check falls through to break
    // missingId, with id holding the id that was last tried.
    missingId: {
      id = R.id.layout_weather_top;
      View layoutWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTop != null) {
        // Any exception from this nested bind propagates before weath_detail_detailsview is
        // searched.
        QjNewWeatherDetailTop2Binding binding_layoutWeatherTop = QjNewWeatherDetailTop2Binding.bind(layoutWeatherTop);

        id = R.id.weath_detail_detailsview;
        // For example, if layout_weather_top is found and weath_detail_detailsview is not, id is
        // weath_detail_detailsview when control reaches the break, so the message names it.
        View weathDetailDetailsview = ViewBindings.findChildViewById(rootView, id);
        if (weathDetailDetailsview != null) {
          QjItemDetailDays15WeatherDetailsViewBinding binding_weathDetailDetailsview = QjItemDetailDays15WeatherDetailsViewBinding.bind(weathDetailDetailsview);

          // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
          // thrown.
          return new QjLayoutItemDetail15WeatherBinding((FrameLayout) rootView,
              binding_layoutWeatherTop, binding_weathDetailDetailsview);
        }
      }
      break missingId;
    }
    // The id left from the last lookup becomes a resource name that is appended to the decoded
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
