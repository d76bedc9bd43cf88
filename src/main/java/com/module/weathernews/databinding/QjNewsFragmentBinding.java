/*
 * Holds typed references to the views of the qj_news_fragment layout. Its root is an
 * AdFrameLayoutContainer, and below it sit a StatusView, a SmartRefreshLayout, a ChildRecyclerView
 * and several RelativeLayout, ImageView and TextView children. Inflate builds the view tree and
 * hands the root to bind, which resolves each child by id in a fixed order. The holder is
 * constructed only after every child is found. The root is exposed twice, through getRoot and
 * through layoutContainer, and both refer to the same object. Any missing id ends in a
 * NullPointerException whose message carries that id's resource name.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjNewsFragmentBinding implements ViewBinding {
  /**
   * This is the same object as layoutContainer, since bind casts the one passed view to
   * AdFrameLayoutContainer for both fields.
   */
  @NonNull
  private final AdFrameLayoutContainer rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  /**
   * This field is not looked up by id; bind assigns the root view itself here, so it is the root
   * under a second name.
   */
  @NonNull
  public final AdFrameLayoutContainer layoutContainer;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final ChildRecyclerView newsRecyclerview;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  private QjNewsFragmentBinding(@NonNull AdFrameLayoutContainer rootView,
      @NonNull StatusView commLoadingStatusview, @NonNull AdFrameLayoutContainer layoutContainer,
      @NonNull RelativeLayout newsRecommendsRefresh, @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull ChildRecyclerView newsRecyclerview, @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsIcon, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.layoutContainer = layoutContainer;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.newsRecyclerview = newsRecyclerview;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public AdFrameLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false resolves the root's layout params against
    // that parent without attaching it. Attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.qj_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind receives the root of the inflated layout, so all the child lookups search beneath it.
    return bind(root);
  }

  @NonNull
  public static QjNewsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Id is updated before each lookup, so a break always leaves it naming the first absent child.
    // For example, if news_recommends_refresh_image is missing, the status view and
    // news_recommends_refresh are found, and the block exits with id set to
    // R.id.news_recommends_refresh_image.
    missingId: {
      id = R.id.comm_loading_statusview;
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed and no null check follows. If rootView is
      // not an AdFrameLayoutContainer, this cast throws ClassCastException after the status view
      // lookup but before any later child is searched.
      AdFrameLayoutContainer layoutContainer = (AdFrameLayoutContainer) rootView;

      id = R.id.news_recommends_refresh;
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      TextView newsRecommendsRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      RelativeLayout newsRecommendsRefreshTipsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.news_recyclerview;
      ChildRecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      // The SmartRefreshLayout is found by id among the root's descendants like the other
      // children, not taken from the root.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      RelativeLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      ImageView srlClassicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups succeeded. The same rootView is passed both as the
      // root and as layoutContainer.
      return new QjNewsFragmentBinding((AdFrameLayoutContainer) rootView, commLoadingStatusview,
          layoutContainer, newsRecommendsRefresh, newsRecommendsRefreshImage,
          newsRecommendsRefreshTips, newsRecommendsRefreshTipsLlyt, newsRecyclerview,
          rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter, srlClassicsIcon,
          srlClassicsTitle);
    }
    // The resource name of the last id set is appended to the decoded text, so the message points
    // to the view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
