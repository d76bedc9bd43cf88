/*
 * Binds the qj_view_life_detai_news layout, a LinearLayout root that holds a FrameLayout named
 * newsFl and a title TextView, with the root itself also exposed as rootLl. The inflate overloads
 * inflate the layout and delegate to bind, which can also wrap a view tree inflated elsewhere.
 * bind checks the two looked-up children in order and throws NullPointerException carrying the
 * missing id's resource name if either is absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFl;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvLifeNewsTitle;

  private QjViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout newsFl,
      @NonNull LinearLayout rootLl, @NonNull TextView tvLifeNewsTitle) {
    this.rootView = rootView;
    this.newsFl = newsFl;
    this.rootLl = rootLl;
    this.tvLifeNewsTitle = tvLifeNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent, leaving attaching and layout params
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the call returns this layout's root, which bind
    // needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.qj_view_life_detai_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_fl;
      FrameLayout newsFl = ViewBindings.findChildViewById(rootView, id);
      if (newsFl == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so rootLl and rootView are the same
      // object; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_life_news_title;
      TextView tvLifeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNewsTitle == null) {
        break missingId;
      }

      return new QjViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFl, rootLl,
          tvLifeNewsTitle);
    }
    // id holds whichever of news_fl or tv_life_news_title was looked up last, which is the one
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
