/*
 * Exposes the seven id-bearing views of R.layout.qj_activity_bind_wechat as public final fields,
 * and offers static entry points that either inflate that layout or bind an already inflated root.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
 * QjActivityBindWechatBindingImpl fills the fields through the protected constructor, in the order
 * of its bindings slots 1 to 7.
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

public abstract class QjActivityBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  /**
   * Filled from slot 6 of the mapped array, the view with id login_loading_clyt; its icon follows
   * in slot 7.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  /**
   * The parameter order is fixed by the subclass, which passes slots 1 through 7 in sequence, so
   * changing it here alone would assign views to the wrong fields.
   */
  protected QjActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.widget.TextView tvText1,
      android.widget.RelativeLayout loginWxLoginRlyt,
      android.widget.ImageView loginProtocalCheckbox,
      android.widget.TextView loginProtocalDesc,
      androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt,
      android.widget.ImageView loginLoadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.tvText1 = tvText1;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, null, false, component);
  }

  public static QjActivityBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of qj_activity_bind_wechat; the library's result is cast
    // to this type.
    return (QjActivityBindWechatBinding)bind(component, view, R.layout.qj_activity_bind_wechat);
  }
}
