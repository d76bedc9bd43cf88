/*
 * Binds the qj_activity_ranking_share layout into typed final fields: a LinearLayout root holding
 * a RatioImageView and four ImageViews. inflate builds the view tree and passes it to bind. bind
 * finds the five children in a fixed order. It either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find. The binding holds only these
 * references and never changes them.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.RatioImageView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityRankingShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPyy;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final RatioImageView ivSharePic;

  @NonNull
  public final ImageView ivWeiXin;

  /**
   * Called only from bind after all five lookups succeed, so no field is ever null.
   */
  private QjActivityRankingShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPyy, @NonNull ImageView ivQq, @NonNull RatioImageView ivSharePic,
      @NonNull ImageView ivWeiXin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPyy = ivPyy;
    this.ivQq = ivQq;
    this.ivSharePic = ivSharePic;
    this.ivWeiXin = ivWeiXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_ranking_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityRankingShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break from any check jumps past the return to the error path, with id set to the id just
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pyy;
      ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
      if (ivPyy == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      // The generic result is only checked by this assignment, so a view of another type under
      // this id fails with ClassCastException here rather than being reported as missing.
      RatioImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout passes all lookups and then
      // throws ClassCastException.
      return new QjActivityRankingShareBinding((LinearLayout) rootView, ivClose, ivPyy, ivQq,
          ivSharePic, ivWeiXin);
    }
    // If iv_qq is absent, ivClose and ivPyy are found, the block breaks at iv_qq, and the resource
    // name of iv_qq ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
