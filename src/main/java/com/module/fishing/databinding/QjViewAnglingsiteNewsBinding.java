/*
 * Binds a news section layout with a RelativeLayout root, a FrameLayout container and a title
 * text. inflate builds the tree from the layout resource and passes it to bind. bind looks up the
 * children by id and throws on the first one missing.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flyNews;

  /**
   * Refers to the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvAnglingNewsTitle;

  private QjViewAnglingsiteNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flyNews, @NonNull RelativeLayout layoutContainer,
      @NonNull TextView tvAnglingNewsTitle) {
    this.rootView = rootView;
    this.flyNews = flyNews;
    this.layoutContainer = layoutContainer;
    this.tvAnglingNewsTitle = tvAnglingNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_anglingsite_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flyNews is looked up first; if it is missing, tv_angling_news_title is not searched and
      // the message names flyNews.
      id = R.id.flyNews;
      FrameLayout flyNews = ViewBindings.findChildViewById(rootView, id);
      if (flyNews == null) {
        break missingId;
      }

      // Assigned by casting the root rather than by id lookup, so id is not changed here and this
      // step cannot cause a miss.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.tv_angling_news_title;
      TextView tvAnglingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnglingNewsTitle == null) {
        break missingId;
      }

      return new QjViewAnglingsiteNewsBinding((RelativeLayout) rootView, flyNews, layoutContainer,
          tvAnglingNewsTitle);
    }
    // id holds whichever of the two lookups failed when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
