/*
 * Binds the qj_home_tab_guide layout to typed fields: a LinearLayout root holding a Lottie hand
 * animation and two text views for the tab guide content and title. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up the three children by id in order and throws
 * NullPointerException naming the first one missing, so every field of a returned binding is
 * non-null.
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

public final class QjHomeTabGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeTabHandGuide;

  @NonNull
  public final TextView tvTabGuideContent;

  @NonNull
  public final TextView tvTabGuideTitle;

  private QjHomeTabGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeTabHandGuide, @NonNull TextView tvTabGuideContent,
      @NonNull TextView tvTabGuideTitle) {
    this.rootView = rootView;
    this.lavHomeTabHandGuide = lavHomeTabHandGuide;
    this.tvTabGuideContent = tvTabGuideContent;
    this.tvTabGuideTitle = tvTabGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. When attachToParent is
    // true, the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_tab_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeTabGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.lav_home_tab_hand_guide;
      // Order is animation, content, title; the first missing view in this order decides which id
      // is reported.
      LottieAnimationView lavHomeTabHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeTabHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_tab_guide_content;
      TextView tvTabGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_guide_title;
      TextView tvTabGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuideTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all three lookups
      // have passed.
      return new QjHomeTabGuideBinding((LinearLayout) rootView, lavHomeTabHandGuide,
          tvTabGuideContent, tvTabGuideTitle);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
