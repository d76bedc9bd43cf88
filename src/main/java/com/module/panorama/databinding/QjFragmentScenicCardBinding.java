/*
 * Declares the data-binding base for the scenic card fragment layout, exposing the title, map
 * card, map-top label and to-scenic button as public final views. The non-deprecated factory
 * methods fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding for inflation or binding and cast the
 * result to this type.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjFragmentScenicCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToScenic;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vMapTop;

  /**
   * Public so a concrete subclass can pass in the views it mapped from the layout;
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  public QjFragmentScenicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToScenic, CardView cvMap, TextView title, TextView vMapTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToScenic = btnToScenic;
    this.cvMap = cvMap;
    this.title = title;
    this.vMapTop = vMapTop;
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjFragmentScenicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if ViewDataBinding produces a binding of this type for
    // qj_fragment_scenic_card. attachToRoot is passed straight through here, unlike the
    // view-binding classes, which inflate detached and attach manually.
    return (QjFragmentScenicCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_fragment_scenic_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from.
    return (QjFragmentScenicCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_fragment_scenic_card, null, false, component);
  }

  @Deprecated
  public static QjFragmentScenicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of creating one; the view must come from this layout
    // for the cast to succeed.
    return (QjFragmentScenicCardBinding)ViewDataBinding.bind(component, view, R.layout.qj_fragment_scenic_card);
  }
}
