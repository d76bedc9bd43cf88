/*
 * Binds the qj_layout_item_price_test layout resource: inflate inflates it, optionally adds it to
 * a parent, and passes it to bind, which looks up five child views by id in order. Any missing
 * view aborts bind with a NullPointerException naming that id's resource. Otherwise all five
 * references are stored in a binding whose fields are therefore never null.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button priceItemButton;

  @NonNull
  public final TextView priceItemLeft;

  @NonNull
  public final TextView priceItemMiddle;

  @NonNull
  public final TextView priceItemRight;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  private QjLayoutItemPriceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button priceItemButton, @NonNull TextView priceItemLeft,
      @NonNull TextView priceItemMiddle, @NonNull TextView priceItemRight,
      @NonNull ConstraintLayout priceItemRoot) {
    this.rootView = rootView;
    this.priceItemButton = priceItemButton;
    this.priceItemLeft = priceItemLeft;
    this.priceItemMiddle = priceItemMiddle;
    this.priceItemRight = priceItemRight;
    this.priceItemRoot = priceItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.qj_layout_item_price_test, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.price_item_button;
      // If price_item_button is absent, the block is left at once and the remaining four ids are
      // never searched.
      Button priceItemButton = ViewBindings.findChildViewById(rootView, id);
      if (priceItemButton == null) {
        break missingId;
      }

      id = R.id.price_item_left;
      TextView priceItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLeft == null) {
        break missingId;
      }

      id = R.id.price_item_middle;
      TextView priceItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemMiddle == null) {
        break missingId;
      }

      id = R.id.price_item_right;
      TextView priceItemRight = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRight == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new QjLayoutItemPriceTestBinding((ConstraintLayout) rootView, priceItemButton,
          priceItemLeft, priceItemMiddle, priceItemRight, priceItemRoot);
    }
    // Turns the failing id into its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
