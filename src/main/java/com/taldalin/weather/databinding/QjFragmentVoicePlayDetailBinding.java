/*
 * Binds the views of the qj_fragment_voice_play_detail layout to typed fields, so callers reach
 * each child without their own findViewById calls. inflate builds the view tree from the layout
 * and hands its root to bind. bind can also be called alone on a tree inflated elsewhere; it looks
 * up each expected child by id in a fixed order and passes them all to the private constructor.
 * The first id that cannot be found stops the lookup and ends up in a NullPointerException
 * message, so a binding object exists only when every field holds a view. The root view itself
 * fills both getRoot and layoutRoot.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Its views sit in final fields set once by the private constructor, so whoever keeps the binding
 * keeps the whole view tree reachable.
 */
public final class QjFragmentVoicePlayDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object in as layoutRoot as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomFeedback;

  @NonNull
  public final RelativeLayout bottomFlyt;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView bottomVolumeDown;

  @NonNull
  public final ImageView bottomVolumeUp;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView ivVoicePlaySetting;

  /**
   * Not a looked-up child: bind fills it by casting the root view, so it refers to the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView voiceEmpty;

  @NonNull
  public final ClassicsHeader voiceFrgtHeader;

  @NonNull
  public final ParentRecyclerView voiceFrgtRecyclerview;

  @NonNull
  public final SmartRefreshLayout voiceFrgtSmartRefreshLayout;

  @NonNull
  public final StatusView voiceFrgtViewStatus;

  @NonNull
  public final FrameLayout voiceTaskFlyt;

  @NonNull
  public final ConstraintLayout warningClyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private QjFragmentVoicePlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomFeedback, @NonNull RelativeLayout bottomFlyt,
      @NonNull View bottomView, @NonNull ImageView bottomVolumeDown,
      @NonNull ImageView bottomVolumeUp, @NonNull TextView homeWeatherNewBack,
      @NonNull ImageView ivVoicePlaySetting, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatSeekBar seekBar, @NonNull FrameLayout test, @NonNull TextView textTitle,
      @NonNull TextView voiceEmpty, @NonNull ClassicsHeader voiceFrgtHeader,
      @NonNull ParentRecyclerView voiceFrgtRecyclerview,
      @NonNull SmartRefreshLayout voiceFrgtSmartRefreshLayout,
      @NonNull StatusView voiceFrgtViewStatus, @NonNull FrameLayout voiceTaskFlyt,
      @NonNull ConstraintLayout warningClyt, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.bottomFeedback = bottomFeedback;
    this.bottomFlyt = bottomFlyt;
    this.bottomView = bottomView;
    this.bottomVolumeDown = bottomVolumeDown;
    this.bottomVolumeUp = bottomVolumeUp;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.ivVoicePlaySetting = ivVoicePlaySetting;
    this.layoutRoot = layoutRoot;
    this.seekBar = seekBar;
    this.test = test;
    this.textTitle = textTitle;
    this.voiceEmpty = voiceEmpty;
    this.voiceFrgtHeader = voiceFrgtHeader;
    this.voiceFrgtRecyclerview = voiceFrgtRecyclerview;
    this.voiceFrgtSmartRefreshLayout = voiceFrgtSmartRefreshLayout;
    this.voiceFrgtViewStatus = voiceFrgtViewStatus;
    this.voiceTaskFlyt = voiceTaskFlyt;
    this.warningClyt = warningClyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into layout params;
   * use the three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static QjFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's layout params, while attachToRoot stays
    // false. That way this call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.qj_fragment_voice_play_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding children with the expected ids. A
   * root of another type fails with a ClassCastException once the lookups reach the cast of
   * layoutRoot.
   */
  @NonNull
  public static QjFragmentVoicePlayDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup jumps past the constructor call to the error path below, so only the
    // first missing id in this order is reported; e.g. if both seekBar and textTitle are absent,
    // the message names seekBar.
    missingId: {
      id = R.id.bottom_feedback;
      LinearLayout bottomFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeedback == null) {
        break missingId;
      }

      id = R.id.bottom_flyt;
      RelativeLayout bottomFlyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlyt == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_volume_down;
      ImageView bottomVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (bottomVolumeDown == null) {
        break missingId;
      }

      id = R.id.bottom_volume_up;
      ImageView bottomVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (bottomVolumeUp == null) {
        break missingId;
      }

      id = R.id.home_weather_new_back;
      TextView homeWeatherNewBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      id = R.id.iv_voice_play_setting;
      ImageView ivVoicePlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlaySetting == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout is only detected
      // after the first seven ids have been found. If one of those is missing, a
      // NullPointerException comes first.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.voice_empty;
      TextView voiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voiceEmpty == null) {
        break missingId;
      }

      id = R.id.voice_frgt_header;
      ClassicsHeader voiceFrgtHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtHeader == null) {
        break missingId;
      }

      id = R.id.voice_frgt_recyclerview;
      ParentRecyclerView voiceFrgtRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtRecyclerview == null) {
        break missingId;
      }

      id = R.id.voice_frgt_smart_refresh_layout;
      SmartRefreshLayout voiceFrgtSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_frgt_view_status;
      StatusView voiceFrgtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtViewStatus == null) {
        break missingId;
      }

      id = R.id.voice_task_flyt;
      FrameLayout voiceTaskFlyt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTaskFlyt == null) {
        break missingId;
      }

      id = R.id.warning_clyt;
      ConstraintLayout warningClyt = ViewBindings.findChildViewById(rootView, id);
      if (warningClyt == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again here and passed
      // alongside layoutRoot, so both fields hold one object.
      return new QjFragmentVoicePlayDetailBinding((ConstraintLayout) rootView, bottomFeedback,
          bottomFlyt, bottomView, bottomVolumeDown, bottomVolumeUp, homeWeatherNewBack,
          ivVoicePlaySetting, layoutRoot, seekBar, test, textTitle, voiceEmpty, voiceFrgtHeader,
          voiceFrgtRecyclerview, voiceFrgtSmartRefreshLayout, voiceFrgtViewStatus, voiceTaskFlyt,
          warningClyt, weatherPlaceholderLeft);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into
    // package:type/entry form, so the message names the entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringDecoder returns followed by the resource name. It is thrown as
    // a NullPointerException, so callers see a missing view as a null-reference failure.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
