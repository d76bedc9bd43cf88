/*
 * Inflates the qj_item_video_info_day layout and binds seven of its descendant views to final
 * fields alongside the LinearLayout root: one TsFontTextView, one RelativeLayout and five
 * TextViews. Either inflate overload funnels into bind, and only bind calls the private
 * constructor, so an instance exists only when every view was found. Lookups run in field order,
 * and the first failed id becomes part of a NullPointerException message. The fields are set once
 * and never reassigned, so one binding stays tied to one inflated view tree.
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

public final class QjItemVideoInfoDayBinding implements ViewBinding {
  /**
   * The same view object that was given to bind, cast to LinearLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoDayMax;

  @NonNull
  public final TextView videoInfoDayMin;

  @NonNull
  public final TextView videoInfoDaySkycon;

  @NonNull
  public final RelativeLayout videoInfoDayTempView;

  @NonNull
  public final TextView videoInfoDayTitle;

  @NonNull
  public final TextView videoInfoDayZd;

  @NonNull
  public final TextView videoInfoDayZg;

  private QjItemVideoInfoDayBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoDayMax, @NonNull TextView videoInfoDayMin,
      @NonNull TextView videoInfoDaySkycon, @NonNull RelativeLayout videoInfoDayTempView,
      @NonNull TextView videoInfoDayTitle, @NonNull TextView videoInfoDayZd,
      @NonNull TextView videoInfoDayZg) {
    this.rootView = rootView;
    this.videoInfoDayMax = videoInfoDayMax;
    this.videoInfoDayMin = videoInfoDayMin;
    this.videoInfoDaySkycon = videoInfoDaySkycon;
    this.videoInfoDayTempView = videoInfoDayTempView;
    this.videoInfoDayTitle = videoInfoDayTitle;
    this.videoInfoDayZd = videoInfoDayZd;
    this.videoInfoDayZg = videoInfoDayZg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.qj_item_video_info_day, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The root is attached only after inflation, so the binding
      // still refers to the child and not the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_info_day_max;
      // A descendant search by id that returns null when the id is absent. The declared type must
      // match the view in the layout, or the assignment throws ClassCastException.
      TsFontTextView videoInfoDayMax = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMax == null) {
        break missingId;
      }

      id = R.id.video_info_day_min;
      TextView videoInfoDayMin = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMin == null) {
        break missingId;
      }

      id = R.id.video_info_day_skycon;
      TextView videoInfoDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDaySkycon == null) {
        break missingId;
      }

      id = R.id.video_info_day_temp_view;
      RelativeLayout videoInfoDayTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTempView == null) {
        break missingId;
      }

      id = R.id.video_info_day_title;
      TextView videoInfoDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTitle == null) {
        break missingId;
      }

      id = R.id.video_info_day_zd;
      TextView videoInfoDayZd = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZd == null) {
        break missingId;
      }

      id = R.id.video_info_day_zg;
      TextView videoInfoDayZg = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZg == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every constructor argument is non-null. A root that is not
      // a LinearLayout fails this cast.
      return new QjItemVideoInfoDayBinding((LinearLayout) rootView, videoInfoDayMax, videoInfoDayMin,
          videoInfoDaySkycon, videoInfoDayTempView, videoInfoDayTitle, videoInfoDayZd, videoInfoDayZg);
    }
    // Resolves the id left by the break to its resource name. For example, if the four views
    // before video_info_day_title were found and that one was absent, the message would end with
    // video_info_day_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
