/*
 * Binds a sunrise/sunset item layout into final fields: four image views, three TsFontTextView
 * texts and one plain TextView under a ConstraintLayout root. The inflate overloads produce the
 * root view and hand it to bind. bind resolves all eight children in a fixed order and returns a
 * binding only when every one is present. Otherwise it throws, naming the first id that was not
 * found. Field types must match the view classes declared in the layout, because each lookup
 * result is assigned to a typed local.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherEveydaySunsetViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight public fields are all descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailItemSunrise;

  @NonNull
  public final ImageView ivDetailItemSunset;

  @NonNull
  public final ImageView ivDetailItemSunsetbg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as TsFontTextView, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TsFontTextView tvDetailItemSunrise;

  @NonNull
  public final TsFontTextView tvDetailItemSunset;

  @NonNull
  public final TsFontTextView txtCent;

  @NonNull
  public final TextView txtTip;

  private QjItemDetailDays15WeatherEveydaySunsetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailItemSunrise, @NonNull ImageView ivDetailItemSunset,
      @NonNull ImageView ivDetailItemSunsetbg, @NonNull ImageView ivIcon,
      @NonNull TsFontTextView tvDetailItemSunrise, @NonNull TsFontTextView tvDetailItemSunset,
      @NonNull TsFontTextView txtCent, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivDetailItemSunrise = ivDetailItemSunrise;
    this.ivDetailItemSunset = ivDetailItemSunset;
    this.ivDetailItemSunsetbg = ivDetailItemSunsetbg;
    this.ivIcon = ivIcon;
    this.tvDetailItemSunrise = tvDetailItemSunrise;
    this.tvDetailItemSunset = tvDetailItemSunset;
    this.txtCent = txtCent;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own ConstraintLayout
    // even when a parent is given.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_eveyday_sunset_view, parent, false);
    // When true, parent must be non-null because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. For example, if both
      // iv_icon and txtTip are missing, the exception names iv_icon, because it is checked first.
      id = R.id.iv_detail_item_sunrise;
      ImageView ivDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunrise == null) {
        break missingId;
      }

      id = R.id.iv_detail_item_sunset;
      ImageView ivDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunset == null) {
        break missingId;
      }

      id = R.id.iv_detail_item_sunsetbg;
      ImageView ivDetailItemSunsetbg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunsetbg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_sunrise;
      TsFontTextView tvDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunrise == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_sunset;
      TsFontTextView tvDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunset == null) {
        break missingId;
      }

      id = R.id.txtCent;
      // The assignment casts the found view to TsFontTextView, so a plain TextView under this id
      // would fail with ClassCastException instead of taking the missing-id path.
      TsFontTextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = R.id.txtTip;
      // txtTip is the one text child typed as plain TextView, so any TextView subclass satisfies
      // it.
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // All eight children are non-null at this point; the root cast still requires the layout's
      // top element to be a ConstraintLayout.
      return new QjItemDetailDays15WeatherEveydaySunsetViewBinding((ConstraintLayout) rootView,
          ivDetailItemSunrise, ivDetailItemSunset, ivDetailItemSunsetbg, ivIcon,
          tvDetailItemSunrise, tvDetailItemSunset, txtCent, txtTip);
    }
    // Reached only through a break, so id holds the last id that was assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
