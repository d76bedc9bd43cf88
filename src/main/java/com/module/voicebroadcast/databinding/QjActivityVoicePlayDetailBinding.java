/*
 * An abstract binding for the voice play layout. It exposes the twelve views that have ids as
 * final fields and holds the bound QjVoiceViewModel. QjActivityVoicePlayDetailBindingImpl supplies
 * setViewModel, the text binding and the three click listeners. Every inflate and bind path
 * resolves through ViewDataBinding with qj_activity_voice_play_detail, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;
import com.taldalin.tianqi.R;

/**
 * Binding of the voice broadcast play page (qj_activity_voice_play_detail).
 */
public abstract class QjActivityVoicePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final View layoutBlackPosition;

  @NonNull
  public final ConstraintLayout layoutNews;

  @NonNull
  public final ConstraintLayout layoutPlayTop;

  @NonNull
  public final RecyclerView layoutRecyclerviewNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final TextView textVoiceContent;

  @NonNull
  public final FrameLayout weatherContainer;

  /**
   * Written only by the subclass setter. The subclass reads voicePlayContent from it for
   * textVoiceContent and sends the back, settings and play clicks to it.
   */
  @Bindable
  protected QjVoiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the subclass passes 1, for
   * the view model's voicePlayContent LiveData. The view arguments arrive in the same order as the
   * fields.
   */
  protected QjActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      ImageView iconSetting,
      ImageView imagePlay,
      FrameLayout layoutAdContainer,
      View layoutBlackPosition,
      ConstraintLayout layoutNews,
      ConstraintLayout layoutPlayTop,
      RecyclerView layoutRecyclerviewNews,
      NestedScrollView scrollView,
      FrameLayout skyconFlyt,
      TextView textVoiceContent,
      FrameLayout weatherContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconSetting = iconSetting;
    this.imagePlay = imagePlay;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutBlackPosition = layoutBlackPosition;
    this.layoutNews = layoutNews;
    this.layoutPlayTop = layoutPlayTop;
    this.layoutRecyclerviewNews = layoutRecyclerviewNews;
    this.scrollView = scrollView;
    this.skyconFlyt = skyconFlyt;
    this.textVoiceContent = textVoiceContent;
    this.weatherContainer = weatherContainer;
  }

  /**
   * Abstract so the subclass can mark the view model dirty, notify property listeners and schedule
   * a rebind.
   */
  public abstract void setViewModel(@Nullable QjVoiceViewModel viewModel);

  @Nullable
  public QjVoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, null, false, component);
  }

  public static QjActivityVoicePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoicePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (QjActivityVoicePlayDetailBinding)bind(component, view, R.layout.qj_activity_voice_play_detail);
  }
}
