/*
 * Declares the data-binding holder for the qj_activity_appwidget_setting layout, exposing a title
 * bar, a tab indicator and a pager. Each inflate and bind overload that takes no component fills
 * in DataBindingUtil's default component and delegates to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding's inflateInternal or bind, which create the concrete subclass that
 * fills these fields.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The class is abstract because the library instantiates a generated subclass. Callers get these
 * fields through the returned instance.
 */
public abstract class QjActivityAppwidgetSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public QjActivityAppwidgetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayout commonTitleLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    // The local field count passed by the subclass is forwarded as-is to the base class, which
    // uses it to size its per-field observer bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so behaviour matches the two-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the result is detached and gets no parent layout
    // params.
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, null, false, component);
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, root, attachToRoot, component);
  }

  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type. A view
    // inflated from a different layout does not produce one.
    return (QjActivityAppwidgetSettingBinding)bind(component, view, R.layout.qj_activity_appwidget_setting);
  }
}
