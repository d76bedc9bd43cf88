/*
 * Data-binding base class for the qj_include_bottom_ctrl_layout control bar. It holds final
 * references to sixteen views: previous, play and next buttons, a title and icon, volume down and
 * up buttons with a seek bar, and option rows. Each inflate overload passes the same layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind, then
 * casts the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers normally use only the two-argument forms.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjIncludeBottomCtrlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoActCtlDefinition;

  @NonNull
  public final LinearLayout videoActCtlFeedback;

  @NonNull
  public final LinearLayout videoActCtlPlaytype;

  @NonNull
  public final TextView videoActCtlPlaytypeDesc;

  @NonNull
  public final ImageView videoActCtlPlaytypeTips;

  /**
   * Root of the layout; the implementing class fills it from slot 0 of its mapped view array,
   * which holds the root view itself.
   */
  @NonNull
  public final ConstraintLayout videoActCtlRootview;

  @NonNull
  public final ImageView videoActCtlVideoIcon;

  @NonNull
  public final ImageView videoActCtlVideoNext;

  @NonNull
  public final ImageView videoActCtlVideoPlay;

  @NonNull
  public final ImageView videoActCtlVideoPre;

  @NonNull
  public final RelativeLayout videoActCtlVideoRlyt;

  @NonNull
  public final TextView videoActCtlVideoTitle;

  @NonNull
  public final ImageView videoActCtlVolumeDown;

  @NonNull
  public final RelativeLayout videoActCtlVolumeRlyt;

  /**
   * Volume slider; it sits between videoActCtlVolumeDown and videoActCtlVolumeUp inside
   * videoActCtlVolumeRlyt.
   */
  @NonNull
  public final AppCompatSeekBar videoActCtlVolumeSeekbar;

  @NonNull
  public final ImageView videoActCtlVolumeUp;

  /**
   * Receives views already looked up by a subclass; _localFieldCount is the number of observable
   * fields the superclass tracks, and the implementing class passes 0 because the layout has no
   * bound expressions.
   */
  public QjIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout videoActCtlDefinition, LinearLayout videoActCtlFeedback,
      LinearLayout videoActCtlPlaytype, TextView videoActCtlPlaytypeDesc,
      ImageView videoActCtlPlaytypeTips, ConstraintLayout videoActCtlRootview,
      ImageView videoActCtlVideoIcon, ImageView videoActCtlVideoNext, ImageView videoActCtlVideoPlay,
      ImageView videoActCtlVideoPre, RelativeLayout videoActCtlVideoRlyt,
      TextView videoActCtlVideoTitle, ImageView videoActCtlVolumeDown,
      RelativeLayout videoActCtlVolumeRlyt, AppCompatSeekBar videoActCtlVolumeSeekbar,
      ImageView videoActCtlVolumeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoActCtlDefinition = videoActCtlDefinition;
    this.videoActCtlFeedback = videoActCtlFeedback;
    this.videoActCtlPlaytype = videoActCtlPlaytype;
    this.videoActCtlPlaytypeDesc = videoActCtlPlaytypeDesc;
    this.videoActCtlPlaytypeTips = videoActCtlPlaytypeTips;
    this.videoActCtlRootview = videoActCtlRootview;
    this.videoActCtlVideoIcon = videoActCtlVideoIcon;
    this.videoActCtlVideoNext = videoActCtlVideoNext;
    this.videoActCtlVideoPlay = videoActCtlVideoPlay;
    this.videoActCtlVideoPre = videoActCtlVideoPre;
    this.videoActCtlVideoRlyt = videoActCtlVideoRlyt;
    this.videoActCtlVideoTitle = videoActCtlVideoTitle;
    this.videoActCtlVolumeDown = videoActCtlVolumeDown;
    this.videoActCtlVolumeRlyt = videoActCtlVolumeRlyt;
    this.videoActCtlVolumeSeekbar = videoActCtlVolumeSeekbar;
    this.videoActCtlVolumeUp = videoActCtlVolumeUp;
  }

  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a container itself.
    return (QjIncludeBottomCtrlLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.qj_include_bottom_ctrl_layout, null, false, component);
  }

  /**
   * Inflates with a possible parent, which the inflater uses to build the root's layout params,
   * still using the default binding component.
   */
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the root to the given parent during inflation.
    return (QjIncludeBottomCtrlLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.qj_include_bottom_ctrl_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the given view against the layout id; the cast assumes the binding it
    // returns is of this type.
    return (QjIncludeBottomCtrlLayoutBinding) ViewDataBinding.bind(component, view, R.layout.qj_include_bottom_ctrl_layout);
  }
}
