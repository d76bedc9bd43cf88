/*
 * Turns the layout R.layout.qj_vp_rv_weather_item_big into a holder with final, typed fields for
 * its weather image, item container, four text views and divider. The inflate overloads inflate
 * the layout, optionally attach it, and delegate to bind. bind looks up the seven child ids in
 * order and stops at the first one absent. Unlike some sibling bindings, the root is kept only in
 * the private field returned by getRoot.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjVpRvWeatherItemBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final QjFontTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvDateinfo;

  @NonNull
  public final QjMarqueeTextView tvWeather;

  @NonNull
  public final QjFontTextView tvWendu;

  @NonNull
  public final View viewDivider;

  private QjVpRvWeatherItemBigBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull QjFontTextView tvDate,
      @NonNull QjMarqueeTextView tvDateinfo, @NonNull QjMarqueeTextView tvWeather,
      @NonNull QjFontTextView tvWendu, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVpRvWeatherItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVpRvWeatherItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent is used only for layout params, and the
    // explicit addView below performs the attach. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.qj_vp_rv_weather_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVpRvWeatherItemBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id set to the lookup
    // that failed. Lookups go in field order, so if everything up to tv_weather is found but
    // tv_wendu is missing, id ends as R.id.tv_wendu.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      QjFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      QjMarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      QjMarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      QjFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded. A non-FrameLayout root
      // therefore gets past all seven lookups and only then throws ClassCastException.
      return new QjVpRvWeatherItemBigBinding((FrameLayout) rootView, ivWeather, llItem, tvDate,
          tvDateinfo, tvWeather, tvWendu, viewDivider);
    }
    // The id of the first missing view is resolved to its full resource name, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
