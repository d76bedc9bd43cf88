/*
 * Declares the data-binding holder for qj_voice_remind_switch. It has three bindable variables, a
 * reminder type, a checked state and a view model, and no view fields beyond the root. The setters
 * are abstract, and the getters return the fields the subclass is expected to fill. The inflate
 * and bind overloads route to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.taldalin.tianqi.R;

import unnamed.ReminderType;

public abstract class QjVoiceRemindSwitchBinding extends ViewDataBinding {
  @Bindable
  public ReminderType mCurrentType;
  /**
   * A boxed Boolean, so it can be null as distinct from false.
   */
  @Bindable
  public Boolean mIsChecked;
  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * No child view references are passed, since the layout exposes none.
   */
  public QjVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mCurrentType, which getCurrentType returns.
   */
  public abstract void setCurrentType(@Nullable ReminderType currentType);

  @Nullable
  public ReminderType getCurrentType() {
    return mCurrentType;
  }

  /**
   * Implementations must assign mIsChecked, which getIsChecked returns.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Implementations must assign mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, null, false, component);
  }

  public static QjVoiceRemindSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceRemindSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding resolve the binding for this layout before the cast.
    return (QjVoiceRemindSwitchBinding)bind(component, view, R.layout.qj_voice_remind_switch);
  }
}
