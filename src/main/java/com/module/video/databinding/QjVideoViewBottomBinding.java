/*
 * Binds the qj_video_view_bottom layout, a ConstraintLayout root with two RelativeLayouts, two
 * images and three text views. inflate builds the tree and passes it to bind, which finds the
 * children by id, casts the root, and stores everything in final fields. The root is kept twice:
 * privately as rootView_ for getRoot, and publicly as rootView. Both hold the same object, cast
 * from the view given to bind.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVideoViewBottomBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout bottomRlyt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * The same ConstraintLayout object as rootView_, exposed as a public field. bind fills both from
   * the one view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoPlay;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  private QjVideoViewBottomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RelativeLayout bottomRlyt, @NonNull ImageView close,
      @NonNull RelativeLayout contentRl, @NonNull ConstraintLayout rootView,
      @NonNull ImageView videoIcon, @NonNull TextView videoPlay, @NonNull TextView videoTips,
      @NonNull TextView videoTitle) {
    this.rootView_ = rootView_;
    this.bottomRlyt = bottomRlyt;
    this.close = close;
    this.contentRl = contentRl;
    this.rootView = rootView;
    this.videoIcon = videoIcon;
    this.videoPlay = videoPlay;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static QjVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.qj_video_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewBottomBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    // Lookups go bottom_rlyt, close, content_rl, then the root cast, then the four video views,
    // and the first null breaks out with id set to that view. For example, a missing video_play
    // yields an error naming video_play after bottom_rlyt, close, content_rl and video_icon were
    // found.
    missingId: {
      id = R.id.bottom_rlyt;
      RelativeLayout bottomRlyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomRlyt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      // The root is cast here, before the last four lookups. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException even when video_icon or a later view is also
      // missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_play;
      TextView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_tips;
      TextView videoTips = ViewBindings.findChildViewById(rootView, id);
      if (videoTips == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, and the local rootView_ fills the public
      // rootView parameter, so both fields end up holding the same object.
      return new QjVideoViewBottomBinding((ConstraintLayout) rootView, bottomRlyt, close,
          contentRl, rootView_, videoIcon, videoPlay, videoTips, videoTitle);
    }
    // id still holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
