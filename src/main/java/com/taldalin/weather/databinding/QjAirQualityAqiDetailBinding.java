/*
 * Binds the air-quality detail layout qj_air_quality_aqi_detail to thirty-two typed view fields
 * under a ConstraintLayout root. inflate expands the layout and passes it to bind, which looks up
 * thirty-one children by id in a fixed order and reuses the root itself as layoutAirQualityTop.
 * Everything is then handed to the private constructor. An object exists only when every lookup
 * succeeds, so all public fields are non-null. The first absent id aborts binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjDashLineView;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.chart.QjNewAirQualityProgressView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

/**
 * aqi详情
 */
public final class QjAirQualityAqiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airPropose;

  /**
   * First of six LinearLayouts numbered 0 to 5, each bound by its own id. The tvValue and
   * viewBottomValue fields use the same 0 to 5 numbering, with separate ids per index.
   */
  @NonNull
  public final LinearLayout airTarget0;

  @NonNull
  public final LinearLayout airTarget1;

  @NonNull
  public final LinearLayout airTarget2;

  @NonNull
  public final LinearLayout airTarget3;

  @NonNull
  public final LinearLayout airTarget4;

  @NonNull
  public final LinearLayout airTarget5;

  @NonNull
  public final QjDashLineView aqiDetailHLine;

  @NonNull
  public final QjRadiusTextView aqiQuestion;

  @NonNull
  public final QjDashLineView aqiVLine0;

  @NonNull
  public final QjDashLineView aqiVLine1;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Not found by id lookup. bind assigns the root view here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAirQualityTop;

  @NonNull
  public final ConstraintLayout llAqiDetail;

  @NonNull
  public final TextView textNoDataBottom;

  @NonNull
  public final TextView textNoDataTop;

  @NonNull
  public final QjFontTextView tvAqiNumber;

  @NonNull
  public final TextView tvFabuTime;

  @NonNull
  public final TextView tvKongqiGrade;

  @NonNull
  public final QjFontTextView tvValue0;

  @NonNull
  public final QjFontTextView tvValue1;

  @NonNull
  public final QjFontTextView tvValue2;

  @NonNull
  public final QjFontTextView tvValue3;

  @NonNull
  public final QjFontTextView tvValue4;

  @NonNull
  public final QjFontTextView tvValue5;

  @NonNull
  public final QjNewAirQualityProgressView viewAirAirQualityProgress;

  @NonNull
  public final QjRadiusTextView viewBottomValue0;

  @NonNull
  public final QjRadiusTextView viewBottomValue1;

  @NonNull
  public final QjRadiusTextView viewBottomValue2;

  @NonNull
  public final QjRadiusTextView viewBottomValue3;

  @NonNull
  public final QjRadiusTextView viewBottomValue4;

  @NonNull
  public final QjRadiusTextView viewBottomValue5;

  /**
   * Private, so instances come only from bind, where each argument has passed a null check or is
   * the root itself. The call at the end of bind must list arguments in exactly this parameter
   * order.
   */
  private QjAirQualityAqiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airPropose, @NonNull LinearLayout airTarget0,
      @NonNull LinearLayout airTarget1, @NonNull LinearLayout airTarget2,
      @NonNull LinearLayout airTarget3, @NonNull LinearLayout airTarget4,
      @NonNull LinearLayout airTarget5, @NonNull QjDashLineView aqiDetailHLine,
      @NonNull QjRadiusTextView aqiQuestion, @NonNull QjDashLineView aqiVLine0,
      @NonNull QjDashLineView aqiVLine1, @NonNull ConstraintLayout clTopLayout,
      @NonNull ConstraintLayout layoutAirQualityTop, @NonNull ConstraintLayout llAqiDetail,
      @NonNull TextView textNoDataBottom, @NonNull TextView textNoDataTop,
      @NonNull QjFontTextView tvAqiNumber, @NonNull TextView tvFabuTime,
      @NonNull TextView tvKongqiGrade, @NonNull QjFontTextView tvValue0,
      @NonNull QjFontTextView tvValue1, @NonNull QjFontTextView tvValue2,
      @NonNull QjFontTextView tvValue3, @NonNull QjFontTextView tvValue4,
      @NonNull QjFontTextView tvValue5,
      @NonNull QjNewAirQualityProgressView viewAirAirQualityProgress,
      @NonNull QjRadiusTextView viewBottomValue0, @NonNull QjRadiusTextView viewBottomValue1,
      @NonNull QjRadiusTextView viewBottomValue2, @NonNull QjRadiusTextView viewBottomValue3,
      @NonNull QjRadiusTextView viewBottomValue4, @NonNull QjRadiusTextView viewBottomValue5) {
    this.rootView = rootView;
    this.airPropose = airPropose;
    this.airTarget0 = airTarget0;
    this.airTarget1 = airTarget1;
    this.airTarget2 = airTarget2;
    this.airTarget3 = airTarget3;
    this.airTarget4 = airTarget4;
    this.airTarget5 = airTarget5;
    this.aqiDetailHLine = aqiDetailHLine;
    this.aqiQuestion = aqiQuestion;
    this.aqiVLine0 = aqiVLine0;
    this.aqiVLine1 = aqiVLine1;
    this.clTopLayout = clTopLayout;
    this.layoutAirQualityTop = layoutAirQualityTop;
    this.llAqiDetail = llAqiDetail;
    this.textNoDataBottom = textNoDataBottom;
    this.textNoDataTop = textNoDataTop;
    this.tvAqiNumber = tvAqiNumber;
    this.tvFabuTime = tvFabuTime;
    this.tvKongqiGrade = tvKongqiGrade;
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.viewAirAirQualityProgress = viewAirAirQualityProgress;
    this.viewBottomValue0 = viewBottomValue0;
    this.viewBottomValue1 = viewBottomValue1;
    this.viewBottomValue2 = viewBottomValue2;
    this.viewBottomValue3 = viewBottomValue3;
    this.viewBottomValue4 = viewBottomValue4;
    this.viewBottomValue5 = viewBottomValue5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the inflated root; a non-null parent
    // still supplies the LayoutParams type. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityAqiDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block at the first one missing.
    int id;
    // Because id is set right before each of the thirty-one lookups, it always names the first
    // missing view on break. For example, if air_target3 were absent, airPropose and air_target0
    // to air_target2 would be found, the throw would name air_target3, and no later id would be
    // looked up.
    missingId: {
      id = R.id.air_propose;
      TextView airPropose = ViewBindings.findChildViewById(rootView, id);
      if (airPropose == null) {
        break missingId;
      }

      id = R.id.air_target0;
      LinearLayout airTarget0 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget0 == null) {
        break missingId;
      }

      id = R.id.air_target1;
      LinearLayout airTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget1 == null) {
        break missingId;
      }

      id = R.id.air_target2;
      LinearLayout airTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget2 == null) {
        break missingId;
      }

      id = R.id.air_target3;
      LinearLayout airTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget3 == null) {
        break missingId;
      }

      id = R.id.air_target4;
      LinearLayout airTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget4 == null) {
        break missingId;
      }

      id = R.id.air_target5;
      LinearLayout airTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget5 == null) {
        break missingId;
      }

      id = R.id.aqi_detail_h_line;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // another class under this id would raise ClassCastException here rather than the missing-id
      // exception.
      QjDashLineView aqiDetailHLine = ViewBindings.findChildViewById(rootView, id);
      if (aqiDetailHLine == null) {
        break missingId;
      }

      id = R.id.aqi_question;
      QjRadiusTextView aqiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aqiQuestion == null) {
        break missingId;
      }

      id = R.id.aqi_v_line0;
      QjDashLineView aqiVLine0 = ViewBindings.findChildViewById(rootView, id);
      if (aqiVLine0 == null) {
        break missingId;
      }

      id = R.id.aqi_v_line1;
      QjDashLineView aqiVLine1 = ViewBindings.findChildViewById(rootView, id);
      if (aqiVLine1 == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this view has no null check or
      // missing-id break. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException after the twelve earlier lookups have succeeded and before any later
      // one runs.
      ConstraintLayout layoutAirQualityTop = (ConstraintLayout) rootView;

      id = R.id.ll_aqi_detail;
      ConstraintLayout llAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAqiDetail == null) {
        break missingId;
      }

      id = R.id.text_no_data_bottom;
      TextView textNoDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataBottom == null) {
        break missingId;
      }

      id = R.id.text_no_data_top;
      TextView textNoDataTop = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataTop == null) {
        break missingId;
      }

      id = R.id.tv_aqi_number;
      QjFontTextView tvAqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiNumber == null) {
        break missingId;
      }

      id = R.id.tv_fabu_time;
      TextView tvFabuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFabuTime == null) {
        break missingId;
      }

      id = R.id.tv_kongqi_grade;
      TextView tvKongqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvKongqiGrade == null) {
        break missingId;
      }

      id = R.id.tv_value0;
      QjFontTextView tvValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue0 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      QjFontTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      QjFontTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      QjFontTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      QjFontTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      QjFontTextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.view_air_air_quality_progress;
      // The progress view is looked up after all the text and line views, so a layout missing it
      // still fails only after those earlier ids have been confirmed.
      QjNewAirQualityProgressView viewAirAirQualityProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewAirAirQualityProgress == null) {
        break missingId;
      }

      id = R.id.view_bottom_value0;
      QjRadiusTextView viewBottomValue0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue0 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value1;
      QjRadiusTextView viewBottomValue1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value2;
      QjRadiusTextView viewBottomValue2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value3;
      QjRadiusTextView viewBottomValue3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue3 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value4;
      QjRadiusTextView viewBottomValue4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue4 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value5;
      QjRadiusTextView viewBottomValue5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue5 == null) {
        break missingId;
      }

      // Several parameters share a type: six LinearLayouts, seven QjRadiusTextViews and seven
      // QjFontTextViews. Swapping two arguments of the same type would still compile but store
      // views in the wrong fields, so this order must track the constructor exactly.
      return new QjAirQualityAqiDetailBinding((ConstraintLayout) rootView, airPropose, airTarget0,
          airTarget1, airTarget2, airTarget3, airTarget4, airTarget5, aqiDetailHLine, aqiQuestion,
          aqiVLine0, aqiVLine1, clTopLayout, layoutAirQualityTop, llAqiDetail, textNoDataBottom,
          textNoDataTop, tvAqiNumber, tvFabuTime, tvKongqiGrade, tvValue0, tvValue1, tvValue2,
          tvValue3, tvValue4, tvValue5, viewAirAirQualityProgress, viewBottomValue0,
          viewBottomValue1, viewBottomValue2, viewBottomValue3, viewBottomValue4, viewBottomValue5);
    }
    // getResourceName converts the failing id into its package:type/entry name. That name is
    // appended to the decoded prefix to build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
