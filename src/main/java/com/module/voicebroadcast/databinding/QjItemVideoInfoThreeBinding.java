/*
 * Inflates the qj_item_video_info_three layout and binds eleven descendant views to final fields
 * next to the LinearLayout root: four TsFontTextViews, four TextViews and three RelativeLayouts.
 * Calls flow from either inflate overload into bind. bind resolves the eleven ids in a fixed order
 * and constructs the binding only once all of them are found. A missing view stops bind with a
 * NullPointerException whose message ends with that view's resource name, so returned fields are
 * never null.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoThreeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view bind was called with, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoThreeHpa;

  @NonNull
  public final TextView videoInfoThreeHumidity;

  @NonNull
  public final TsFontTextView videoInfoThreeHumidityLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeHumidityView;

  @NonNull
  public final TextView videoInfoThreeJi;

  @NonNull
  public final TextView videoInfoThreePressure;

  @NonNull
  public final TsFontTextView videoInfoThreePressureLevel;

  @NonNull
  public final RelativeLayout videoInfoThreePressureView;

  @NonNull
  public final TextView videoInfoThreeWind;

  @NonNull
  public final TsFontTextView videoInfoThreeWindLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeWindView;

  /**
   * Several parameters share a type, such as the four TextViews. Swapping two arguments in the
   * call from bind would still compile but put views in the wrong fields.
   */
  private QjItemVideoInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoThreeHpa, @NonNull TextView videoInfoThreeHumidity,
      @NonNull TsFontTextView videoInfoThreeHumidityLevel,
      @NonNull RelativeLayout videoInfoThreeHumidityView, @NonNull TextView videoInfoThreeJi,
      @NonNull TextView videoInfoThreePressure,
      @NonNull TsFontTextView videoInfoThreePressureLevel,
      @NonNull RelativeLayout videoInfoThreePressureView, @NonNull TextView videoInfoThreeWind,
      @NonNull TsFontTextView videoInfoThreeWindLevel,
      @NonNull RelativeLayout videoInfoThreeWindView) {
    this.rootView = rootView;
    this.videoInfoThreeHpa = videoInfoThreeHpa;
    this.videoInfoThreeHumidity = videoInfoThreeHumidity;
    this.videoInfoThreeHumidityLevel = videoInfoThreeHumidityLevel;
    this.videoInfoThreeHumidityView = videoInfoThreeHumidityView;
    this.videoInfoThreeJi = videoInfoThreeJi;
    this.videoInfoThreePressure = videoInfoThreePressure;
    this.videoInfoThreePressureLevel = videoInfoThreePressureLevel;
    this.videoInfoThreePressureView = videoInfoThreePressureView;
    this.videoInfoThreeWind = videoInfoThreeWind;
    this.videoInfoThreeWindLevel = videoInfoThreeWindLevel;
    this.videoInfoThreeWindView = videoInfoThreeWindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent, which bind
    // depends on. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.qj_item_video_info_three, parent, false);
    if (attachToParent) {
      // Attaches after inflation, and parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The first of eleven lookups. Their order decides which id is reported when more than one
      // view is missing.
      id = R.id.video_info_three_hpa;
      // Searches rootView's descendants by id and returns null if none matches. A matching view of
      // another class throws ClassCastException on this assignment.
      TsFontTextView videoInfoThreeHpa = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHpa == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity;
      TextView videoInfoThreeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidity == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_level;
      TsFontTextView videoInfoThreeHumidityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_view;
      RelativeLayout videoInfoThreeHumidityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityView == null) {
        break missingId;
      }

      id = R.id.video_info_three_ji;
      TextView videoInfoThreeJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeJi == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure;
      TextView videoInfoThreePressure = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressure == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_level;
      TsFontTextView videoInfoThreePressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_view;
      RelativeLayout videoInfoThreePressureView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureView == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind;
      TextView videoInfoThreeWind = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWind == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_level;
      TsFontTextView videoInfoThreeWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_view;
      RelativeLayout videoInfoThreeWindView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new QjItemVideoInfoThreeBinding((LinearLayout) rootView, videoInfoThreeHpa,
          videoInfoThreeHumidity, videoInfoThreeHumidityLevel, videoInfoThreeHumidityView,
          videoInfoThreeJi, videoInfoThreePressure, videoInfoThreePressureLevel,
          videoInfoThreePressureView, videoInfoThreeWind, videoInfoThreeWindLevel,
          videoInfoThreeWindView);
    }
    // Turns the id left by the break into its full resource name. For example, if both
    // video_info_three_humidity_level and video_info_three_wind were absent, the earlier lookup
    // breaks first, so only humidity_level appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
