/*
 * Data binding base for the voice detail layout, holding its single frameContent view. inflate
 * creates the binding through the default binding component, and ActivityVoiceDetailBindingImpl
 * supplies the binding steps.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

/** Binding of activity_voice_detail (the voice detail page: one frame for its fragment). */
public abstract class ActivityVoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  public ActivityVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, R.layout.activity_voice_detail, null,
        false, DataBindingUtil.getDefaultComponent());
  }
}
