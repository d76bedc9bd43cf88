/*
 * Builds typed references to the views of the qj_dialog_huafei_29_discounts layout: an ad
 * container, two option rows with icons, a coming-soon row, a divider and a time text. inflate
 * creates the tree, optionally attaches it, then calls bind. bind resolves eight children by id in
 * a fixed order and reuses the root for rlRootLayout. It either returns a binding with all nine
 * view fields set or throws naming the first absent child.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogHuafei29DiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout here. The lookup casts to this type, so a different container type under
   * adContainer throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * Typed as a plain View, so any widget with the line1 id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlComingSoon;

  /**
   * Always the same object as the private rootView field, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView tvTime;

  private QjDialogHuafei29DiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivAlipay, @NonNull ImageView ivWeixin,
      @NonNull View line1, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlComingSoon,
      @NonNull RelativeLayout rlRootLayout, @NonNull RelativeLayout rlWeixin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlComingSoon = rlComingSoon;
    this.rlRootLayout = rlRootLayout;
    this.rlWeixin = rlWeixin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. When attachToParent is true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.qj_dialog_huafei_29_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups follow the order adContainer, ivAlipay, ivWeixin, line1, rlAlipay, rlComingSoon,
    // rlWeixin, tvTime. The first null result ends the block with id naming that view.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivWeixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.line1;
      // findChildViewById is generic, so the result is cast to the declared local type. That check
      // is loose only for line1.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlAlipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlComingSoon;
      RelativeLayout rlComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rlComingSoon == null) {
        break missingId;
      }

      // This step assigns no id and never breaks. A missing rlWeixin after it is still reported as
      // rlWeixin, not as the root.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlWeixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root view is passed twice, as the binding root and as rlRootLayout. Its cast assumes a
      // RelativeLayout top element.
      return new QjDialogHuafei29DiscountsBinding((RelativeLayout) rootView, adContainer, ivAlipay,
          ivWeixin, line1, rlAlipay, rlComingSoon, rlRootLayout, rlWeixin, tvTime);
    }
    // id holds the last id assigned before the break. For example, an absent tvTime yields a
    // message ending in its package:id/tvTime resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
