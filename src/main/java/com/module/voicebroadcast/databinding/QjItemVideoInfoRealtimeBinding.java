/*
 * Inflates the qj_item_video_info_realtime layout and keeps final references to its root and five
 * descendant views for the caller to fill in. Both inflate overloads pass the inflated root to
 * bind. bind finds each view by id and hands them to the private constructor only after all five
 * are present. When one is absent, bind throws a NullPointerException naming the first missing id,
 * so a returned binding never holds a null field.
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

public final class QjItemVideoInfoRealtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoRealtimeAddress;

  @NonNull
  public final TextView videoInfoRealtimeDes;

  @NonNull
  public final TextView videoInfoRealtimeDq;

  @NonNull
  public final TsFontTextView videoInfoRealtimeTemp;

  @NonNull
  public final RelativeLayout videoInfoRealtimeTempView;

  /**
   * Private, so that bind, which has checked every view, is the only way to create an instance.
   */
  private QjItemVideoInfoRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoRealtimeAddress, @NonNull TextView videoInfoRealtimeDes,
      @NonNull TextView videoInfoRealtimeDq, @NonNull TsFontTextView videoInfoRealtimeTemp,
      @NonNull RelativeLayout videoInfoRealtimeTempView) {
    this.rootView = rootView;
    this.videoInfoRealtimeAddress = videoInfoRealtimeAddress;
    this.videoInfoRealtimeDes = videoInfoRealtimeDes;
    this.videoInfoRealtimeDq = videoInfoRealtimeDq;
    this.videoInfoRealtimeTemp = videoInfoRealtimeTemp;
    this.videoInfoRealtimeTempView = videoInfoRealtimeTempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent. If attaching is
    // wanted, the next step does it.
    View root = inflater.inflate(R.layout.qj_item_video_info_realtime, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_info_realtime_address;
      // Searches rootView's children and their descendants and returns null if the id is absent. A
      // view of another class fails on this assignment.
      TextView videoInfoRealtimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeAddress == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_des;
      TextView videoInfoRealtimeDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDes == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_dq;
      TextView videoInfoRealtimeDq = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDq == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp;
      TsFontTextView videoInfoRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp_view;
      RelativeLayout videoInfoRealtimeTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTempView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new QjItemVideoInfoRealtimeBinding((LinearLayout) rootView, videoInfoRealtimeAddress,
          videoInfoRealtimeDes, videoInfoRealtimeDq, videoInfoRealtimeTemp, videoInfoRealtimeTempView);
    }
    // The message gets the full resource name of the id the break left behind. If every view is
    // present except video_info_realtime_dq, that entry is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
