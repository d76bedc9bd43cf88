/*
 * Holds typed references to the views of the qj_dialog_coupons_pay_success_99 layout: a commit
 * button, a close icon and a description text. Inflating goes through inflate, which hands the new
 * tree to bind. bind resolves the children in a fixed order, returns a binding with every field
 * set, or throws naming the absent child.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogCouponsPaySuccess99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvDescription;

  private QjDialogCouponsPaySuccess99Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogCouponsPaySuccess99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tree can be bound before or after attaching. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.qj_dialog_coupons_pay_success_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess99Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The first null lookup ends the block. For example, a layout missing only tvDescription
    // reaches the throw with id equal to R.id.tvDescription.
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A top element that is not a ConstraintLayout
      // throws ClassCastException here.
      return new QjDialogCouponsPaySuccess99Binding((ConstraintLayout) rootView, commitButton,
          iconClose, tvDescription);
    }
    // getResourceName maps the stored int back to its package:id/entry name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
