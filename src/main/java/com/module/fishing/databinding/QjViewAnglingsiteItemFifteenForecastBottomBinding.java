/*
 * Holds typed references to the views of the bottom part of a fifteen-day forecast item: a date
 * text in a TsFontTextView, two index texts and an image. inflate builds the view tree from its
 * layout resource and hands it to bind. bind finds each of the four children by id and throws an
 * exception naming the first one that is absent. The LinearLayout root is reachable only through
 * getRoot.
 */
package com.module.fishing.databinding;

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

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView agricultureIndexChartDate;

  @NonNull
  public final TextView anglingSiteDyIndex;

  @NonNull
  public final ImageView anglingSiteImage;

  @NonNull
  public final TextView anglingSiteIndex;

  private QjViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
      @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
    this.rootView = rootView;
    this.agricultureIndexChartDate = agricultureIndexChartDate;
    this.anglingSiteDyIndex = anglingSiteDyIndex;
    this.anglingSiteImage = anglingSiteImage;
    this.anglingSiteIndex = anglingSiteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if angling_site_image is
    // absent, id still holds R.id.angling_site_image when the block is left, so the message names
    // that view and angling_site_index is never searched.
    missingId: {
      id = R.id.agriculture_index_chart_date;
      TsFontTextView agricultureIndexChartDate = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartDate == null) {
        break missingId;
      }

      id = R.id.angling_site_dy_index;
      TextView anglingSiteDyIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteDyIndex == null) {
        break missingId;
      }

      id = R.id.angling_site_image;
      ImageView anglingSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteImage == null) {
        break missingId;
      }

      id = R.id.angling_site_index;
      TextView anglingSiteIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteIndex == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root that is not a LinearLayout
      // throws ClassCastException only when every lookup succeeded.
      return new QjViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
          agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
    }
    // The message ends with the resource name of the missing view, in the usual package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
