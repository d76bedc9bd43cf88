/*
 * Binds the qj_appwidget_layout_4x1 views: text and image views, a TextClock, a ProgressBar and
 * nested layouts under a RelativeLayout root. Either inflate overload builds the tree and passes
 * it to bind. bind resolves thirteen children by id in alphabetical field order and reuses the
 * root as widgetBackground. It builds the binding only when every lookup succeeds, so callers
 * never see a partly filled instance. If any view is absent, bind throws NullPointerException
 * naming the first id that failed.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAppwidgetLayout4x1Binding implements ViewBinding {
  /**
   * Top RelativeLayout returned by getRoot; widgetBackground holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final ProgressBar refreshPb;

  @NonNull
  public final TextView refreshRemind;

  @NonNull
  public final RelativeLayout refreshRl;

  @NonNull
  public final ImageView rootImageviewSmallBg;

  @NonNull
  public final TextView widgetAddress;

  /**
   * Not found by id but cast from the root, so it is the root view itself.
   */
  @NonNull
  public final RelativeLayout widgetBackground;

  @NonNull
  public final ImageView widgetSkycon;

  @NonNull
  public final TextView widgetTemperature;

  /**
   * Bound as a TextClock, so the view with this id must be a TextClock or a subclass of it.
   */
  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  /**
   * Private and reached only from bind, after all thirteen lookups have succeeded and the root
   * cast has passed.
   */
  private QjAppwidgetLayout4x1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView refreshButton,
      @NonNull LinearLayout refreshLl, @NonNull ProgressBar refreshPb,
      @NonNull TextView refreshRemind, @NonNull RelativeLayout refreshRl,
      @NonNull ImageView rootImageviewSmallBg, @NonNull TextView widgetAddress,
      @NonNull RelativeLayout widgetBackground, @NonNull ImageView widgetSkycon,
      @NonNull TextView widgetTemperature, @NonNull TextClock widgetTime,
      @NonNull TextView widgetWeather, @NonNull TextView widgetWeekday) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.refreshButton = refreshButton;
    this.refreshLl = refreshLl;
    this.refreshPb = refreshPb;
    this.refreshRemind = refreshRemind;
    this.refreshRl = refreshRl;
    this.rootImageviewSmallBg = rootImageviewSmallBg;
    this.widgetAddress = widgetAddress;
    this.widgetBackground = widgetBackground;
    this.widgetSkycon = widgetSkycon;
    this.widgetTemperature = widgetTemperature;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, even when the root is
    // not attached. The root is added below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_appwidget_layout_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_location;
      // The generic lookup casts on assignment. A view with this id but a different class throws
      // ClassCastException, not the NullPointerException built at the end.
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.refresh_pb;
      ProgressBar refreshPb = ViewBindings.findChildViewById(rootView, id);
      if (refreshPb == null) {
        break missingId;
      }

      id = R.id.refresh_remind;
      TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemind == null) {
        break missingId;
      }

      id = R.id.refresh_rl;
      RelativeLayout refreshRl = ViewBindings.findChildViewById(rootView, id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.root_imageview_small_bg;
      ImageView rootImageviewSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewSmallBg == null) {
        break missingId;
      }

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      // Sits between the widget_address and widget_skycon lookups but cannot break out. It only
      // fails by ClassCastException when the root is not a RelativeLayout.
      RelativeLayout widgetBackground = (RelativeLayout) rootView;

      id = R.id.widget_skycon;
      ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkycon == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      id = R.id.widget_time;
      // Lookups continue in field order, so if several views are absent only the earliest one is
      // reported.
      TextClock widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_weather;
      TextView widgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeather == null) {
        break missingId;
      }

      id = R.id.widget_weekday;
      TextView widgetWeekday = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeekday == null) {
        break missingId;
      }

      // The root is cast once more and passed both as the private root and as widgetBackground.
      return new QjAppwidgetLayout4x1Binding((RelativeLayout) rootView, ivLocation, refreshButton,
          refreshLl, refreshPb, refreshRemind, refreshRl, rootImageviewSmallBg, widgetAddress,
          widgetBackground, widgetSkycon, widgetTemperature, widgetTime, widgetWeather,
          widgetWeekday);
    }
    // Only a break reaches here, so id is the failed lookup's id. For example, if widget_time is
    // the first view not found, id is R.id.widget_time and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
