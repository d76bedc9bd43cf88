/*
 * Typed handle to the video screen layout. It holds one final field for each view that has an id,
 * plus the nested binding of the bottom control layout. The static inflate and bind factories
 * route into ViewDataBinding with this layout's id. ViewDataBinding then asks the module mapper,
 * which builds the concrete QjActivityVideoLayoutBindingImpl. The fields are set once by that
 * subclass's constructor and never reassigned.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taldalin.tianqi.R;

public abstract class QjActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included layout, not a View; its own fields reach the bottom
   * control views.
   */
  @NonNull
  public final QjIncludeBottomCtrlLayoutBinding includeCtrlLayout;

  @NonNull
  public final ImageView videoActBack;

  @NonNull
  public final ClassicsHeader videoActClassheader;

  @NonNull
  public final StatusView videoActNetworkErrorview;

  @NonNull
  public final ParentRecyclerView videoActRecyclerview;

  @NonNull
  public final TextView videoActRefresh;

  @NonNull
  public final ImageView videoActRefreshIv;

  @NonNull
  public final SmartRefreshLayout videoActRefreshlayout;

  @NonNull
  public final RelativeLayout videoActRefreshrlyt;

  @NonNull
  public final TextView videoActTitle;

  @NonNull
  public final RelativeLayout videoActTitleRlyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 1 for the included binding.
   */
  public QjActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QjIncludeBottomCtrlLayoutBinding includeCtrlLayout, ImageView videoActBack,
      ClassicsHeader videoActClassheader, StatusView videoActNetworkErrorview,
      ParentRecyclerView videoActRecyclerview, TextView videoActRefresh, ImageView videoActRefreshIv,
      SmartRefreshLayout videoActRefreshlayout, RelativeLayout videoActRefreshrlyt,
      TextView videoActTitle, RelativeLayout videoActTitleRlyt, LinearLayout weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCtrlLayout = includeCtrlLayout;
    this.videoActBack = videoActBack;
    this.videoActClassheader = videoActClassheader;
    this.videoActNetworkErrorview = videoActNetworkErrorview;
    this.videoActRecyclerview = videoActRecyclerview;
    this.videoActRefresh = videoActRefresh;
    this.videoActRefreshIv = videoActRefreshIv;
    this.videoActRefreshlayout = videoActRefreshlayout;
    this.videoActRefreshrlyt = videoActRefreshrlyt;
    this.videoActTitle = videoActTitle;
    this.videoActTitleRlyt = videoActTitleRlyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which may be null.
   */
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload.
   */
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result through the mapper, which decides
    // the concrete class returned here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_video_layout, null, false, component);
  }

  /**
   * The view must be this layout's tagged root; the mapper throws if the tag is missing or does
   * not match.
   */
  public static QjActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds QjActivityVideoLayoutBindingImpl for this layout
    // id.
    return (QjActivityVideoLayoutBinding)bind(component, view, R.layout.qj_activity_video_layout);
  }
}
