/*
 * An abstract binding for the voice broadcast entry layout. It exposes the play button and holds
 * the bound QjVoicePlayActivity, while QjActivityVoiceMainBindingImpl supplies the setter and the
 * click wiring. Every static inflate and bind method resolves through ViewDataBinding with
 * qj_activity_voice_main. The overloads without a component pass DataBindingUtil's default one.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;
import com.taldalin.tianqi.R;

/**
 * Binding of the voice broadcast entry page (qj_activity_voice_main): a button that opens the play page.
 */
public abstract class QjActivityVoiceMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonVoicePlay;

  /**
   * Written only by the subclass setter. The click handler reads it when a click happens, so until
   * it is set, a click does nothing.
   */
  @Bindable
  protected QjVoicePlayActivity mVoicePlayActivity;

  protected QjActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVoicePlay = buttonVoicePlay;
  }

  /**
   * Abstract so the subclass can flag the activity as changed and schedule a rebind.
   */
  public abstract void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity);

  @Nullable
  public QjVoicePlayActivity getVoicePlayActivity() {
    return mVoicePlayActivity;
  }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, null, false, component);
  }

  public static QjActivityVoiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityVoiceMainBinding)bind(component, view, R.layout.qj_activity_voice_main);
  }
}
