/*
 * Binds the two views of the qj_no_more_data_item layout, a RelativeLayout and a TextView. Here
 * inflate puts the layout's views straight into the given parent and binds the parent itself, so
 * getRoot returns the caller's container rather than a view from the layout.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjNoMoreDataItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlWeather15dayExpandCollapse;

  @NonNull
  public final TextView tv15dayWeather;

  private QjNoMoreDataItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlWeather15dayExpandCollapse, @NonNull TextView tv15dayWeather) {
    this.rootView = rootView;
    this.rlWeather15dayExpandCollapse = rlWeather15dayExpandCollapse;
    this.tv15dayWeather = tv15dayWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it becomes the root,
    // so a null parent fails at once.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind searches parent next.
    inflater.inflate(R.layout.qj_no_more_data_item, parent);
    return bind(parent);
  }

  @NonNull
  public static QjNoMoreDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Id tracks the current lookup, so if tv_15day_weather is absent, the block exits with id set
    // to it and the exception names that view.
    missingId: {
      id = R.id.rl_weather_15day_expand_collapse;
      RelativeLayout rlWeather15dayExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather15dayExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_15day_weather;
      TextView tv15dayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayWeather == null) {
        break missingId;
      }

      return new QjNoMoreDataItemBinding(rootView, rlWeather15dayExpandCollapse, tv15dayWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
