/*
 * Gives typed access to the views of an item_weather_index layout: a selection background, a
 * QjWeatherIndexChartView, an icon, four text views and a LinearLayout content container. The
 * RelativeLayout root is exposed both as rlRoot and through getRoot. Construction always runs
 * through bind, called directly on an inflated view or through the inflate overloads. bind checks
 * eight ids in a fixed order and stops at the first absent one.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.widget.QjWeatherIndexChartView;

import unnamed.StringDecoder;

public final class ItemWeatherIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget class may carry this id in the layout.
   */
  @NonNull
  public final View bgSelected;

  /**
   * The generic result of findChildViewById is cast to this chart type on assignment, so a
   * different view class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final QjWeatherIndexChartView chart;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root, not found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final LinearLayout vContent;

  private ItemWeatherIndexBinding(@NonNull RelativeLayout rootView, @NonNull View bgSelected,
      @NonNull QjWeatherIndexChartView chart, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chart = chart;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater only for LayoutParams. Attachment happens through addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: bgSelected is
      // checked first and vContent last.
      id = R.id.bgSelected;
      View bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chart;
      QjWeatherIndexChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing bgSelected, chart or ivIcon is reported
      // before it runs, and any later problem with a non-RelativeLayout root ends bind here with
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Every argument is non-null at this point.
      return new ItemWeatherIndexBinding((RelativeLayout) rootView, bgSelected, chart, ivIcon,
          rlRoot, tvText1, tvText2, tvText3, tvText4, vContent);
    }
    // For example, if tvText3 is the first missing view, id still holds R.id.tvText3 and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
