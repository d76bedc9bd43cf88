/*
 * Binds the share-screen layout qj_activity_weather_share to typed view fields under a
 * LinearLayout root. inflate expands the layout and hands the root to bind, which looks up six
 * child views by id and passes them to the private constructor. A binding is built only after all
 * six lookups succeed, so every public field of a returned object is non-null. If any id is
 * absent, bind throws instead of returning a partial object.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.IndicatorView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityWeatherShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPyy;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager vp;

  private QjActivityWeatherShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPyy,
      @NonNull ImageView ivQq, @NonNull ImageView ivWeiXin, @NonNull Toolbar toolBar,
      @NonNull IndicatorView viewIndicator, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivPyy = ivPyy;
    this.ivQq = ivQq;
    this.ivWeiXin = ivWeiXin;
    this.toolBar = toolBar;
    this.viewIndicator = viewIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has no container to resolve the root's layout_*
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated view rather than the parent, while a
    // non-null parent still supplies the LayoutParams type for the root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.qj_activity_weather_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityWeatherShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block at the first one missing.
    int id;
    // id is assigned just before each lookup, so on break it holds the first missing view. For
    // example, if iv_pyy is found but iv_qq is absent, id equals R.id.iv_qq when control reaches
    // the throw, and later ids are never checked.
    missingId: {
      id = R.id.iv_pyy;
      ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
      if (ivPyy == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout reaches this cast only after all six lookups succeed,
      // and then throws ClassCastException.
      return new QjActivityWeatherShareBinding((LinearLayout) rootView, ivPyy, ivQq, ivWeiXin,
          toolBar, viewIndicator, vp);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
