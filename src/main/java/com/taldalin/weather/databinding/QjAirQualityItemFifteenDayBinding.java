/*
 * Binds the four child views of one qj_air_quality_item_fifteen_day row, rooted in a LinearLayout,
 * to final fields. Both inflate overloads end in bind, which finds each child by id in the order
 * the fields are declared. The binding is built only when all four are present. Otherwise the
 * first absent id is turned into its resource name and thrown in a NullPointerException.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjAirQualityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjRadiusTextView weatherAirGrade;

  @NonNull
  public final TextView weatherAqi;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final TextView weatherWeekDayTxt;

  private QjAirQualityItemFifteenDayBinding(@NonNull LinearLayout rootView,
      @NonNull QjRadiusTextView weatherAirGrade, @NonNull TextView weatherAqi,
      @NonNull QjFontTextView weatherWeekDayTime, @NonNull TextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.weatherAirGrade = weatherAirGrade;
    this.weatherAqi = weatherAqi;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned View the row root, which
    // bind needs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_air_quality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so that the failure path after the block can report
      // whichever id came up empty.
      id = R.id.weather_air_grade;
      QjRadiusTextView weatherAirGrade = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirGrade == null) {
        break missingId;
      }

      id = R.id.weather_aqi;
      TextView weatherAqi = ViewBindings.findChildViewById(rootView, id);
      if (weatherAqi == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      TextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast assumes the layout root is a
      // LinearLayout.
      return new QjAirQualityItemFifteenDayBinding((LinearLayout) rootView, weatherAirGrade,
          weatherAqi, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // Worked case: if weather_aqi is absent, the block breaks with id equal to R.id.weather_aqi,
    // and getResourceName yields a name of the form package:id/weather_aqi that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
