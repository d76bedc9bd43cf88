/*
 * Wraps the root of the qj_activity_air_qutality layout, which must be a FrameLayout, and exposes
 * it through getRoot without binding any child views.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityAirQutalityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjActivityAirQutalityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_air_qutality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAirQutalityBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null view is the only failure checked before the cast, which
    // throws ClassCastException for a view that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    return new QjActivityAirQutalityBinding((FrameLayout) rootView);
  }
}
