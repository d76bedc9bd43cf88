/*
 * Binds the forty-five-day chart item: a ConstraintLayout root holding a double line chart, a
 * horizontal scroll view, layouts for dates, temperatures and clicks, a RelativeLayout item, four
 * text views and an ad view. A binding is made either through inflate, which inflates the layout
 * and delegates to bind, or directly through bind on an existing view. bind checks eleven children
 * one by one and constructs the binding only when every one is found, so all public fields are
 * non-null after construction. A failure aborts with an exception whose message ends in the
 * missing view's resource name.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjVp45AdView;
import com.taldalin.weather.widget.chart.QjDoubleLineChartView;

import unnamed.StringDecoder;

public final class QjViewItemFortyFiveChartBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it differs from every public field, since each of those comes from
   * a lookup below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDoubleLineChartView chartView;

  @NonNull
  public final HomeDashHorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout layoutBottomDate;

  @NonNull
  public final LinearLayout layoutTemperatureTop;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  /**
   * The four text fields are declared and passed in alphabetical order, not first to fourth, so
   * constructor arguments must keep that order when edited.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final QjVp45AdView vpAdDays;

  private QjViewItemFortyFiveChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDoubleLineChartView chartView,
      @NonNull HomeDashHorizontalScrollView horizontalView,
      @NonNull LinearLayout layoutBottomDate, @NonNull LinearLayout layoutTemperatureTop,
      @NonNull LinearLayout llClickView, @NonNull RelativeLayout llFifteenForecastItem,
      @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.horizontalView = horizontalView;
    this.layoutBottomDate = layoutBottomDate;
    this.layoutTemperatureTop = layoutTemperatureTop;
    this.llClickView = llClickView;
    this.llFifteenForecastItem = llFifteenForecastItem;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eleven lookups follow in the same order as the fields; id is reassigned before each, so a
      // break leaves it pointing at the one that failed.
      id = R.id.chartView;
      QjDoubleLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HomeDashHorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layoutBottomDate;
      LinearLayout layoutBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDate == null) {
        break missingId;
      }

      id = R.id.layoutTemperatureTop;
      LinearLayout layoutTemperatureTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperatureTop == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The text views are checked first, fourth, second, third; if text_second and text_fourth
      // are both missing, the exception names text_fourth because it is checked earlier.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.vp_ad_days;
      QjVp45AdView vpAdDays = ViewBindings.findChildViewById(rootView, id);
      if (vpAdDays == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, including the first, fourth,
      // second, third order of the text views; since all four share the TextView type, a swap
      // would still compile but bind the wrong views.
      return new QjViewItemFortyFiveChartBinding((ConstraintLayout) rootView, chartView,
          horizontalView, layoutBottomDate, layoutTemperatureTop, llClickView,
          llFifteenForecastItem, textFirst, textFourth, textSecond, textThird, vpAdDays);
    }
    // The resource name of the id left by the break is appended to the decoded prefix to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    ).concat(missingId));
  }
}
