/*
 * Binds the top part of a fifteen-day forecast item, whose only looked-up child is a
 * TsFontTextView. inflate builds the LinearLayout tree from its layout resource and passes it to
 * bind. bind returns a binding, or throws if that child is missing.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never null afterwards, since bind throws instead of constructing with a
   * missing view.
   */
  @NonNull
  public final TsFontTextView agricultureIndexChartMax;

  private QjViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartMax) {
    this.rootView = rootView;
    this.agricultureIndexChartMax = agricultureIndexChartMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, while attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block besides the return is a miss on
    // agriculture_index_chart_max. That id is then the name reported in the exception.
    missingId: {
      id = R.id.agriculture_index_chart_max;
      TsFontTextView agricultureIndexChartMax = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartMax == null) {
        break missingId;
      }

      return new QjViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) rootView,
          agricultureIndexChartMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
