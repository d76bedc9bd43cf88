/*
 * Binds the home item layout to typed references. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind finds each required child by id, checks that it is
 * present, and passes them all to the private constructor. The result holds final references that
 * callers read directly instead of searching the tree again, and getRoot returns the top
 * ConstraintLayout. An absent child stops binding with an exception rather than yielding a partly
 * filled object.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.widget.FlipLayout;
import com.taldalin.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

/**
 * Instances are built only by bind, so every public field is non-null once an object exists. The
 * fields are final, so a binding refers to one view tree for its whole life; another tree needs a
 * fresh inflate or bind.
 */
public final class QjLayoutItemHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLeft;

  @NonNull
  public final FrameLayout adRight;

  @NonNull
  public final TextView homeItemRealtimeLine;

  /**
   * Declared as plain View, so callers must cast if they need more than View methods.
   */
  @NonNull
  public final View homeItemRealtimeLlyt;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkycon;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkyconTips;

  @NonNull
  public final FlipLayout homeItemRealtimeTemp;

  @NonNull
  public final RelativeLayout homeItemSatelliteRlyt;

  @NonNull
  public final ImageView homeItemSatelliteTips;

  @NonNull
  public final LottieAnimationView homeItemSatelliteView;

  @NonNull
  public final FrameLayout homeItemSkyconviewFlyt;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final QjFixViewFlipper homeItemViewflipperTmp;

  @NonNull
  public final LottieAnimationView homeItemVoiceLottie;

  @NonNull
  public final ConstraintLayout homeItemWarningClyt;

  @NonNull
  public final FrameLayout homeItemWeatheranimFlty;

  @NonNull
  public final ImageView imageVoiceTips;

  @NonNull
  public final ImageView ivKeyWord;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final ConstraintLayout llWeatherDesc;

  @NonNull
  public final QjMarqueeTextView tvDesc;

  @NonNull
  public final ImageView typhoonImage;

  /**
   * Reached only from bind after every lookup has succeeded; it stores references and does no
   * checking of its own.
   */
  private QjLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLeft,
      @NonNull FrameLayout adRight, @NonNull TextView homeItemRealtimeLine,
      @NonNull View homeItemRealtimeLlyt, @NonNull TsFontTextView homeItemRealtimeSkycon,
      @NonNull TsFontTextView homeItemRealtimeSkyconTips, @NonNull FlipLayout homeItemRealtimeTemp,
      @NonNull RelativeLayout homeItemSatelliteRlyt, @NonNull ImageView homeItemSatelliteTips,
      @NonNull LottieAnimationView homeItemSatelliteView, @NonNull FrameLayout homeItemSkyconviewFlyt,
      @NonNull ImageView homeItemTopRealtimeTempDu, @NonNull QjFixViewFlipper homeItemViewflipperTmp,
      @NonNull LottieAnimationView homeItemVoiceLottie,
      @NonNull ConstraintLayout homeItemWarningClyt, @NonNull FrameLayout homeItemWeatheranimFlty,
      @NonNull ImageView imageVoiceTips, @NonNull ImageView ivKeyWord,
      @NonNull ConstraintLayout layoutHomeRoot, @NonNull FrameLayout layoutVoice,
      @NonNull ConstraintLayout llWeatherDesc, @NonNull QjMarqueeTextView tvDesc,
      @NonNull ImageView typhoonImage) {
    this.rootView = rootView;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.homeItemRealtimeLine = homeItemRealtimeLine;
    this.homeItemRealtimeLlyt = homeItemRealtimeLlyt;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.homeItemRealtimeSkyconTips = homeItemRealtimeSkyconTips;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemSatelliteRlyt = homeItemSatelliteRlyt;
    this.homeItemSatelliteTips = homeItemSatelliteTips;
    this.homeItemSatelliteView = homeItemSatelliteView;
    this.homeItemSkyconviewFlyt = homeItemSkyconviewFlyt;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemViewflipperTmp = homeItemViewflipperTmp;
    this.homeItemVoiceLottie = homeItemVoiceLottie;
    this.homeItemWarningClyt = homeItemWarningClyt;
    this.homeItemWeatheranimFlty = homeItemWeatheranimFlty;
    this.imageVoiceTips = imageVoiceTips;
    this.ivKeyWord = ivKeyWord;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutVoice = layoutVoice;
    this.llWeatherDesc = llWeatherDesc;
    this.tvDesc = tvDesc;
    this.typhoonImage = typhoonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element in the XML are not turned
   * into LayoutParams. The result is left detached for the caller to add.
   */
  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type without attaching it. Attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.qj_layout_item_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is attached before binding, so it is already in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants include every id below. Lookups
   * run in field order, and the first missing one ends the method with an exception.
   */
  @NonNull
  public static QjLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the first missing view.
    int id;
    // This labeled block stands in for a goto: every break jumps past the return to the error
    // code, with id still holding the id that failed. For example, if adLeft is found but adRight
    // is not, id is R.id.adRight when the break happens, so the message names adRight rather than
    // adLeft or a later view.
    missingId: {
      id = R.id.adLeft;
      FrameLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FrameLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_line;
      TextView homeItemRealtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLine == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_llyt;
      View homeItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLlyt == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon;
      TsFontTextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon_tips;
      TsFontTextView homeItemRealtimeSkyconTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkyconTips == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_temp;
      FlipLayout homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_rlyt;
      RelativeLayout homeItemSatelliteRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_tips;
      ImageView homeItemSatelliteTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteTips == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_view;
      LottieAnimationView homeItemSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteView == null) {
        break missingId;
      }

      id = R.id.home_item_skyconview_flyt;
      FrameLayout homeItemSkyconviewFlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSkyconviewFlyt == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.home_item_viewflipper_tmp;
      QjFixViewFlipper homeItemViewflipperTmp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewflipperTmp == null) {
        break missingId;
      }

      id = R.id.home_item_voice_lottie;
      LottieAnimationView homeItemVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVoiceLottie == null) {
        break missingId;
      }

      id = R.id.home_item_warning_clyt;
      ConstraintLayout homeItemWarningClyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningClyt == null) {
        break missingId;
      }

      id = R.id.home_item_weatheranim_flty;
      FrameLayout homeItemWeatheranimFlty = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatheranimFlty == null) {
        break missingId;
      }

      id = R.id.imageVoiceTips;
      ImageView imageVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (imageVoiceTips == null) {
        break missingId;
      }

      id = R.id.ivKeyWord;
      ImageView ivKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyWord == null) {
        break missingId;
      }

      // The root is taken by this cast instead of a lookup, so layoutHomeRoot and getRoot return
      // the same object. A root of any other type throws ClassCastException here, but only after
      // all earlier lookups have succeeded.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.layoutVoice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.llWeatherDesc;
      ConstraintLayout llWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      QjMarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.typhoon_image;
      ImageView typhoonImage = ViewBindings.findChildViewById(rootView, id);
      if (typhoonImage == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new QjLayoutItemHomeBinding((ConstraintLayout) rootView, adLeft, adRight,
          homeItemRealtimeLine, homeItemRealtimeLlyt, homeItemRealtimeSkycon,
          homeItemRealtimeSkyconTips, homeItemRealtimeTemp, homeItemSatelliteRlyt,
          homeItemSatelliteTips, homeItemSatelliteView, homeItemSkyconviewFlyt,
          homeItemTopRealtimeTempDu, homeItemViewflipperTmp, homeItemVoiceLottie,
          homeItemWarningClyt, homeItemWeatheranimFlty, imageVoiceTips, ivKeyWord, layoutHomeRoot,
          layoutVoice, llWeatherDesc, tvDesc, typhoonImage);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // their own namespace. getResourceName turns the int id into a full name of the form
    // package:type/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the missing view, and its message ends with the resource
    // name found above.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
