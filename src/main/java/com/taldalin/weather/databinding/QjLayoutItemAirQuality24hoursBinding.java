/*
 * Wraps the 24-hour air-quality item layout in a typed holder that exposes an ad container, a row
 * layout and a title text view. inflate creates the tree and passes it to bind, which checks the
 * three children in a fixed order and fails on the first one that is absent. All fields are final
 * and set once in the private constructor, so a binding always refers to the same views.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuality24hoursBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdRelativeLayoutContainer flTextlineAd;

  @NonNull
  public final LinearLayout llTwentyFour;

  @NonNull
  public final TextView tvModelTitle;

  private QjLayoutItemAirQuality24hoursBinding(@NonNull FrameLayout rootView,
      @NonNull AdRelativeLayoutContainer flTextlineAd, @NonNull LinearLayout llTwentyFour,
      @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.llTwentyFour = llTwentyFour;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: fl_textline_ad, then ll_twenty_four, then tv_model_title. For example,
    // if the first two are found and tv_model_title is not, id still holds tv_model_title at the
    // break, and that name ends the exception message.
    missingId: {
      id = R.id.fl_textline_ad;
      // findChildViewById searches only below rootView, so the root itself never matches one of
      // these ids.
      AdRelativeLayoutContainer flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.ll_twenty_four;
      LinearLayout llTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyFour == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
      // thrown.
      return new QjLayoutItemAirQuality24hoursBinding((FrameLayout) rootView, flTextlineAd,
          llTwentyFour, tvModelTitle);
    }
    // The resource name of the failed id is appended to the decoded message so the
    // NullPointerException identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
