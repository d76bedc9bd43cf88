/*
 * Wraps the qj_view_anglingsite_fifteen_item_forecast layout and keeps only its FrameLayout root;
 * no child views are looked up. inflate creates the view and passes it to bind, which checks for
 * null and casts.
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

public final class QjViewAnglingsiteFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjViewAnglingsiteFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding bind(@NonNull View rootView) {
    // Because no child lookups follow, this null check is the only way bind can fail with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new QjViewAnglingsiteFifteenItemForecastBinding((FrameLayout) rootView);
  }
}
