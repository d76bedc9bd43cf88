/*
 * Binds the views of one hourly entry in the home twenty-four-hour forecast. Unlike the other row
 * binding, the root here is a LinearLayout and rlRoot is a child found by ID like every other
 * field. bind checks eleven IDs in a fixed order and either returns a complete binding or throws
 * naming the first missing one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * getRoot returns the LinearLayout passed to bind. All public fields are views beneath it.
 */
public final class ItemHome24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final LottieAnimationView lottieBg;

  /**
   * A real child looked up by ID, not the root. Code that treats rlRoot as the row's outer view
   * would act on an inner container.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TsFontTextView tvTempMm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  @NonNull
  public final ImageView vLine;

  /**
   * Takes twelve non-null views, the first being the root and the rest the eleven looked-up
   * children.
   */
  private ItemHome24HourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llTomorrow, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvTemp,
      @NonNull TsFontTextView tvTempMm, @NonNull TextView tvTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindPower, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llTomorrow = llTomorrow;
    this.lottieBg = lottieBg;
    this.rlRoot = rlRoot;
    this.tvTemp = tvTemp;
    this.tvTempMm = tvTempMm;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the row to parent after inflation, so parent may be null only when
   * it is false.
   */
  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated row. Supplying parent still gives the
    // root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_home_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome24HourBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves the failing ID for the resource-name lookup
    // after the block.
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // Because rlRoot is searched among the children here, a layout whose root carries the rlRoot
      // ID would not satisfy this lookup.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempMm;
      TsFontTextView tvTempMm = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMm == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at this point, so a different root type fails only after
      // all lookups pass.
      return new ItemHome24HourBinding((LinearLayout) rootView, ivWeather, llTomorrow, lottieBg,
          rlRoot, tvTemp, tvTempMm, tvTime, tvWeather, tvWind, tvWindPower, vLine);
    }
    // Resolves the failing ID, for example the one for R.id.vLine when the divider is absent, into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that resource name to the decoded prefix to form the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
