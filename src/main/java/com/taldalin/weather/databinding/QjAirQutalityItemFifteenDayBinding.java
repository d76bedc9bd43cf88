/*
 * Binds the qj_air_qutality_item_fifteen_day layout, a HorizontalScrollView root holding a
 * QjSingleLineChartView and two LinearLayouts, to final fields. inflate creates the hierarchy and
 * passes it to bind, which can also be called directly. bind looks up the chart and the two
 * layouts by id and uses the root itself for the scroll view field. If any lookup comes back null,
 * the binding is not built and a NullPointerException names the missing id.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjAirQutalityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjSingleLineChartView airFifteenDayChart;

  @NonNull
  public final HorizontalScrollView airQualityFifteenForecastItem;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  private QjAirQutalityItemFifteenDayBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjSingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView airQualityFifteenForecastItem,
      @NonNull LinearLayout llFifteenClickView, @NonNull LinearLayout llFifteenDayWeather) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.airQualityFifteenForecastItem = airQualityFifteenForecastItem;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the scroll view itself, which bind casts;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_air_qutality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id before searching, so that a break from any step leaves the
      // failing id for the message below.
      id = R.id.air_fifteen_day_chart;
      QjSingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      // The scroll view field is the root cast rather than a child lookup. It needs no id, and it
      // throws ClassCastException if the root is some other type.
      HorizontalScrollView airQualityFifteenForecastItem = (HorizontalScrollView) rootView;

      id = R.id.ll_fifteen_click_view;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      // Reached only when the chart and both LinearLayouts were found; the root is cast again to
      // fill rootView.
      return new QjAirQutalityItemFifteenDayBinding((HorizontalScrollView) rootView,
          airFifteenDayChart, airQualityFifteenForecastItem, llFifteenClickView, llFifteenDayWeather);
    }
    // Example: if ll_fifteen_day_weather is absent, the chart and ll_fifteen_click_view lookups
    // succeed, id ends as R.id.ll_fifteen_day_weather, and that resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
