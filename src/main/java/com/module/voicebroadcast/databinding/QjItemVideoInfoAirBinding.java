/*
 * Inflates the qj_item_video_info_air layout and exposes six of its descendant views, two of them
 * RelativeLayouts, as final fields next to the LinearLayout root. Control runs from either inflate
 * overload into bind. bind resolves the six ids one after another and builds the instance through
 * the private constructor only when all of them are found. A missing id ends bind with a
 * NullPointerException instead of a partly filled binding, so every field can be used without null
 * checks.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoAirBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirQuality;

  @NonNull
  public final RelativeLayout videoInfoAirQualityView;

  @NonNull
  public final TextView videoInfoAirUv;

  @NonNull
  public final TextView videoInfoAirUvDesc;

  @NonNull
  public final RelativeLayout videoInfoAirUvView;

  @NonNull
  public final TextView videoInfoThreeQualityLevel;

  private QjItemVideoInfoAirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirQuality, @NonNull RelativeLayout videoInfoAirQualityView,
      @NonNull TextView videoInfoAirUv, @NonNull TextView videoInfoAirUvDesc,
      @NonNull RelativeLayout videoInfoAirUvView, @NonNull TextView videoInfoThreeQualityLevel) {
    this.rootView = rootView;
    this.videoInfoAirQuality = videoInfoAirQuality;
    this.videoInfoAirQualityView = videoInfoAirQualityView;
    this.videoInfoAirUv = videoInfoAirUv;
    this.videoInfoAirUvDesc = videoInfoAirUvDesc;
    this.videoInfoAirUvView = videoInfoAirUvView;
    this.videoInfoThreeQualityLevel = videoInfoThreeQualityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build the root's layout params. Passing false
    // makes inflate return the inflated root itself.
    View root = inflater.inflate(R.layout.qj_item_video_info_air, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate. A null parent with attachToParent true
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_info_air_quality;
      // Looks through rootView's descendants for this id, and null means none was found. A match
      // of a different view class fails with a ClassCastException on assignment.
      TextView videoInfoAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQuality == null) {
        break missingId;
      }

      id = R.id.video_info_air_quality_view;
      RelativeLayout videoInfoAirQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQualityView == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv;
      TextView videoInfoAirUv = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUv == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_desc;
      TextView videoInfoAirUvDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvDesc == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_view;
      RelativeLayout videoInfoAirUvView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvView == null) {
        break missingId;
      }

      id = R.id.video_info_three_quality_level;
      TextView videoInfoThreeQualityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeQualityLevel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails if the layout's root is not a
      // LinearLayout.
      return new QjItemVideoInfoAirBinding((LinearLayout) rootView, videoInfoAirQuality,
          videoInfoAirQualityView, videoInfoAirUv, videoInfoAirUvDesc, videoInfoAirUvView,
          videoInfoThreeQualityLevel);
    }
    // Converts the id of the failed lookup to its full resource name for the exception message. If
    // only the uv view is absent, the four lookups before it succeed and the reported entry is
    // video_info_air_uv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
