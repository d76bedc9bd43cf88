/*
 * Declares the data-binding holder for qj_voice_switch_timing. It has two bindable variables, a
 * boxed Integer type and a settings view model, and no view fields beyond the root. The setters
 * are abstract, so a concrete subclass controls how a change triggers a rebind, while the getters
 * return the stored fields. The static inflate and bind overloads all reach ViewDataBinding with
 * this layout id, using DataBindingUtil's default component when none is passed.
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

public abstract class QjVoiceSwitchTimingBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it can be null as distinct from any number.
   */
  @Bindable
  public Integer mType;
  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * No child view references are passed, since the layout exposes none.
   */
  public QjVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mType, which getType returns.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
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
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, null, false, component);
  }

  public static QjVoiceSwitchTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceSwitchTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding resolve the binding for this layout before the cast.
    return (QjVoiceSwitchTimingBinding)bind(component, view, R.layout.qj_voice_switch_timing);
  }
}
