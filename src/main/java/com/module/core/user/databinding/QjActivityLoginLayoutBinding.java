/*
 * Exposes nine id-bearing views of R.layout.qj_activity_login_layout as public final fields: back
 * and app icons, texts, a RelativeLayout, a checkbox ImageView and a loading group. Static inflate
 * and bind overloads create or attach the binding through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). QjActivityLoginLayoutBindingImpl provides the views
 * through the protected constructor from mapped slots 1 to 9.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityLoginLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; the next ImageView, loginAppIcon, comes from slot 2.
   */
  @NonNull
  public final android.widget.ImageView loginAppBack;

  @NonNull
  public final android.widget.ImageView loginAppIcon;

  @NonNull
  public final android.widget.TextView loginSloganTips;

  /**
   * A RelativeLayout, from slot 4; its text loginWxLoginDesc comes from slot 5.
   */
  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final android.widget.TextView loginWxLoginDesc;

  /**
   * An ImageView, not a CheckBox, so any checked state has to be kept by the caller; it comes from
   * slot 6.
   */
  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  /**
   * The loading ConstraintLayout and its icon occupy slots 8 and 9.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  /**
   * Nine parameters, several of the same type; the subclass passes slots 1 to 9 in this exact
   * order, and a reordering of the ImageViews or TextViews would compile but mis-assign views.
   */
  protected QjActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loginAppBack,
      android.widget.ImageView loginAppIcon,
      android.widget.TextView loginSloganTips,
      android.widget.RelativeLayout loginWxLoginRlyt,
      android.widget.TextView loginWxLoginDesc,
      android.widget.ImageView loginProtocalCheckbox,
      android.widget.TextView loginProtocalDesc,
      androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt,
      android.widget.ImageView loginLoadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAppBack = loginAppBack;
    this.loginAppIcon = loginAppIcon;
    this.loginSloganTips = loginSloganTips;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.loginWxLoginDesc = loginWxLoginDesc;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument variant, always with
    // qj_activity_login_layout.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the result is detached until a caller adds it.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, null, false, component);
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of qj_activity_login_layout; the library's result is cast to this
    // type.
    return (QjActivityLoginLayoutBinding)bind(component, view, R.layout.qj_activity_login_layout);
  }
}
