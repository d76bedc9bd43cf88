/*
 * Finds the views of the qj_dialog_home_guide layout and keeps them as final fields: a container
 * RelativeLayout, a LottieAnimationView, and the root RelativeLayout, which is reachable both
 * through getRoot and through rlRootLayout. inflate builds the view unattached, adds it to the
 * parent when asked, and passes it to bind. bind looks up each child by id in a fixed order. The
 * first id it cannot find ends the lookup and goes into a NullPointerException message, so inflate
 * either returns a complete binding or throws.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogHomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogHomeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.container = container;
    this.lottieBg = lottieBg;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, yet parent still
    // supplies its layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.qj_dialog_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeGuideBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the id that was
    // missing.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // The root itself serves as rlRootLayout, so rlRootLayout and getRoot return the same
      // object. rootView must be a RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogHomeGuideBinding((RelativeLayout) rootView, container, lottieBg,
          rlRootLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
