/*
 * Binds the qj_home_real_scene_guide layout to typed fields: a RelativeLayout root holding a
 * Lottie hand animation and three text views for content, title and a try label. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up the four children by id in
 * a fixed order and throws NullPointerException carrying the resource name of the first one
 * missing. A returned binding therefore always has every field non-null. The root is cast to
 * RelativeLayout only after every lookup has succeeded.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjHomeRealSceneGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeMotionHandGuide;

  @NonNull
  public final TextView tvHomeRealSceneGuideContent;

  @NonNull
  public final TextView tvHomeRealSceneGuideTitle;

  @NonNull
  public final TextView tvHomeRealSceneTry;

  private QjHomeRealSceneGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavHomeMotionHandGuide,
      @NonNull TextView tvHomeRealSceneGuideContent,
      @NonNull TextView tvHomeRealSceneGuideTitle, @NonNull TextView tvHomeRealSceneTry) {
    this.rootView = rootView;
    this.lavHomeMotionHandGuide = lavHomeMotionHandGuide;
    this.tvHomeRealSceneGuideContent = tvHomeRealSceneGuideContent;
    this.tvHomeRealSceneGuideTitle = tvHomeRealSceneGuideTitle;
    this.tvHomeRealSceneTry = tvHomeRealSceneTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind gets the layout root, not the parent.
    // parent still supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_home_real_scene_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // The order is animation, content, title, try; when several views are missing, the earliest
      // in this order is the one named.
      id = R.id.lav_home_motion_hand_guide;
      LottieAnimationView lavHomeMotionHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeMotionHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_content;
      TextView tvHomeRealSceneGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_title;
      TextView tvHomeRealSceneGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_try;
      TextView tvHomeRealSceneTry = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneTry == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four
      // lookups.
      return new QjHomeRealSceneGuideBinding((RelativeLayout) rootView, lavHomeMotionHandGuide,
          tvHomeRealSceneGuideContent, tvHomeRealSceneGuideTitle, tvHomeRealSceneTry);
    }
    // The resource name of the id whose lookup failed becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
