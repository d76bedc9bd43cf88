/*
 * Binds the qj_item_ad_baidu_big_pic layout, a LinearLayout row with an author text, an image, a
 * ConstraintLayout, a title, a delete icon, a divider view and a time text. inflate builds the
 * tree without attaching it during inflation, adds it to the parent afterwards only on request,
 * and hands it to bind. bind searches for seven child ids in order and throws on the first one
 * absent. The eighth field, vParent, is not searched for but is the root itself, so vParent and
 * getRoot return the same view and every field of a returned object is non-null.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemAdBaiduBigPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoVideoBtomAuthor;

  @NonNull
  public final ImageView infoVideoImage;

  @NonNull
  public final ConstraintLayout infoVideoRlyt;

  @NonNull
  public final TextView infoVideoTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  /**
   * Same object as rootView: bind assigns the cast root here instead of finding a child by id.
   */
  @NonNull
  public final LinearLayout vParent;

  private QjItemAdBaiduBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoVideoBtomAuthor, @NonNull ImageView infoVideoImage,
      @NonNull ConstraintLayout infoVideoRlyt, @NonNull TextView infoVideoTitle,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull TextView tvGtime,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.infoVideoBtomAuthor = infoVideoBtomAuthor;
    this.infoVideoImage = infoVideoImage;
    this.infoVideoRlyt = infoVideoRlyt;
    this.infoVideoTitle = infoVideoTitle;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvGtime = tvGtime;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView step below so
    // it happens at most once.
    View root = inflater.inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after an early break it identifies which of the seven
    // children was missing.
    int id;
    missingId: {
      id = R.id.info_video_btom_author;
      TextView infoVideoBtomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoBtomAuthor == null) {
        break missingId;
      }

      id = R.id.info_video_image;
      ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoImage == null) {
        break missingId;
      }

      id = R.id.info_video_rlyt;
      ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoRlyt == null) {
        break missingId;
      }

      id = R.id.info_video_title;
      TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      // No id lookup happens for this field, so this step cannot break out of the block; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout vParent = (LinearLayout) rootView;

      // Reached only after all seven lookups returned a view; the root is passed twice, as
      // rootView and as vParent.
      return new QjItemAdBaiduBigPicBinding((LinearLayout) rootView, infoVideoBtomAuthor,
          infoVideoImage, infoVideoRlyt, infoVideoTitle, ivDelete, line, tvGtime, vParent);
    }
    // The exception message ends with the resource name of the id that failed, taken from the last
    // value stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
