/*
 * Binds the qj_view_center_bottom_tab layout, a RelativeLayout holding a background image, a
 * static icon image and a Lottie animation view. The two inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the three children by id in the order bg, icon_tab_img,
 * icon_tab_lottie, then either returns a fully populated binding or throws naming the first id it
 * could not find.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewCenterBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconTabImg;

  /**
   * Typed as LottieAnimationView, so the view with id icon_tab_lottie must be of that class or a
   * subclass, or the assignment in bind fails with a cast error rather than a null.
   */
  @NonNull
  public final LottieAnimationView iconTabLottie;

  private QjViewCenterBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconTabImg, @NonNull LottieAnimationView iconTabLottie) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconTabImg = iconTabImg;
    this.iconTabLottie = iconTabLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_center_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is checked first; if it is missing, id stays R.id.bg and none of the other lookups run.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_tab_img;
      ImageView iconTabImg = ViewBindings.findChildViewById(rootView, id);
      if (iconTabImg == null) {
        break missingId;
      }

      id = R.id.icon_tab_lottie;
      LottieAnimationView iconTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconTabLottie == null) {
        break missingId;
      }

      return new QjViewCenterBottomTabBinding((RelativeLayout) rootView, bg, iconTabImg,
          iconTabLottie);
    }
    // The name lookup happens only on this failure path, so a successful bind never queries
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
