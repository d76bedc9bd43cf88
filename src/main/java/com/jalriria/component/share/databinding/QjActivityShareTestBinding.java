/*
 * Holds the two text views of the qj_activity_share_test layout and offers the same inflate and
 * bind entry points as the share binding. Each entry point resolves the layout id through the data
 * binding library. Both fields are final and are set once, by the concrete subclass's constructor.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityShareTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTestOpen;

  @NonNull
  public final TextView shareWeatherOpen;

  /**
   * Stores the two views that the subclass cast from its bindings array. The component, root and
   * field count go to ViewDataBinding unchanged.
   */
  public QjActivityShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTestOpen, TextView shareWeatherOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTestOpen = shareTestOpen;
    this.shareWeatherOpen = shareWeatherOpen;
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the test layout, adding it to root only when attachToRoot is true, and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityShareTestBinding>inflateInternal(inflater, R.layout.qj_activity_share_test, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflation with a null root and false attach, so the caller must place the returned
   * root in a container itself.
   */
  @NonNull
  @Deprecated
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityShareTestBinding>inflateInternal(inflater, R.layout.qj_activity_share_test, null, false, component);
  }

  public static QjActivityShareTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding tied to an existing view of this layout. The cast assumes the layout id
   * maps to this type.
   */
  @Deprecated
  public static QjActivityShareTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityShareTestBinding)bind(component, view, R.layout.qj_activity_share_test);
  }
}
