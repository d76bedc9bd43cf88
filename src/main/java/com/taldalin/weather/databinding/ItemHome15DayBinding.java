/*
 * Holds typed references to the views of one row in the home fifteen-day forecast list. The
 * inflate overloads expand the item layout and hand the root to bind. bind finds sixteen children
 * by ID, uses the root itself as rlRoot, and builds the binding only when every lookup succeeds.
 * Otherwise it throws with the name of the first missing ID. The day and night chart views, icons
 * and text fields are exposed as final public fields for the caller to fill.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.widget.QjHome15DayChartView;

import unnamed.StringDecoder;

/**
 * Immutable after construction. The same view objects are returned for as long as the binding is
 * kept, so a recycled row can be rebound by updating these fields' views.
 */
public final class ItemHome15DayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgSelected;

  /**
   * This and chartViewNight share the custom chart class and differ only in the layout ID they are
   * found under.
   */
  @NonNull
  public final QjHome15DayChartView chartViewDay;

  @NonNull
  public final QjHome15DayChartView chartViewNight;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final LottieAnimationView lottieDay;

  /**
   * Set to the root view itself, not to a child, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TsFontTextView tvTempMax;

  @NonNull
  public final TsFontTextView tvTempMaxM;

  @NonNull
  public final TsFontTextView tvTempMin;

  @NonNull
  public final TsFontTextView tvTempMinM;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Reached only from bind after all lookups succeed, so every argument is non-null.
   */
  private ItemHome15DayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgSelected,
      @NonNull QjHome15DayChartView chartViewDay, @NonNull QjHome15DayChartView chartViewNight,
      @NonNull ImageView ivWeatherDay, @NonNull ImageView ivWeatherNight,
      @NonNull LottieAnimationView lottieDay, @NonNull RelativeLayout rlRoot,
      @NonNull TsFontTextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMaxM,
      @NonNull TsFontTextView tvTempMin, @NonNull TsFontTextView tvTempMinM,
      @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight, @NonNull TextView tvWind,
      @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chartViewDay = chartViewDay;
    this.chartViewNight = chartViewNight;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.lottieDay = lottieDay;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvTempMax = tvTempMax;
    this.tvTempMaxM = tvTempMaxM;
    this.tvTempMin = tvTempMin;
    this.tvTempMinM = tvTempMinM;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the dialog binding: a null parent is allowed only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value returned here is the item root and not the parent,
    // which bind depends on.
    View root = inflater.inflate(R.layout.item_home_15_day, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value of inflate pointing at the new row instead of the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome15DayBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still holding that view's ID. The order of the checks
    // decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.bgSelected;
      RelativeLayout bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chartViewDay;
      // The target type is inferred from the variable. A view of another class under this ID fails
      // with a ClassCastException on assignment rather than taking the missing-view path.
      QjHome15DayChartView chartViewDay = ViewBindings.findChildViewById(rootView, id);
      if (chartViewDay == null) {
        break missingId;
      }

      id = R.id.chartViewNight;
      QjHome15DayChartView chartViewNight = ViewBindings.findChildViewById(rootView, id);
      if (chartViewNight == null) {
        break missingId;
      }

      id = R.id.ivWeatherDay;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.ivWeatherNight;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.lottieDay;
      LottieAnimationView lottieDay = ViewBindings.findChildViewById(rootView, id);
      if (lottieDay == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks among the root's children
      // and would not match the root itself.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TsFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMaxM;
      TsFontTextView tvTempMaxM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxM == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvTempMinM;
      TsFontTextView tvTempMinM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinM == null) {
        break missingId;
      }

      id = R.id.tvWeatherDay;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tvWeatherNight;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // The first argument and rlRoot are the same object, cast once for the private field and
      // once for the public one.
      return new ItemHome15DayBinding((RelativeLayout) rootView, bgSelected, chartViewDay,
          chartViewNight, ivWeatherDay, ivWeatherNight, lottieDay, rlRoot, tvDate, tvDateInfo,
          tvTempMax, tvTempMaxM, tvTempMin, tvTempMinM, tvWeatherDay, tvWeatherNight, tvWind,
          tvWindPower);
    }
    // Needs the view's resources to turn the saved integer ID into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the first ID that could not be found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
