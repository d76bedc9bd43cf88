/*
 * Binds the exchange-money red-packet dialog layout: a ConstraintLayout root with an addCustomer
 * ImageView, a close ImageView, a phoneEdit EditText and a titleText TextView. inflate inflates
 * the layout resource and passes the result to bind. bind resolves the four children in id order
 * and returns a holder with final public fields, or throws an exception naming the first child it
 * could not find.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final ImageView close;

  /**
   * Typed as EditText, so callers can read input from it directly. If the view with id phone_edit
   * is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  private QjRedpacketDialogExchangeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCustomer, @NonNull ImageView close, @NonNull EditText phoneEdit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.close = close;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The attach is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // add_customer is checked first, so when several children are absent the message names it
      // before close, phone_edit or title_text.
      id = R.id.add_customer;
      ImageView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four lookups have succeeded.
      return new QjRedpacketDialogExchangeMoneyBinding((ConstraintLayout) rootView, addCustomer,
          close, phoneEdit, titleText);
    }
    // If add_customer, close and phone_edit are found but title_text is not, id holds
    // R.id.title_text, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
