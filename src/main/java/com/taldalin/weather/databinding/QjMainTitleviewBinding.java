/*
 * Binds the title bar layout qj_main_titleview to typed, final fields so callers reach its views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first child it cannot find stops binding with a NullPointerException
 * naming that id, so a half-filled binding is never returned. The private constructor sets every
 * field once and nothing reassigns them afterwards.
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

public final class QjMainTitleviewBinding implements ViewBinding {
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

  @NonNull
  public final HomeMarqueeView weatherMainCity;

  @NonNull
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ImageView weatherMainMore;

  @NonNull
  public final QjMarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final QjTipsTextView weatherMainStatus;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching the children.
   */
  @NonNull
  public final RelativeLayout weatherMainTitleRlyt;

  @NonNull
  public final FrameLayout weatherTopOperation;

  private QjMainTitleviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lineTitbar,
      @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyTitle,
      @NonNull ImageView locationIcon, @NonNull RelativeLayout rlyTop,
      @NonNull HomeMarqueeView weatherMainCity, @NonNull FrameLayout weatherMainJdad,
      @NonNull ImageView weatherMainMore, @NonNull QjMarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainShare,
      @NonNull QjTipsTextView weatherMainStatus, @NonNull RelativeLayout weatherMainTitleRlyt,
      @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherMainMore = weatherMainMore;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherMainTitleRlyt = weatherMainTitleRlyt;
    this.weatherTopOperation = weatherTopOperation;
  }

  /**
   * Returns the layout's outermost RelativeLayout, which the caller must add to a parent itself
   * when inflate ran without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so inflate returns the layout's own root
    // rather than the parent. That keeps bind searching the right tree, and addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.qj_main_titleview, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMainTitleviewBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break out of the labeled block it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.line_titbar;
      // Each lookup searches the descendants of rootView. A null result skips every later lookup
      // and goes straight to the error below. A view of the wrong class fails the cast with
      // ClassCastException instead.
      RelativeLayout lineTitbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineTitbar == null) {
        break missingId;
      }

      id = R.id.llyBottom;
      LinearLayout llyBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayout llyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rlyTop;
      RelativeLayout rlyTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlyTop == null) {
        break missingId;
      }

      id = R.id.weather_main_city;
      HomeMarqueeView weatherMainCity = (HomeMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainCity == null) {
        break missingId;
      }

      id = R.id.weather_main_jdad;
      FrameLayout weatherMainJdad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = R.id.weather_main_more;
      ImageView weatherMainMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMore == null) {
        break missingId;
      }

      id = R.id.weather_main_newstitle_top;
      QjMarqueeTextView weatherMainNewstitleTop =
          (QjMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainNewstitleTop == null) {
        break missingId;
      }

      id = R.id.weather_main_point_llyt;
      LinearLayout weatherMainPointLlyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainPointLlyt == null) {
        break missingId;
      }

      id = R.id.weather_main_share;
      ImageView weatherMainShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainShare == null) {
        break missingId;
      }

      id = R.id.weather_main_status;
      QjTipsTextView weatherMainStatus = (QjTipsTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainStatus == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout weatherMainTitleRlyt = (RelativeLayout) rootView;

      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view, so every @NonNull constructor argument
      // holds.
      return new QjMainTitleviewBinding((RelativeLayout) rootView, lineTitbar, llyBottom, llyTitle,
          locationIcon, rlyTop, weatherMainCity, weatherMainJdad, weatherMainMore,
          weatherMainNewstitleTop, weatherMainPointLlyt, weatherMainShare, weatherMainStatus,
          weatherMainTitleRlyt, weatherTopOperation);
    }
    // Reports the first required child view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message text.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
