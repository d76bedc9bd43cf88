/*
 * Builds a typed holder for the fifteen-day air-quality item layout. The inflate methods create
 * the view tree and pass it to bind, which finds the single required child and either wraps it
 * with the root or throws. Callers then reach the tree through getRoot and the llFifteen field.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuality15dayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFifteen;

  private QjLayoutItemAirQuality15dayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFifteen) {
    this.rootView = rootView;
    this.llFifteen = llFifteen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view is left to the
    // next step.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while id still holds
    // the resource that was not found.
    missingId: {
      id = R.id.ll_fifteen;
      LinearLayout llFifteen = ViewBindings.findChildViewById(rootView, id);
      if (llFifteen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new QjLayoutItemAirQuality15dayBinding((FrameLayout) rootView, llFifteen);
    }
    // The missing id is turned back into its resource name so the exception message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
