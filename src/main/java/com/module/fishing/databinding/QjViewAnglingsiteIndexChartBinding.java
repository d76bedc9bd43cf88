/*
 * Wraps the qj_view_anglingsite_index_chart layout and keeps only its LinearLayout root, with no
 * child views bound. inflate builds the view and passes it to bind, which rejects null and casts
 * the root.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteIndexChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjViewAnglingsiteIndexChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent and is attached below only when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding bind(@NonNull View rootView) {
    // No child ids are resolved, so a null root is the only NullPointerException case.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new QjViewAnglingsiteIndexChartBinding((LinearLayout) rootView);
  }
}
