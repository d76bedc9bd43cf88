/*
 * Binds a layout with a FrameLayout root that holds a RelativeLayout and a RecyclerView, both
 * found by id. inflate builds the tree and passes it to bind. bind checks homeRootView and then
 * inner_recyclerView, and constructs the binding only if both are present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemThreeDaysWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout homeRootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  private QjItemThreeDaysWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout homeRootView, @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.homeRootView = homeRootView;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches afterwards and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_three_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each of the two lookups; if homeRootView is absent, the break skips the
      // RecyclerView lookup and the message names homeRootView.
      id = R.id.homeRootView;
      RelativeLayout homeRootView = ViewBindings.findChildViewById(rootView, id);
      if (homeRootView == null) {
        break missingId;
      }

      id = R.id.inner_recyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // Both children were found at this point; the cast still requires the layout root to be a
      // FrameLayout, or it throws ClassCastException.
      return new QjItemThreeDaysWeatherBinding((FrameLayout) rootView, homeRootView,
          innerRecyclerView);
    }
    // Builds the message from the StringDecoder.decode text plus the resource name of the failed
    // id, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
