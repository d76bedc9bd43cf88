/*
 * Wraps the inflated home weather reminder dialog layout in one object that holds typed references
 * to its views. Either inflate overload expands the layout resource and passes the root to bind.
 * bind looks up eighteen child views by ID, reuses the root itself as rlRootLayout, and passes all
 * of them to the private constructor. If any child is absent, bind stops at the first one and
 * throws, so a binding never holds a partial set of views.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from.
 */
public final class DialogHomeWeatherReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer1;

  @NonNull
  public final RelativeLayout adContainer2;

  @NonNull
  public final ImageView bgRain;

  @NonNull
  public final ImageView bgTemperature;

  @NonNull
  public final ImageView ivDianZan;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final LottieAnimationView lottieDianZan;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRain;

  /**
   * Not a separate child: bind assigns the root view here, so this and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView vClose;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private DialogHomeWeatherReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer1, @NonNull RelativeLayout adContainer2,
      @NonNull ImageView bgRain, @NonNull ImageView bgTemperature, @NonNull ImageView ivDianZan,
      @NonNull ImageView ivFestival, @NonNull ImageView ivRain, @NonNull ImageView ivTemperature,
      @NonNull LottieAnimationView lottieDianZan, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRain, @NonNull RelativeLayout rlRootLayout,
      @NonNull RelativeLayout rlTemperature, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvDianZan, @NonNull TextView tvRain, @NonNull TextView tvTemperature,
      @NonNull TextView vClose) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.bgRain = bgRain;
    this.bgTemperature = bgTemperature;
    this.ivDianZan = ivDianZan;
    this.ivFestival = ivFestival;
    this.ivRain = ivRain;
    this.ivTemperature = ivTemperature;
    this.lottieDianZan = lottieDianZan;
    this.rlContent = rlContent;
    this.rlRain = rlRain;
    this.rlRootLayout = rlRootLayout;
    this.rlTemperature = rlTemperature;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDianZan = tvDianZan;
    this.tvRain = tvRain;
    this.tvTemperature = tvTemperature;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element of the layout cannot be turned into
   * LayoutParams, because there is no parent to create them.
   */
  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching its type. Attachment is left
    // false here and done by hand below, because inflating with attach true returns the parent
    // rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_home_weather_reminder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing-view failure is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still in scope for the
    // error message below.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view in this order. Normal completion returns from inside the block, so reaching the
    // code after it always means a lookup failed.
    missingId: {
      id = R.id.adContainer1;
      RelativeLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.adContainer2;
      RelativeLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.bgRain;
      ImageView bgRain = ViewBindings.findChildViewById(rootView, id);
      if (bgRain == null) {
        break missingId;
      }

      id = R.id.bgTemperature;
      ImageView bgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bgTemperature == null) {
        break missingId;
      }

      id = R.id.ivDianZan;
      ImageView ivDianZan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianZan == null) {
        break missingId;
      }

      id = R.id.ivFestival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.ivRain;
      ImageView ivRain = ViewBindings.findChildViewById(rootView, id);
      if (ivRain == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.lottieDianZan;
      LottieAnimationView lottieDianZan = ViewBindings.findChildViewById(rootView, id);
      if (lottieDianZan == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlRain;
      RelativeLayout rlRain = ViewBindings.findChildViewById(rootView, id);
      if (rlRain == null) {
        break missingId;
      }

      // No lookup is done for this view. The root is cast directly, and a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view error.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlTemperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      TextView tvDianZan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // rootView and rlRootLayout are passed as two arguments but refer to the same view.
      return new DialogHomeWeatherReminderBinding((RelativeLayout) rootView, adContainer1,
          adContainer2, bgRain, bgTemperature, ivDianZan, ivFestival, ivRain, ivTemperature,
          lottieDianZan, rlContent, rlRain, rlRootLayout, rlTemperature, text1, text2, tvDianZan,
          tvRain, tvTemperature, vClose);
    }
    // Turns the numeric ID into its resource name. For example, if tvRain is absent, the name is
    // the one registered for R.id.tvRain.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name, so the exception message identifies
    // which view is missing.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
