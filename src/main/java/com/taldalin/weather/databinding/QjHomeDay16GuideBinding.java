/*
 * Binds the views of the qj_home_day16_guide layout to typed fields: a LinearLayout root holding a
 * Lottie hand animation and two text views. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up each child by id in a fixed order and throws on the first one it
 * cannot find, so a returned binding always has every field non-null. Callers keep the binding and
 * read its public final fields instead of calling findViewById themselves.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjHomeDay16GuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeDay16HandGuide;

  @NonNull
  public final TextView tvHomeDay16GuideContent;

  @NonNull
  public final TextView tvHomeDay16GuideTitle;

  private QjHomeDay16GuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeDay16HandGuide,
      @NonNull TextView tvHomeDay16GuideContent, @NonNull TextView tvHomeDay16GuideTitle) {
    this.rootView = rootView;
    this.lavHomeDay16HandGuide = lavHomeDay16HandGuide;
    this.tvHomeDay16GuideContent = tvHomeDay16GuideContent;
    this.tvHomeDay16GuideTitle = tvHomeDay16GuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. Passing parent still lets the
    // root's layout params be generated from it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.qj_home_day16_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay16GuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.lav_home_day16_hand_guide;
      // Lookups run animation, then content, then title, so when several views are missing the
      // first one in this order is the one reported.
      LottieAnimationView lavHomeDay16HandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeDay16HandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_content;
      TextView tvHomeDay16GuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_title;
      TextView tvHomeDay16GuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all three lookups have succeeded.
      return new QjHomeDay16GuideBinding((LinearLayout) rootView, lavHomeDay16HandGuide,
          tvHomeDay16GuideContent, tvHomeDay16GuideTitle);
    }
    // The id left by the failed lookup is turned into its resource name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
