/*
 * Binds the qj_forty_five_item_date layout: a LinearLayout root holding two TsFontTextView
 * temperature fields and one TextView date field. Both inflate methods inflate the layout and pass
 * it to bind. bind looks up the three children by id and builds the binding only when all of them
 * exist; otherwise it throws and names the first id it could not find.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFortyFiveItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView chartTemperatureMax;

  @NonNull
  public final TsFontTextView chartTemperatureMin;

  @NonNull
  public final TextView textDate;

  private QjFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView chartTemperatureMax, @NonNull TsFontTextView chartTemperatureMin,
      @NonNull TextView textDate) {
    this.rootView = rootView;
    this.chartTemperatureMax = chartTemperatureMax;
    this.chartTemperatureMin = chartTemperatureMin;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is attached only below
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.qj_forty_five_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyFiveItemDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labelled block leaves id
    // set to the first view that was not found. For example, if chartTemperatureMin is absent, id
    // ends as R.id.chartTemperatureMin and textDate is never looked up.
    missingId: {
      id = R.id.chartTemperatureMax;
      TsFontTextView chartTemperatureMax = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chartTemperatureMax == null) {
        break missingId;
      }

      id = R.id.chartTemperatureMin;
      TsFontTextView chartTemperatureMin = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chartTemperatureMin == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new QjFortyFiveItemDateBinding((LinearLayout) rootView, chartTemperatureMax,
          chartTemperatureMin, textDate);
    }
    // The exception message is StringDecoder.decode's result with the missing view's resource name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
