/*
 * Binds a layout whose root is a QjHomeDashHorizontalScrollView containing a
 * QjDoubleLineChartView, two LinearLayouts and a RelativeLayout. For the dhsvFifteenForecastItem
 * field, bind casts the root itself instead of searching for it, so the root is exposed both there
 * and through getRoot. The four children are then found by id in a fixed order. Any missing child
 * aborts with a NullPointerException naming it.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.widget.QjDoubleLineChartView;
import com.taldalin.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;

public final class QjParentItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final QjHomeDashHorizontalScrollView rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  /**
   * Looked up as a RelativeLayout, so the view under ll_fifteen_forecast_item must be one despite
   * its prefix.
   */
  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private QjParentItemFifteenForecastBinding(
      @NonNull QjHomeDashHorizontalScrollView rootView,
      @NonNull QjHomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public QjHomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_parent_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is a cast, not a lookup, so it can never take the missing-id path and no break
      // follows it. A root of another class throws ClassCastException here, before any child is
      // checked.
      QjHomeDashHorizontalScrollView dhsvFifteenForecastItem = (QjHomeDashHorizontalScrollView) rootView;

      // The first real lookup. Every break after this point leaves id set to the view that was not
      // found.
      id = R.id.dlcv_fifteen_day_temp_chart;
      QjDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as dhsvFifteenForecastItem.
      return new QjParentItemFifteenForecastBinding((QjHomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing child.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
