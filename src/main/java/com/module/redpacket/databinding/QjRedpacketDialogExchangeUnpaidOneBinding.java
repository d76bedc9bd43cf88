/*
 * Holds typed views for the qj_redpacket_dialog_exchange_unpaid_one layout. That layout has two
 * ConstraintLayout groups, paidView and unpaidView, each with a TsFontTextView multiplier and
 * plain TextViews. It also has a close icon, an ok text and a Guideline. The inflate methods
 * create the tree and delegate to bind. bind checks all twelve child ids in order and either
 * builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The Guideline is bound and null-checked like the visible views, so removing it from the layout
   * makes bind fail even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ok;

  /**
   * paidMulti and unpaidMulti are typed as TsFontTextView. If the layout declares a plain TextView
   * for either id, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TsFontTextView paidMulti;

  @NonNull
  public final TextView paidText1;

  @NonNull
  public final TextView paidText2;

  @NonNull
  public final TextView paidText3;

  /**
   * paidView and unpaidView are nested ConstraintLayouts found by id, unlike the root, which is
   * taken directly from the argument to bind.
   */
  @NonNull
  public final ConstraintLayout paidView;

  @NonNull
  public final TsFontTextView unpaidMulti;

  @NonNull
  public final TextView unpaidText1;

  @NonNull
  public final TextView unpaidText2;

  @NonNull
  public final ConstraintLayout unpaidView;

  private QjRedpacketDialogExchangeUnpaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline, @NonNull TextView ok,
      @NonNull TsFontTextView paidMulti, @NonNull TextView paidText1, @NonNull TextView paidText2,
      @NonNull TextView paidText3, @NonNull ConstraintLayout paidView,
      @NonNull TsFontTextView unpaidMulti, @NonNull TextView unpaidText1,
      @NonNull TextView unpaidText2, @NonNull ConstraintLayout unpaidView) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.ok = ok;
    this.paidMulti = paidMulti;
    this.paidText1 = paidText1;
    this.paidText2 = paidText2;
    this.paidText3 = paidText3;
    this.paidView = paidView;
    this.unpaidMulti = unpaidMulti;
    this.unpaidText1 = unpaidText1;
    this.unpaidText2 = unpaidText2;
    this.unpaidView = unpaidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_unpaid_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // The order of lookups decides which id gets reported when several are missing: only the first
    // absent one, in this sequence, ends up in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidMulti;
      TsFontTextView paidMulti = ViewBindings.findChildViewById(rootView, id);
      if (paidMulti == null) {
        break missingId;
      }

      id = R.id.paid_text1;
      TextView paidText1 = ViewBindings.findChildViewById(rootView, id);
      if (paidText1 == null) {
        break missingId;
      }

      id = R.id.paid_text2;
      TextView paidText2 = ViewBindings.findChildViewById(rootView, id);
      if (paidText2 == null) {
        break missingId;
      }

      id = R.id.paid_text3;
      TextView paidText3 = ViewBindings.findChildViewById(rootView, id);
      if (paidText3 == null) {
        break missingId;
      }

      id = R.id.paid_view;
      ConstraintLayout paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.unpaidMulti;
      TsFontTextView unpaidMulti = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMulti == null) {
        break missingId;
      }

      id = R.id.unpaid_text1;
      TextView unpaidText1 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText1 == null) {
        break missingId;
      }

      id = R.id.unpaid_text2;
      TextView unpaidText2 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText2 == null) {
        break missingId;
      }

      id = R.id.unpaid_view;
      ConstraintLayout unpaidView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidView == null) {
        break missingId;
      }

      // All twelve children were found non-null; the cast still requires the root view passed in
      // to be a ConstraintLayout.
      return new QjRedpacketDialogExchangeUnpaidOneBinding((ConstraintLayout) rootView, close,
          guideline, ok, paidMulti, paidText1, paidText2, paidText3, paidView, unpaidMulti,
          unpaidText1, unpaidText2, unpaidView);
    }
    // Reached only by a break. For example, if close, guideline and ok are found but paidMulti is
    // not, id equals R.id.paidMulti and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
