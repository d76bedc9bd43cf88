/*
 * Binds layout qj_min_water_view, a FrameLayout root holding a QjRainLineView, four rain-level
 * TextViews and six time TextViews. inflate builds the view tree and passes its root to bind. bind
 * looks up the line view first, then the rain labels, then the time labels, each group in
 * alphabetical id order. It builds the binding only if all eleven children are found, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjRainLineView;

import unnamed.StringDecoder;

public final class QjMinWaterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QjRainLineView hourView;

  @NonNull
  public final TextView tvRainBig;

  @NonNull
  public final TextView tvRainMiddle;

  @NonNull
  public final TextView tvRainSmall;

  @NonNull
  public final TextView tvRainStorm;

  @NonNull
  public final TextView tvTimeFive;

  @NonNull
  public final TextView tvTimeFour;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeSix;

  @NonNull
  public final TextView tvTimeThree;

  /**
   * Takes the root and eleven children in bind's lookup order, and only bind calls it.
   */
  private QjMinWaterViewBinding(@NonNull FrameLayout rootView, @NonNull QjRainLineView hourView,
      @NonNull TextView tvRainBig, @NonNull TextView tvRainMiddle, @NonNull TextView tvRainSmall,
      @NonNull TextView tvRainStorm, @NonNull TextView tvTimeFive, @NonNull TextView tvTimeFour,
      @NonNull TextView tvTimeNow, @NonNull TextView tvTimeSecond, @NonNull TextView tvTimeSix,
      @NonNull TextView tvTimeThree) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.tvRainBig = tvRainBig;
    this.tvRainMiddle = tvRainMiddle;
    this.tvRainSmall = tvRainSmall;
    this.tvRainStorm = tvRainStorm;
    this.tvTimeFive = tvTimeFive;
    this.tvTimeFour = tvTimeFour;
    this.tvTimeNow = tvTimeNow;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSix = tvTimeSix;
    this.tvTimeThree = tvTimeThree;
  }

  /**
   * Returns the FrameLayout root, which the caller adds to a parent itself when inflate ran
   * without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root rather than the parent. Passing
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, so the exception names the
    // first missing child in lookup order.
    int id;
    missingId: {
      id = R.id.hour_view;
      // The element with this id must be a QjRainLineView, or the cast throws ClassCastException.
      QjRainLineView hourView = (QjRainLineView) ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.tv_rain_big;
      TextView tvRainBig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRainBig == null) {
        break missingId;
      }

      id = R.id.tv_rain_middle;
      TextView tvRainMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRainMiddle == null) {
        break missingId;
      }

      id = R.id.tv_rain_small;
      TextView tvRainSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRainSmall == null) {
        break missingId;
      }

      id = R.id.tv_rain_storm;
      TextView tvRainStorm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRainStorm == null) {
        break missingId;
      }

      // The time labels are tried alphabetically, not in time order. For example, if tvTimeNow and
      // tvTimeFive are both missing, the exception names tvTimeFive because it is tried first.
      id = R.id.tvTimeFive;
      TextView tvTimeFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFive == null) {
        break missingId;
      }

      id = R.id.tvTimeFour;
      TextView tvTimeFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFour == null) {
        break missingId;
      }

      id = R.id.tvTimeNow;
      TextView tvTimeNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeSix;
      TextView tvTimeSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSix == null) {
        break missingId;
      }

      id = R.id.tvTimeThree;
      TextView tvTimeThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThree == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new QjMinWaterViewBinding((FrameLayout) rootView, hourView, tvRainBig, tvRainMiddle,
          tvRainSmall, tvRainStorm, tvTimeFive, tvTimeFour, tvTimeNow, tvTimeSecond, tvTimeSix,
          tvTimeThree);
    }
    // Reports the first required child view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message text.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
