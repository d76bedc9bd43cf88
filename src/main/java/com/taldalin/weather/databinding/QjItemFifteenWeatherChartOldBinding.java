/*
 * Gives typed access to the views of the qj_item_fifteen_weather_chart_old layout, whose root is a
 * LinearLayout holding a chart container, two icons, bottom and right rows and four text views.
 * bind checks nine child ids one after another and stops at the first that is absent. The tenth
 * view, llHomeFifteenRoot, is the root itself and needs no lookup. A returned binding therefore
 * holds no null view, and getRoot and llHomeFifteenRoot return the same object.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemFifteenWeatherChartOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFifteenChart;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Same object as rootView; bind sets it from the cast root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout llHomeFifteenRoot;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView tvFifteenTitle;

  @NonNull
  public final TextView tvJyInfo;

  @NonNull
  public final TextView tvMaxWd;

  @NonNull
  public final TextView tvMinWd;

  private QjItemFifteenWeatherChartOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFifteenChart, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull LinearLayout llHomeFifteenRoot,
      @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyRight,
      @NonNull TextView tvFifteenTitle, @NonNull TextView tvJyInfo, @NonNull TextView tvMaxWd,
      @NonNull TextView tvMinWd) {
    this.rootView = rootView;
    this.flFifteenChart = flFifteenChart;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.llyBottom = llyBottom;
    this.llyRight = llyRight;
    this.tvFifteenTitle = tvFifteenTitle;
    this.tvJyInfo = tvJyInfo;
    this.tvMaxWd = tvMaxWd;
    this.tvMinWd = tvMinWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params and addView below
    // performs the attach, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_fifteen_weather_chart_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenWeatherChartOldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.fl_fifteen_chart;
      FrameLayout flFifteenChart = ViewBindings.findChildViewById(rootView, id);
      if (flFifteenChart == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and id is not changed here, so a later break
      // reports the next looked-up id, such as llyBottom, never this view.
      LinearLayout llHomeFifteenRoot = (LinearLayout) rootView;

      id = R.id.llyBottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.tv_fifteen_title;
      TextView tvFifteenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenTitle == null) {
        break missingId;
      }

      id = R.id.tv_jy_info;
      TextView tvJyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJyInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_wd;
      TextView tvMaxWd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWd == null) {
        break missingId;
      }

      id = R.id.tv_min_wd;
      TextView tvMinWd = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWd == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast is the same one used for
      // llHomeFifteenRoot above.
      return new QjItemFifteenWeatherChartOldBinding((LinearLayout) rootView, flFifteenChart,
          iconLeft, iconRight, llHomeFifteenRoot, llyBottom, llyRight, tvFifteenTitle, tvJyInfo,
          tvMaxWd, tvMinWd);
    }
    // After a break id holds the failed lookup's identifier; if only tv_max_wd is absent, the
    // message ends with that entry in package:id/tv_max_wd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
