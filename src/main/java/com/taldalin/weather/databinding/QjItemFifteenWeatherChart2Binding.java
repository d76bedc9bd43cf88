/*
 * Gives typed access to the eleven child views of the qj_item_fifteen_weather_chart2 layout, whose
 * root is a FrameLayout: a chart view, a banner pager with its indicator, a switch text view and
 * several containers. The inflate overloads build the view tree and hand it to bind, which
 * resolves every child by id in a fixed order. Either all eleven are found and stored in final
 * fields, or bind throws, so code holding an instance can use any field without a null check.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjFortyFiveChartView;
import com.taldalin.weather.widget.QjSwitchTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenWeatherChart2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final FrameLayout layoutBottomContainer;

  @NonNull
  public final QjFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  /**
   * A RelativeLayout found below the root by id; it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  @NonNull
  public final BannerViewPager pagerRecyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final QjSwitchTextView switchView;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Typed as plain View, so any kind of view carrying the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private QjItemFifteenWeatherChart2Binding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull FrameLayout layoutBottomContainer,
      @NonNull QjFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull BannerViewPager pagerRecyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull QjSwitchTextView switchView, @NonNull TextView tvModelTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.pagerRecyclerView = pagerRecyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tvModelTitle = tvModelTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when it is requested, so the inflater still derives layout
    // params from parent and addView below does the attach; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_item_fifteen_weather_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the view in the error.
    int id;
    // The lookups run in the order of the fields; if several views are missing, the error names
    // only the first, for example indicator_view ahead of switch_view.
    missingId: {
      id = R.id.indicator_view;
      // The generic lookup result is cast to the declared type on assignment, so a view with the
      // right id but another class throws ClassCastException rather than reaching the missing-view
      // error.
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_container;
      FrameLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      QjFortyFiveChartView layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutWeatherList;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      id = R.id.ll_home_fifteen_root;
      RelativeLayout llHomeFifteenRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFifteenRoot == null) {
        break missingId;
      }

      id = R.id.pager_recyclerView;
      BannerViewPager pagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_fifteen_top;
      FrameLayout relFifteenTop = ViewBindings.findChildViewById(rootView, id);
      if (relFifteenTop == null) {
        break missingId;
      }

      id = R.id.switch_view;
      QjSwitchTextView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeed; the cast requires the inflated root to be a
      // FrameLayout.
      return new QjItemFifteenWeatherChart2Binding((FrameLayout) rootView, indicatorView,
          layoutBottomContainer, layoutChart, layoutContent, layoutWeatherList, llHomeFifteenRoot,
          pagerRecyclerView, relFifteenTop, switchView, tvModelTitle, viewDivider);
    }
    // id still holds the identifier of the lookup that broke out, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
