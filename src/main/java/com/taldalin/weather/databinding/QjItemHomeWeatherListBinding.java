/*
 * Gives typed access to a row layout made of a RelativeLayout root and five child views. inflate
 * creates the tree and passes it to bind, which finds each child by id before building the
 * binding. A child that cannot be found ends binding with a NullPointerException that names its
 * resource.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemHomeWeatherListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytWeather;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeWeatherListBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clytWeather, @NonNull FrameLayout container,
      @NonNull TextView title, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clytWeather = clytWeather;
    this.container = container;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens through addView below, which
    // needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.qj_item_home_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeWeatherListBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup lets a break report the first missing view. Lookups run in
    // the order bottom, clyt_weather, container, title, zanContainer, and stop at the first
    // failure.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_weather;
      ConstraintLayout clytWeather = ViewBindings.findChildViewById(rootView, id);
      if (clytWeather == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new QjItemHomeWeatherListBinding((RelativeLayout) rootView, bottom, clytWeather,
          container, title, zanContainer);
    }
    // Converts the recorded int id into its package:id/entry resource name and appends that name
    // to the StringDecoder.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
