/*
 * Holds typed references to the views of the qj_redpacket_dialog_exchange_unpaid_three layout,
 * whose root is a ConstraintLayout. Both inflate methods end in bind. bind looks up each of the
 * sixteen child views by id in a fixed order and builds the binding only when every one is found.
 * If one is missing, it throws a NullPointerException naming the first missing id. All fields are
 * final and set once in the private constructor, so a binding stays tied to the view tree it was
 * bound from, and inflating again gives a new object.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidThreeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exchangeCheck;

  /**
   * The three rows are RelativeLayout containers, but their icons and texts are bound as separate
   * fields, each found by its own id rather than through its row.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final ImageView line1Icon;

  @NonNull
  public final TextView line1Text1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final ImageView line2Icon;

  @NonNull
  public final TextView line2Text1;

  @NonNull
  public final TextView line2Text2;

  @NonNull
  public final TextView line2Text3;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final ImageView line3Icon;

  @NonNull
  public final TextView line3Text1;

  @NonNull
  public final ImageView shoppingCheck;

  @NonNull
  public final TextView toExchange;

  @NonNull
  public final ImageView topayCheck;

  private QjRedpacketDialogExchangeUnpaidThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView exchangeCheck, @NonNull RelativeLayout line1,
      @NonNull ImageView line1Icon, @NonNull TextView line1Text1, @NonNull RelativeLayout line2,
      @NonNull ImageView line2Icon, @NonNull TextView line2Text1, @NonNull TextView line2Text2,
      @NonNull TextView line2Text3, @NonNull RelativeLayout line3, @NonNull ImageView line3Icon,
      @NonNull TextView line3Text1, @NonNull ImageView shoppingCheck,
      @NonNull TextView toExchange, @NonNull ImageView topayCheck) {
    this.rootView = rootView;
    this.close = close;
    this.exchangeCheck = exchangeCheck;
    this.line1 = line1;
    this.line1Icon = line1Icon;
    this.line1Text1 = line1Text1;
    this.line2 = line2;
    this.line2Icon = line2Icon;
    this.line2Text1 = line2Text1;
    this.line2Text2 = line2Text2;
    this.line2Text3 = line2Text3;
    this.line3 = line3;
    this.line3Icon = line3Icon;
    this.line3Text1 = line3Text1;
    this.shoppingCheck = shoppingCheck;
    this.toExchange = toExchange;
    this.topayCheck = topayCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are dropped and the view is
    // never attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so any parent only supplies layout params.
    // Attaching is done below so that bind gets the layout's own root; with true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_unpaid_three, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Labeled block. A failed lookup breaks to the code after the block with id still holding the
    // id that failed, so the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.close;
      // findChildViewById searches only the descendants of rootView, so a match on the root's own
      // id is not counted.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exchange_check;
      ImageView exchangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCheck == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_icon;
      ImageView line1Icon = ViewBindings.findChildViewById(rootView, id);
      if (line1Icon == null) {
        break missingId;
      }

      id = R.id.line1_text1;
      TextView line1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Text1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_icon;
      ImageView line2Icon = ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.line2_text1;
      TextView line2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text1 == null) {
        break missingId;
      }

      id = R.id.line2_text2;
      TextView line2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text2 == null) {
        break missingId;
      }

      id = R.id.line2_text3;
      TextView line2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text3 == null) {
        break missingId;
      }

      id = R.id.line3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3_icon;
      ImageView line3Icon = ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = R.id.line3_text1;
      TextView line3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Text1 == null) {
        break missingId;
      }

      id = R.id.shopping_check;
      ImageView shoppingCheck = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCheck == null) {
        break missingId;
      }

      id = R.id.to_exchange;
      TextView toExchange = ViewBindings.findChildViewById(rootView, id);
      if (toExchange == null) {
        break missingId;
      }

      id = R.id.topay_check;
      ImageView topayCheck = ViewBindings.findChildViewById(rootView, id);
      if (topayCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new QjRedpacketDialogExchangeUnpaidThreeBinding((ConstraintLayout) rootView, close,
          exchangeCheck, line1, line1Icon, line1Text1, line2, line2Icon, line2Text1, line2Text2,
          line2Text3, line3, line3Icon, line3Text1, shoppingCheck, toExchange, topayCheck);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/topay_check, so
    // the error points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Because the method throws
    // before any constructor call, a caller never receives a partly filled binding.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
