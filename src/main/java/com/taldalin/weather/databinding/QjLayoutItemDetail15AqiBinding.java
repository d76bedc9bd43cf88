/*
 * Gives typed access to the 15-day detail AQI item: a FrameLayout root, a guide RelativeLayout and
 * a custom air-quality item view. bind reuses the root as layoutRootView and looks up the other
 * two children in order, throwing with the name of the first one that is absent. inflate sends
 * every creation through bind, so inflated trees and existing trees get the same checks.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15AqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final RelativeLayout rlFirstGuideLayout;

  @NonNull
  public final QjAirQualityItemView viewAirQuality;

  private QjLayoutItemDetail15AqiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRootView, @NonNull RelativeLayout rlFirstGuideLayout,
      @NonNull QjAirQualityItemView viewAirQuality) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.rlFirstGuideLayout = rlFirstGuideLayout;
    this.viewAirQuality = viewAirQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the view is added below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as layoutRootView, so only the two children below can trigger the error
      // path.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      // rl_first_guide_layout is checked before view_air_quality. If both are absent, id holds
      // rl_first_guide_layout at the break, so only that name is reported.
      id = R.id.rl_first_guide_layout;
      RelativeLayout rlFirstGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstGuideLayout == null) {
        break missingId;
      }

      id = R.id.view_air_quality;
      // A view with this id that is not a QjAirQualityItemView fails with a ClassCastException
      // here instead of reaching the null check.
      QjAirQualityItemView viewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (viewAirQuality == null) {
        break missingId;
      }

      return new QjLayoutItemDetail15AqiBinding((FrameLayout) rootView, layoutRootView,
          rlFirstGuideLayout, viewAirQuality);
    }
    // The resource name of the id that was not found is appended to the decoded message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
