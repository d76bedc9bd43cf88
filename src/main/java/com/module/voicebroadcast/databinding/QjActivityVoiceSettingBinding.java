/*
 * An abstract binding for the voice settings layout. It exposes the page's views as final fields
 * and holds the bound VoiceSettingViewModel, with setViewModel left to a subclass. Four fields are
 * bindings of included layouts rather than plain views: two QjVoiceRemindSwitchBinding and two
 * QjVoiceSwitchTimingBinding, so their inner views are reached through those objects. Every static
 * inflate and bind method resolves through ViewDataBinding with qj_activity_voice_setting.
 * TimingPlayCheckedObserver and VoicePlayTimeObserver take this binding and change
 * layoutVoiceTiming and textPlayTime directly.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.taldalin.tianqi.R;

/**
 * Binding of the voice broadcast settings page (qj_activity_voice_setting).
 */
public abstract class QjActivityVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutAutoPlay;

  @NonNull
  public final ConstraintLayout layoutAutoVoicePlay;

  @NonNull
  public final ConstraintLayout layoutPlayTime;

  @NonNull
  public final ConstraintLayout layoutTimingPlay;

  /**
   * TimingPlayCheckedObserver shows or hides this as the timed broadcast value changes. Hiding
   * uses GONE, so the rows below it move up.
   */
  @NonNull
  public final ConstraintLayout layoutVoiceTiming;

  /**
   * A binding of an included switch layout, not a view. switchEveryTime has the same type, so the
   * two are told apart only by field.
   */
  @NonNull
  public final QjVoiceRemindSwitchBinding switchEveryDay;

  @NonNull
  public final QjVoiceRemindSwitchBinding switchEveryTime;

  /**
   * switchNotUse and switchTiming share the QjVoiceSwitchTimingBinding type in the same way.
   */
  @NonNull
  public final QjVoiceSwitchTimingBinding switchNotUse;

  @NonNull
  public final QjVoiceSwitchTimingBinding switchTiming;

  @NonNull
  public final TextView textAutoPlayTitle;

  /**
   * VoicePlayTimeObserver writes the chosen time here, or an empty string when the time is null.
   */
  @NonNull
  public final TextView textPlayTime;

  @NonNull
  public final TextView textRepeatTime;

  @NonNull
  public final TextView textTimingPlayTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleEveryDay;

  @NonNull
  public final TextView textTitleEveryTime;

  @NonNull
  public final TextView textTitlePlayTime;

  @NonNull
  public final TextView textTitleRepeat;

  @NonNull
  public final View viewDividerEveryDay;

  @NonNull
  public final View viewDividerPlayTime;

  /**
   * Null until the subclass's setViewModel is called.
   */
  @Bindable
  protected VoiceSettingViewModel mViewModel;

  /**
   * The arguments are stored in the same order as they arrive. Several of them share a type, so a
   * caller passing them in another order would put views in the wrong fields without any error.
   */
  protected QjActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      ConstraintLayout layoutAutoPlay,
      ConstraintLayout layoutAutoVoicePlay,
      ConstraintLayout layoutPlayTime,
      ConstraintLayout layoutTimingPlay,
      ConstraintLayout layoutVoiceTiming,
      QjVoiceRemindSwitchBinding switchEveryDay,
      QjVoiceRemindSwitchBinding switchEveryTime,
      QjVoiceSwitchTimingBinding switchNotUse,
      QjVoiceSwitchTimingBinding switchTiming,
      TextView textAutoPlayTitle,
      TextView textPlayTime,
      TextView textRepeatTime,
      TextView textTimingPlayTitle,
      TextView textTitle,
      TextView textTitleEveryDay,
      TextView textTitleEveryTime,
      TextView textTitlePlayTime,
      TextView textTitleRepeat,
      View viewDividerEveryDay,
      View viewDividerPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutAutoVoicePlay = layoutAutoVoicePlay;
    this.layoutPlayTime = layoutPlayTime;
    this.layoutTimingPlay = layoutTimingPlay;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.switchEveryDay = switchEveryDay;
    this.switchEveryTime = switchEveryTime;
    this.switchNotUse = switchNotUse;
    this.switchTiming = switchTiming;
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTitle = textTitle;
    this.textTitleEveryDay = textTitleEveryDay;
    this.textTitleEveryTime = textTitleEveryTime;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerEveryDay = viewDividerEveryDay;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the root-less variant below; both use the same layout
    // resource.
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, null, false, component);
  }

  public static QjActivityVoiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (QjActivityVoiceSettingBinding)bind(component, view, R.layout.qj_activity_voice_setting);
  }
}
