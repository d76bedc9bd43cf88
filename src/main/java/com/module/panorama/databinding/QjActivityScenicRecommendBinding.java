/*
 * Holds typed references to the nineteen views of the qj_activity_scenic_recommend layout, among
 * them an EditText, two ContentRecyclerView lists, a ScrollLayout and a FrameLayout. It offers
 * static factories to inflate that layout or bind to an existing view. Every factory ends in a
 * ViewDataBinding helper called with this layout id, and the runtime builds the generated subclass
 * that fills the final fields in its constructor. Callers reach each view through a field rather
 * than by id lookups.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.panorama.widget.scrolllayout.ScrollLayout;
import com.module.panorama.widget.scrolllayout.content.ContentRecyclerView;
import com.taldalin.tianqi.R;

/**
 * Abstract because only the generated subclass fills the fields, so instances come from the
 * factories below.
 */
public abstract class QjActivityScenicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout contentScrollLayout;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout hintExtend;

  /**
   * Typed as TextView despite its prefix, so any code that casts it to ImageView fails at run
   * time.
   */
  @NonNull
  public final TextView ivLookMore;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RelativeLayout rlRecyclerViewParent;

  @NonNull
  public final RelativeLayout rlScrollContent;

  @NonNull
  public final RelativeLayout rlSearchClear;

  @NonNull
  public final RelativeLayout rlSearchParent;

  @NonNull
  public final ContentRecyclerView rvScenicRecommend;

  @NonNull
  public final ContentRecyclerView rvSearchResult;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final LinearLayout vFinish;

  @NonNull
  public final RelativeLayout vRoot;

  /**
   * Arguments arrive in alphabetical field order. Six of them are RelativeLayouts and two are
   * ContentRecyclerViews, so swapping a same-typed pair still compiles but silently binds the
   * wrong view.
   */
  public QjActivityScenicRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, RelativeLayout contentScrollLayout,
      EditText etSearchContent, LinearLayout hintExtend, TextView ivLookMore, ImageView ivMap,
      ImageView ivSearch, ImageView ivSearchClear, RelativeLayout rlRecyclerViewParent,
      RelativeLayout rlScrollContent, RelativeLayout rlSearchClear, RelativeLayout rlSearchParent,
      ContentRecyclerView rvScenicRecommend, ContentRecyclerView rvSearchResult,
      ScrollLayout scrollDownLayout, TextView tvFinish, TextView tvLookMore, LinearLayout vFinish,
      RelativeLayout vRoot) {
    // Passes the component, root and count of observed local fields to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentScrollLayout = contentScrollLayout;
    this.etSearchContent = etSearchContent;
    this.hintExtend = hintExtend;
    this.ivLookMore = ivLookMore;
    this.ivMap = ivMap;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.rlRecyclerViewParent = rlRecyclerViewParent;
    this.rlScrollContent = rlScrollContent;
    this.rlSearchClear = rlSearchClear;
    this.rlSearchParent = rlSearchParent;
    this.rvScenicRecommend = rvScenicRecommend;
    this.rvSearchResult = rvSearchResult;
    this.scrollDownLayout = scrollDownLayout;
    this.tvFinish = tvFinish;
    this.tvLookMore = tvLookMore;
    this.vFinish = vFinish;
    this.vRoot = vRoot;
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, which is null unless the app set one, and
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this is the one place where the layout id is tied to
    // the inflated view.
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout root gets no container layout parameters
    // and stays detached.
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, null, false, component);
  }

  public static QjActivityScenicRecommendBinding bind(@NonNull View view) {
    // Uses the default component, matching the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityScenicRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated qj_activity_scenic_recommend tree,
    // because the runtime builds the binding for that layout id.
    return (QjActivityScenicRecommendBinding)bind(component, view, R.layout.qj_activity_scenic_recommend);
  }
}
