/*
 * A typed view holder for the qj_activity_add_city2 layout. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass looks
 * up the views and passes them to the constructor, which stores them in public final fields. The
 * layout declares no binding variables, so callers only read or wire these views.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addCityBack;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final LinearLayout llNoSearchCityHint;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  @NonNull
  public final RelativeLayout rlSearchCityResult;

  @NonNull
  public final RelativeLayout rlSearchCityResultLayout;

  @NonNull
  public final RecyclerView searchCityResultRecycle;

  @NonNull
  public final TextView tvSearchCityHint;

  /**
   * The views arrive already found in the inflated layout, in the same order as the fields.
   * _localFieldCount is the number of observables the binding watches, and the subclass passes 0.
   */
  public QjActivityAddCity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCityBack,
      EditText etSearchCityContent,
      LinearLayout llNoSearchCityHint,
      RelativeLayout rlSearchCityClear,
      RelativeLayout rlSearchCityResult,
      RelativeLayout rlSearchCityResultLayout,
      RecyclerView searchCityResultRecycle,
      TextView tvSearchCityHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCityBack = addCityBack;
    this.etSearchCityContent = etSearchCityContent;
    this.llNoSearchCityHint = llNoSearchCityHint;
    this.rlSearchCityClear = rlSearchCityClear;
    this.rlSearchCityResult = rlSearchCityResult;
    this.rlSearchCityResultLayout = rlSearchCityResultLayout;
    this.searchCityResultRecycle = searchCityResultRecycle;
    this.tvSearchCityHint = tvSearchCityHint;
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, with the same layout id.
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the caller must add the returned view to a
    // parent itself and it starts without parent layout params.
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, null, false, component);
  }

  public static QjActivityAddCity2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAddCity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view must be the root of that layout.
    return (QjActivityAddCity2Binding)bind(component, view, R.layout.qj_activity_add_city2);
  }
}
