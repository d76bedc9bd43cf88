/*
 * Binds the qj_hour_wendu_item_detail layout, exposing one ImageView and four TextViews found by
 * id under a LinearLayout root. inflate builds the view tree without attaching it, optionally adds
 * it to the parent, then hands it to bind, which resolves every child. An instance exists only
 * when all five children were found and the root is a LinearLayout. Otherwise bind throws instead
 * of returning a partial binding.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjHourWenduItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvStastus;

  @NonNull
  public final TextView tvWendu;

  @NonNull
  public final TextView tvYouliang;

  private QjHourWenduItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvHour, @NonNull TextView tvStastus,
      @NonNull TextView tvWendu, @NonNull TextView tvYouliang) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvStastus = tvStastus;
    this.tvWendu = tvWendu;
    this.tvYouliang = tvYouliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so attachToParent true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.qj_hour_wendu_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHourWenduItemDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run iv_weather, tv_hour, tv_stastus, tv_wendu, tv_youliang. If tv_stastus and
    // tv_youliang are both absent, only tv_stastus is reported, because the break happens at the
    // first miss.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_stastus;
      TextView tvStastus = ViewBindings.findChildViewById(rootView, id);
      if (tvStastus == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.tv_youliang;
      TextView tvYouliang = ViewBindings.findChildViewById(rootView, id);
      if (tvYouliang == null) {
        break missingId;
      }

      return new QjHourWenduItemDetailBinding((LinearLayout) rootView, ivWeather, tvHour,
          tvStastus, tvWendu, tvYouliang);
    }
    // id still holds the last id looked up, which is the missing view's, so its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
