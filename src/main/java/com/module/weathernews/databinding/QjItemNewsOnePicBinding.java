/*
 * Binds the qj_item_news_one_pic layout, a LinearLayout row with one image, a delete icon, a
 * divider view, two time texts and a title. inflate builds the tree without attaching it during
 * inflation, adds it to the parent afterwards if asked, and passes it to bind. bind searches for
 * six child ids in order and throws naming the first absent one. llInfoStreamRoot is the root
 * itself cast to LinearLayout, so it and getRoot return the same view and no field of a returned
 * object is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemNewsOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llInfoStreamRoot;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTitle;

  private QjItemNewsOnePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull LinearLayout llInfoStreamRoot,
      @NonNull TextView tvGtime, @NonNull TextView tvSourceTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llInfoStreamRoot = llInfoStreamRoot;
    this.tvGtime = tvGtime;
    this.tvSourceTime = tvSourceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root reaches bind; the parent is added to
    // only by the addView call below.
    View root = inflater.inflate(R.layout.qj_item_news_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsOnePicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the child that was
    // missing.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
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

      // No id is assigned or looked up for this field, so it cannot cause a break; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new QjItemNewsOnePicBinding((LinearLayout) rootView, imgOne, ivDelete, line,
          llInfoStreamRoot, tvGtime, tvSourceTime, tvTitle);
    }
    // The message ends with the resource name of the last id tried, for example the tv_source_time
    // name if that child alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
