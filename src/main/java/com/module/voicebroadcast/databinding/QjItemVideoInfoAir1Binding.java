/*
 * Inflates the qj_item_video_info_air1 layout and keeps final references to five of its descendant
 * views plus the root. Both inflate overloads end in bind. bind looks each view up by id and
 * either throws on the first absent one or passes them all to the private constructor, the only
 * place the fields are set. bind also works on a view inflated elsewhere, as long as its root is a
 * LinearLayout.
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

public final class QjItemVideoInfoAir1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirDes;

  @NonNull
  public final TextView videoInfoAirTitle;

  @NonNull
  public final TsFontTextView videoInfoAirValue;

  @NonNull
  public final RelativeLayout videoInfoAirValueView;

  @NonNull
  public final TextView videoInfoAirZhishu;

  private QjItemVideoInfoAir1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirDes, @NonNull TextView videoInfoAirTitle,
      @NonNull TsFontTextView videoInfoAirValue, @NonNull RelativeLayout videoInfoAirValueView,
      @NonNull TextView videoInfoAirZhishu) {
    this.rootView = rootView;
    this.videoInfoAirDes = videoInfoAirDes;
    this.videoInfoAirTitle = videoInfoAirTitle;
    this.videoInfoAirValue = videoInfoAirValue;
    this.videoInfoAirValueView = videoInfoAirValueView;
    this.videoInfoAirZhishu = videoInfoAirZhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. Attaching happens below instead, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_video_info_air1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_info_air_des;
      // The lookup searches the descendants of rootView and yields null when no view has this id.
      // A view with this id but of another class fails here with a ClassCastException.
      TextView videoInfoAirDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirDes == null) {
        break missingId;
      }

      id = R.id.video_info_air_title;
      TextView videoInfoAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirTitle == null) {
        break missingId;
      }

      id = R.id.video_info_air_value;
      TsFontTextView videoInfoAirValue = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValue == null) {
        break missingId;
      }

      id = R.id.video_info_air_value_view;
      RelativeLayout videoInfoAirValueView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValueView == null) {
        break missingId;
      }

      id = R.id.video_info_air_zhishu;
      TextView videoInfoAirZhishu = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirZhishu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Every constructor argument is
      // non-null at this point.
      return new QjItemVideoInfoAir1Binding((LinearLayout) rootView, videoInfoAirDes,
          videoInfoAirTitle, videoInfoAirValue, videoInfoAirValueView, videoInfoAirZhishu);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message names the
    // missing view. For example, if the first lookup failed, the message ends in
    // id/video_info_air_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
