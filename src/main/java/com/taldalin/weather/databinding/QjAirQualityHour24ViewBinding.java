/*
 * Binds the views of the qj_air_quality_hour24_view layout, whose root is a HorizontalScrollView,
 * to typed final fields. Callers either use one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a root that is already inflated. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup finds a
 * view. The first missing child ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAirQualityHour24ViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView homeHour24Rootview;

  @NonNull
  public final LinearLayout llHomeHour24Layout;

  @NonNull
  public final LinearLayout llHourClickView;

  @NonNull
  public final RelativeLayout rlHomeHour24Layout;

  private QjAirQualityHour24ViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView homeHour24Rootview, @NonNull LinearLayout llHomeHour24Layout,
      @NonNull LinearLayout llHourClickView, @NonNull RelativeLayout rlHomeHour24Layout) {
    this.rootView = rootView;
    this.homeHour24Rootview = homeHour24Rootview;
    this.llHomeHour24Layout = llHomeHour24Layout;
    this.llHourClickView = llHourClickView;
    this.rlHomeHour24Layout = rlHomeHour24Layout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; attaching is
    // done by hand afterwards, which means a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.qj_air_quality_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the scroll view field, so no id lookup is made for it; a root of any
      // other type throws ClassCastException here.
      HorizontalScrollView homeHour24Rootview = (HorizontalScrollView) rootView;
      id = R.id.ll_home_hour24_layout;
      LinearLayout llHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHour24Layout == null) {
        break missingId;
      }

      id = R.id.ll_hour_click_view;
      LinearLayout llHourClickView = ViewBindings.findChildViewById(rootView, id);
      if (llHourClickView == null) {
        break missingId;
      }

      id = R.id.rl_home_hour24_layout;
      RelativeLayout rlHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHour24Layout == null) {
        break missingId;
      }

      return new QjAirQualityHour24ViewBinding((HorizontalScrollView) rootView,
          homeHour24Rootview, llHomeHour24Layout, llHourClickView, rlHomeHour24Layout);
    }
    // id still holds the last id that was tried, which is the one whose lookup returned null, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
