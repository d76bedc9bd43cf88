/*
 * Declares the data-binding base type for the qj_activity_flash layout, holding six view
 * references that include the ConstraintLayout splashContainer. Its static bind and inflate
 * methods pass the layout id to ViewDataBinding helpers, which create the generated implementation
 * object and fill these fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

public abstract class QjActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flSloganLayout;

  @NonNull
  public final ImageView ivDefaultSplash;

  @NonNull
  public final View ivSplashBg;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ConstraintLayout splashContainer;

  /**
   * Called by the implementation subclass with views it has already mapped; _localFieldCount tells
   * the base how many observable fields to track.
   */
  public QjActivityFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdsLayout, FrameLayout flSloganLayout, ImageView ivDefaultSplash,
      View ivSplashBg, LottieAnimationView lottieAnim, ConstraintLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsLayout = flAdsLayout;
    this.flSloganLayout = flSloganLayout;
    this.ivDefaultSplash = ivDefaultSplash;
    this.ivSplashBg = ivSplashBg;
    this.lottieAnim = lottieAnim;
    this.splashContainer = splashContainer;
  }

  public static QjActivityFlashBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFlashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data-binding mapper pick the matching implementation for this view.
    return (QjActivityFlashBinding)bind(component, view, R.layout.qj_activity_flash);
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return (QjActivityFlashBinding)inflateInternal(inflater, R.layout.qj_activity_flash, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is not attached to any parent.
    return (QjActivityFlashBinding)inflateInternal(inflater, R.layout.qj_activity_flash, null, false, component);
  }
}
