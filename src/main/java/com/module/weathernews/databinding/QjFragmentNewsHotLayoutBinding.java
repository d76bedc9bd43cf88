/*
 * Binds the hot-news fragment layout, whose root is a FrameLayout, to thirteen typed view fields.
 * Both inflate overloads end in bind, which searches twelve child ids in a fixed order. bind
 * reuses the root itself as relRootNews and builds the holder only when every lookup succeeds. The
 * first absent view aborts with a NullPointerException carrying its resource name. All fields are
 * final, so a new view tree needs a fresh call to bind rather than updating an existing holder.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentNewsHotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  @NonNull
  public final RelativeLayout lineContainar;

  @NonNull
  public final ImageView moreTbIv;

  /**
   * Not a descendant but the root view itself, so this field and getRoot() refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout relRootNews;

  @NonNull
  public final View shapeView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View viewShadow;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View weatherNewsEmpty;

  @NonNull
  public final RelativeLayout weatherNewsTabRlyt;

  @NonNull
  public final SmartTabLayout2 weatherNewsTablayout;

  @NonNull
  public final CustomerViewPager2 weatherNewsViewpager;

  private QjFragmentNewsHotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView commLoadingStatusview, @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout,
      @NonNull RelativeLayout lineContainar, @NonNull ImageView moreTbIv,
      @NonNull FrameLayout relRootNews, @NonNull View shapeView, @NonNull LinearLayout tabMoreRl,
      @NonNull View topBgView, @NonNull View viewShadow, @NonNull View weatherNewsEmpty,
      @NonNull RelativeLayout weatherNewsTabRlyt, @NonNull SmartTabLayout2 weatherNewsTablayout,
      @NonNull CustomerViewPager2 weatherNewsViewpager) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
    this.lineContainar = lineContainar;
    this.moreTbIv = moreTbIv;
    this.relRootNews = relRootNews;
    this.shapeView = shapeView;
    this.tabMoreRl = tabMoreRl;
    this.topBgView = topBgView;
    this.viewShadow = viewShadow;
    this.weatherNewsEmpty = weatherNewsEmpty;
    this.weatherNewsTabRlyt = weatherNewsTabRlyt;
    this.weatherNewsTablayout = weatherNewsTablayout;
    this.weatherNewsViewpager = weatherNewsViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving attachment
    // to the check below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_fragment_news_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a break leaves the block it still holds the id of
    // the view that was not found, and the message below can name it.
    missingId: {
      id = R.id.comm_loading_statusview;
      // findChildViewById returns its result through an unchecked generic cast. A view found under
      // this id but of another class throws ClassCastException here instead of breaking out.
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      SmartRefreshLayout fragmentHotnewsSmartlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      id = R.id.line_containar;
      RelativeLayout lineContainar = ViewBindings.findChildViewById(rootView, id);
      if (lineContainar == null) {
        break missingId;
      }

      id = R.id.more_tb_iv;
      ImageView moreTbIv = ViewBindings.findChildViewById(rootView, id);
      if (moreTbIv == null) {
        break missingId;
      }

      // No search happens at this step: the root is reused directly. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout relRootNews = (FrameLayout) rootView;

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      LinearLayout tabMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      View weatherNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsEmpty == null) {
        break missingId;
      }

      id = R.id.weather_news_tab_rlyt;
      RelativeLayout weatherNewsTabRlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTabRlyt == null) {
        break missingId;
      }

      id = R.id.weather_news_tablayout;
      SmartTabLayout2 weatherNewsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      CustomerViewPager2 weatherNewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsViewpager == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same instance already passed as
      // relRootNews.
      return new QjFragmentNewsHotLayoutBinding((FrameLayout) rootView, commLoadingStatusview,
          fragmentHotnewsSmartlayout, lineContainar, moreTbIv, relRootNews, shapeView, tabMoreRl,
          topBgView, viewShadow, weatherNewsEmpty, weatherNewsTabRlyt, weatherNewsTablayout,
          weatherNewsViewpager);
    }
    // Only reached through a break, so id names the first view missing in lookup order, for
    // example fragment_hotnews_smartlayout when the status view was found but the refresh layout
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
