/*
 * Binds one daytime row of a forecast list: condition text, weather icon, temperature, weekday
 * time and a marquee weekday label, under a LinearLayout root. Both inflate overloads hand the
 * inflated root to bind. bind looks up the five children by id in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws, naming the first id that was absent.
 * Several fields use custom text view classes, so the layout's view classes must match these
 * types.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastDayNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  /**
   * Typed as QjFontTextView, so the view under day_weather_temper must be that class or a subclass
   * of it.
   */
  @NonNull
  public final QjFontTextView dayWeatherTemper;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  /**
   * Typed as QjMarqueeTextView, so the view under weather_week_day_txt must be that class or a
   * subclass of it.
   */
  @NonNull
  public final QjMarqueeTextView weatherWeekDayTxt;

  private QjItemFifteenForecastDayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayWeatherCondition, @NonNull ImageView dayWeatherIcon,
      @NonNull QjFontTextView dayWeatherTemper, @NonNull QjFontTextView weatherWeekDayTime,
      @NonNull QjMarqueeTextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.dayWeatherCondition = dayWeatherCondition;
    this.dayWeatherIcon = dayWeatherIcon;
    this.dayWeatherTemper = dayWeatherTemper;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives this layout's root whether or not a parent is given.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_day_news, parent, false);
    // A true flag with a null parent fails here, because parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.day_weather_condition;
      // Each lookup returns null only when no descendant carries that id. The order here decides
      // which id the exception reports when several are missing.
      TextView dayWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherCondition == null) {
        break missingId;
      }

      id = R.id.day_weather_icon;
      ImageView dayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.day_weather_temper;
      // The typed assignment casts the result, so a wrong view class under this id throws
      // ClassCastException rather than taking the missing-id path.
      QjFontTextView dayWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTemper == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      QjMarqueeTextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // All five children are present here; the cast requires the layout's top element to be a
      // LinearLayout.
      return new QjItemFifteenForecastDayNewsBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // id holds the last value assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
