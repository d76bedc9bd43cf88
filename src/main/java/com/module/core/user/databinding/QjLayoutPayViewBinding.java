/*
 * Declares the data-binding form of the qj_layout_pay_view layout: an abstract ViewDataBinding
 * that exposes twenty-three view fields and leaves the binding hooks to a subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id and a binding component.
 * The overloads without a component supply DataBindingUtil's default one. The bind overloads
 * likewise delegate to ViewDataBinding's static bind with the same layout id and cast its result.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.custom.AmountView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.pay.widget.QjDrawLineTextView;
import com.taldalin.tianqi.R;

/**
 * Abstract, so callers work against these fields while a subclass supplies executeBindings,
 * invalidateAll and the other ViewDataBinding hooks.
 */
public abstract class QjLayoutPayViewBinding extends ViewDataBinding {
  /**
   * The constructor copies each view argument into its final field with no lookup or check of its
   * own; the caller decides which view fills each slot.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ConstraintLayout animView;

  @NonNull
  public final ConstraintLayout flLimitedTimeTips;

  @NonNull
  public final ImageView ivCommodityCoverUrl;

  @NonNull
  public final ImageView ivCommodityHelpUrl;

  @NonNull
  public final ImageView ivLimitedTimeTips;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final QjDrawLineTextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable fields it
   * tracks; the subclass passes 0.
   */
  public QjLayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountView amountView, ConstraintLayout animView, ConstraintLayout flLimitedTimeTips,
      ImageView ivCommodityCoverUrl, ImageView ivCommodityHelpUrl, ImageView ivLimitedTimeTips,
      LinearLayout llFinalPrice, ImageView payAlipayIv, RelativeLayout payAlipayRlyt,
      TextView payAlipayTv, ImageView payClose, ConstraintLayout payRootview, ImageView payWxpayIv,
      RelativeLayout payWxpayRlyt, TextView payWxpayTv, RelativeLayout rl1,
      TextView tvCommodityName, QjDrawLineTextView tvCommodityPrice, TextView tvCommodityTitle,
      TextView tvDescription, TextView tvFinalPrice, TsFontTextView tvPrice, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.animView = animView;
    this.flLimitedTimeTips = flLimitedTimeTips;
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.ivCommodityHelpUrl = ivCommodityHelpUrl;
    this.ivLimitedTimeTips = ivLimitedTimeTips;
    this.llFinalPrice = llFinalPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.rl1 = rl1;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds the resulting view with the given component; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached anywhere.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, null, false, component);
  }

  public static QjLayoutPayViewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so it matches the two-argument form called with
    // that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding type registered for
    // qj_layout_pay_view.
    return (QjLayoutPayViewBinding)bind(component, view, R.layout.qj_layout_pay_view);
  }
}
