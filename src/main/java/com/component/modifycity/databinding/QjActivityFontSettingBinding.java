/*
 * A typed holder for the font-setting layout with two binding variables: the page's view model and
 * whether the big font is chosen. Every inflate and bind method resolves to the
 * qj_activity_font_setting layout. The getters return the last value stored by the abstract
 * setters. The concrete subclass implements those setters to also mark the binding dirty and
 * request a rebind, which then updates the radio buttons, the preview image and the click
 * listeners.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;
import com.taldalin.tianqi.R;

public abstract class QjActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonSelectBig;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  /**
   * Read when bindings run, to attach the back and confirm clicks. A null model leaves both views
   * without listeners.
   */
  protected QjFontSettingViewModel mViewModel;

  /**
   * Boxed so it can be null before the page sets it. The subclass treats null as false, so the
   * normal size shows as selected.
   */
  protected Boolean mCheckedBigFont;

  /**
   * The views come in field order from the subclass's lookup. Both variables start null.
   */
  public QjActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonSelectBig, RadioButton buttonSelectNormal, ImageView imageFontSize,
      RadioGroup layoutButtonSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectBig = buttonSelectBig;
    this.buttonSelectNormal = buttonSelectNormal;
    this.imageFontSize = imageFontSize;
    this.layoutButtonSelect = layoutButtonSelect;
  }

  /**
   * Implementations must both store the value and mark it dirty; otherwise the views keep their
   * old listeners.
   */
  public abstract void setViewModel(@Nullable QjFontSettingViewModel viewModel);

  @Nullable
  public QjFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: store the value, then flag it for the next binding pass.
   */
  public abstract void setCheckedBigFont(@Nullable Boolean checkedBigFont);

  @Nullable
  public Boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means no custom DataBindingComponent is used for this layout.
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, null, false, component);
  }

  public static QjActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so view must be the root of qj_activity_font_setting.
    return (QjActivityFontSettingBinding)bind(component, view, R.layout.qj_activity_font_setting);
  }
}
