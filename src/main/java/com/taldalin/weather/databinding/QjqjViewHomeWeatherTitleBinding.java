/*
 * Binds the views of layout qjqj_view_home_weather_title to typed fields, so callers reach its
 * twelve child views without repeated lookups. Either inflate overload inflates the layout and
 * hands the new root to bind. bind looks up each child by its R.id, stops at the first one that is
 * absent and throws, and otherwise passes them all to the private constructor. The result holds
 * only final references set once, so a binding stays tied to the one view tree it was built from.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marqueeview.HomeMarqueeView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.tips.QjTipsTextView;

import unnamed.StringDecoder;

public final class QjqjViewHomeWeatherTitleBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and handed out through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineTitbar;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyTitle;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout rlyTop;

  /**
   * Typed as HomeMarqueeView, so the view declared under weather_main_city must be that class or a
   * subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HomeMarqueeView weatherMainCity;

  @NonNull
  public final ImageView weatherMainMine;

  @NonNull
  public final QjMarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final QjTipsTextView weatherMainStatus;

  @NonNull
  public final FrameLayout weatherTopOperation;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and the constructor just stores the references.
   */
  private QjqjViewHomeWeatherTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout llyBottom,
      @NonNull LinearLayout llyTitle, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout rlyTop, @NonNull HomeMarqueeView weatherMainCity,
      @NonNull ImageView weatherMainMine, @NonNull QjMarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainShare,
      @NonNull QjTipsTextView weatherMainStatus, @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainMine = weatherMainMine;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherTopOperation = weatherTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but passes false for
    // attaching: with true, inflate would return parent rather than the layout's own top view, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.qjqj_view_home_weather_title, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root still refers to the layout's top view
      // when it reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block to the error below.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that child's id. If two views are missing, only the first one in this order is
    // reported; with llyTitle and weather_main_share both absent, llyTitle is named and later
    // lookups never run.
    missingId: {
      id = R.id.line_titbar;
      RelativeLayout lineTitbar = ViewBindings.findChildViewById(rootView, id);
      if (lineTitbar == null) {
        break missingId;
      }

      id = R.id.llyBottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rlyTop;
      RelativeLayout rlyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlyTop == null) {
        break missingId;
      }

      id = R.id.weather_main_city;
      HomeMarqueeView weatherMainCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainCity == null) {
        break missingId;
      }

      id = R.id.weather_main_mine;
      ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMine == null) {
        break missingId;
      }

      id = R.id.weather_main_newstitle_top;
      QjMarqueeTextView weatherMainNewstitleTop = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainNewstitleTop == null) {
        break missingId;
      }

      id = R.id.weather_main_point_llyt;
      LinearLayout weatherMainPointLlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainPointLlyt == null) {
        break missingId;
      }

      id = R.id.weather_main_share;
      ImageView weatherMainShare = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainShare == null) {
        break missingId;
      }

      id = R.id.weather_main_status;
      QjTipsTextView weatherMainStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainStatus == null) {
        break missingId;
      }

      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new QjqjViewHomeWeatherTitleBinding((RelativeLayout) rootView, lineTitbar, llyBottom,
          llyTitle, locationIcon, rlyTop, weatherMainCity, weatherMainMine, weatherMainNewstitleTop,
          weatherMainPointLlyt, weatherMainShare, weatherMainStatus, weatherTopOperation);
    }
    // Turns the failing id back into its full resource name in package:type/entry form, which is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
