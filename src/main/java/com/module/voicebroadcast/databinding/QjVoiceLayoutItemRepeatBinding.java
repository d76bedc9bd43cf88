/*
 * Declares the data-binding holder for the repeat item layout qj_voice_layout_item_repeat, whose
 * only view reference is a RadiusTextView date label. Two bindable variables are kept in public
 * fields: the SelectableOption being shown and the SelectionCallback called on a click. Their
 * setters are abstract, so the concrete subclass records each change and schedules a rebind. The
 * inflate and bind factories all resolve to ViewDataBinding's internal inflate or bind, using the
 * default component when none is given.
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

import com.comm.widget.radius.RadiusTextView;
import com.taldalin.tianqi.R;

import unnamed.SelectableOption;
import unnamed.SelectionCallback;

public abstract class QjVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView textDate;

  /**
   * Writing this public field directly instead of through setTimeEntity raises no dirty bit, so
   * the label is not refreshed.
   */
  @Bindable
  public SelectableOption mTimeEntity;

  @Bindable
  public SelectionCallback mOnClickListener;

  /**
   * The subclass calls this with the views it mapped from the inflated layout; _localFieldCount is
   * the number of observed fields.
   */
  public QjVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setTimeEntity(@Nullable SelectableOption timeEntity);

  @Nullable
  public SelectableOption getTimeEntity() {
    return mTimeEntity;
  }

  public abstract void setOnClickListener(@Nullable SelectionCallback onClickListener);

  @Nullable
  public SelectionCallback getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the inflated view detached.
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, root, attachToRoot, component);
  }

  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id and returns the matching
    // binding, and the cast relies on that.
    return (QjVoiceLayoutItemRepeatBinding)bind(component, view, R.layout.qj_voice_layout_item_repeat);
  }
}
