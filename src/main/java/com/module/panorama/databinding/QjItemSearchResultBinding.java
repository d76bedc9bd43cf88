/*
 * Wraps the search result item layout in a typed ViewBinding, exposing a LinearLayout of scenic
 * tags, two FontSizeTextViews for the scene name and location, and the RelativeLayout root again
 * as rlSearchResultRoot. The inflate overloads inflate the layout detached, optionally attach it,
 * and hand the root to bind. bind resolves the children in field order and either returns the
 * binding or throws a NullPointerException naming the missing view.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout rlSearchResultRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private QjItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout rlSearchResultRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.rlSearchResultRoot = rlSearchResultRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the addView below attaches it, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The order here is ll_scenic_tags_layout, then tv_scene_name, then tv_scenic_location. With
    // the tags layout present but tv_scene_name absent, id still holds tv_scene_name's id at the
    // break, and the message names that view.
    missingId: {
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // rlSearchResultRoot is taken from the root, not looked up, so it can never be missing. It
      // and getRoot return the same RelativeLayout, and a root of another type fails the cast.
      RelativeLayout rlSearchResultRoot = (RelativeLayout) rootView;

      id = R.id.tv_scene_name;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_location;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      return new QjItemSearchResultBinding((RelativeLayout) rootView, llScenicTagsLayout,
          rlSearchResultRoot, tvSceneName, tvScenicLocation);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
