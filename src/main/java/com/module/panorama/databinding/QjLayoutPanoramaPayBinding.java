/*
 * Provides typed access to the eleven views of the panorama pay layout, so callers reach them
 * through fields instead of repeated id lookups. The static factories either inflate the layout
 * resource or wrap a view that is already inflated, and every path ends in a ViewDataBinding
 * helper that uses R.layout.qj_layout_panorama_pay. When no component is passed, DataBindingUtil's
 * default component is used. The class is abstract; QjLayoutPanoramaPayBindingImpl in this package
 * extends it and supplies the views from its bindings array.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjLayoutPanoramaPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPanoramaLateShow;

  @NonNull
  public final TextView btnToAd;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final ImageView ivRetain;

  @NonNull
  public final RelativeLayout parentPay;

  @NonNull
  public final RelativeLayout parentRetain;

  @NonNull
  public final RelativeLayout rlRetain;

  @NonNull
  public final TextView tvRetain1;

  @NonNull
  public final TextView tvRetain2;

  @NonNull
  public final ImageView tvRetainExit;

  /**
   * Root RelativeLayout of the layout; the subclass fills it from slot 0 of its bindings array,
   * which holds the root view itself rather than an id'd child.
   */
  @NonNull
  public final RelativeLayout vRoot;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is how many observable
   * fields the binding tracks, and the subclass passes 0.
   */
  public QjLayoutPanoramaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPanoramaLateShow, TextView btnToAd, TextView btnToPay, ImageView ivRetain,
      RelativeLayout parentPay, RelativeLayout parentRetain, RelativeLayout rlRetain,
      TextView tvRetain1, TextView tvRetain2, ImageView tvRetainExit, RelativeLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPanoramaLateShow = bgPanoramaLateShow;
    this.btnToAd = btnToAd;
    this.btnToPay = btnToPay;
    this.ivRetain = ivRetain;
    this.parentPay = parentPay;
    this.parentRetain = parentRetain;
    this.rlRetain = rlRetain;
    this.tvRetain1 = tvRetain1;
    this.tvRetain2 = tvRetain2;
    this.tvRetainExit = tvRetainExit;
    this.vRoot = vRoot;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is the
   * inflated layout, not root.
   */
  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the non-deprecated three-argument form delegates here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated qj_layout_panorama_pay, because binding is matched
   * against that layout id.
   */
  public static QjLayoutPanoramaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPanoramaPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a plain ViewDataBinding, so the cast narrows it; it fails if the view was
    // bound to a different layout.
    return (QjLayoutPanoramaPayBinding)bind(component, view, R.layout.qj_layout_panorama_pay);
  }
}
