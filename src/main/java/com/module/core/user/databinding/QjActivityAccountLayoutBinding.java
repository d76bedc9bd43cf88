/*
 * Binds the account screen's layout qj_activity_account_layout, giving typed access to its title
 * bar, avatar image, nickname text and exit text as final non-null fields. The subclass
 * constructor passes the views in. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout, taking DataBindingUtil's default component when none is supplied. bind instead
 * attaches to a view tree already inflated from the same layout, so the same fields can be used
 * without inflating again.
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

public abstract class QjActivityAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout accountCommonTitle;

  @NonNull
  public final android.widget.ImageView accountCommonAvatar;

  @NonNull
  public final android.widget.TextView accountCommonNickname;

  @NonNull
  public final android.widget.TextView accountCommonExit;

  /**
   * The views must arrive in the order the subclass reads them from its bindings array, since each
   * one is assigned to the field in the same position.
   */
  protected QjActivityAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout accountCommonTitle,
      android.widget.ImageView accountCommonAvatar,
      android.widget.TextView accountCommonNickname,
      android.widget.TextView accountCommonExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCommonTitle = accountCommonTitle;
    this.accountCommonAvatar = accountCommonAvatar;
    this.accountCommonNickname = accountCommonNickname;
    this.accountCommonExit = accountCommonExit;
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, null, false, component);
  }

  public static QjActivityAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Links an existing view tree of this layout rather than inflating it; the cast relies on the
    // binding looked up for this layout id.
    return (QjActivityAccountLayoutBinding)bind(component, view, R.layout.qj_activity_account_layout);
  }
}
