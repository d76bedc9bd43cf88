/*
 * Binds the 24-hour weather index item: a RelativeLayout root holding an empty-state layout, two
 * images, a 15-day row, two RecyclerViewAtViewPager2 lists and a title. bind resolves the seven
 * children in a fixed order and builds the holder only when every one exists. The first missing
 * child stops the search and raises an exception carrying its resource name. inflate routes
 * through bind, and getRoot returns the root view that was passed to bind.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemH24WeatherIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final RelativeLayout ll15day;

  /**
   * recyclerView and rvTab share a type, so only their ids tell them apart; if the ids are swapped
   * in the layout, these fields swap without any error.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvTab;

  @NonNull
  public final TextView tvTitle;

  private QjLayoutItemH24WeatherIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivBg, @NonNull ImageView ivWind,
      @NonNull RelativeLayout ll15day, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull RecyclerViewAtViewPager2 rvTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.ivWind = ivWind;
    this.ll15day = ll15day;
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below.
    View root = inflater.inflate(R.layout.qj_layout_item_h24_weather_index, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyView, ivBg, ivWind, ll15day, recyclerView, rvTab, tvTitle. For example, if
    // emptyView and ivBg are found but ivWind is not, the message names ivWind, and the four after
    // it are never searched.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // A view with this id of a class that is not an ImageView fails with a ClassCastException at
      // this assignment rather than at the null check.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivWind;
      ImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.ll15day;
      RelativeLayout ll15day = ViewBindings.findChildViewById(rootView, id);
      if (ll15day == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerViewAtViewPager2 rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new QjLayoutItemH24WeatherIndexBinding((RelativeLayout) rootView, emptyView, ivBg,
          ivWind, ll15day, recyclerView, rvTab, tvTitle);
    }
    // The resource name of the id that was not found is appended to the decoded text to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
