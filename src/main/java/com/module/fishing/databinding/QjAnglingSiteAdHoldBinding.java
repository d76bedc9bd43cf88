/*
 * Binds the ad-holder layout, whose root frame is itself the ad container: bind wraps one
 * FrameLayout as both the root and the ad field, with no child lookup.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteAdHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyAd;

  private QjAnglingSiteAdHoldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyAd) {
    this.rootView = rootView;
    this.flyAd = flyAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the flag decides the add.
    View root = inflater.inflate(R.layout.qj_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding bind(@NonNull View rootView) {
    // A null root throws with the StringDecoder text before any cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // flyAd is the same object as the root, so the layout's root must be a FrameLayout or this
    // cast throws.
    FrameLayout flyAd = (FrameLayout) rootView;

    return new QjAnglingSiteAdHoldBinding((FrameLayout) rootView, flyAd);
  }
}
