/*
 * Wraps the qj_weather_graphic_min_water_custom_progross layout, a RelativeLayout holding a
 * QjMinWaterTimeLayout and a SeekBar. inflate builds the view tree and passes it to bind. bind
 * resolves both children by id and only then constructs the binding, so its fields are never null.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.meteorogram.widget.QjMinWaterTimeLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjWeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeLayout minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  private QjWeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. The root is added to it below only when
    // attachToParent is true, and that case also requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_custom_progross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // min_water_time_view is checked first, so if both children are absent the exception names it
    // rather than seekBar.
    missingId: {
      id = R.id.min_water_time_view;
      QjMinWaterTimeLayout minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new QjWeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView, minWaterTimeView,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
