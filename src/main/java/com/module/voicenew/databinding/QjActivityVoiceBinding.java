/*
 * Binding base class for qj_activity_voice, exposing its FrameLayout container as frameContent.
 * Every inflate and bind overload either fills in the default DataBindingComponent or passes the
 * given one through. They all end in the framework's inflateInternal or bind for this single
 * layout, and the framework picks the concrete class through the module's mapper.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  public QjActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    // The local field count is passed through, and the implementation passes 0 because the layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceBinding>inflateInternal(inflater, R.layout.qj_activity_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<QjActivityVoiceBinding>inflateInternal(inflater, R.layout.qj_activity_voice, null, false, component);
  }

  public static QjActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout from an existing view; the cast assumes the mapper
    // returned this layout's binding.
    return (QjActivityVoiceBinding)bind(component, view, R.layout.qj_activity_voice);
  }
}
