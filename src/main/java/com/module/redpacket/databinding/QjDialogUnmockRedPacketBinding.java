/*
 * Binds the red-packet unmock dialog layout: a RelativeLayout root with three TsFontTextView
 * fields named tvHour, tvMinute and tvSecond, plus three TextViews. inflate builds the view tree
 * from the layout resource and passes it to bind. bind resolves every child once and returns a
 * holder whose final public fields keep pointing at those views for the life of that tree.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogUnmockRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TsFontTextView tvHour;

  @NonNull
  public final TsFontTextView tvMinute;

  @NonNull
  public final TextView tvPaidFree;

  @NonNull
  public final TsFontTextView tvSecond;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  private QjDialogUnmockRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvHour,
      @NonNull TsFontTextView tvMinute, @NonNull TextView tvPaidFree,
      @NonNull TsFontTextView tvSecond, @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.rlRootLayout = rlRootLayout;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPaidFree = tvPaidFree;
    this.tvSecond = tvSecond;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_unmock_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // rlRootLayout is the root view itself, taken by cast. A root of any other type throws
      // ClassCastException before the first lookup.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first missing child, so only one missing id
      // is reported even when several are absent.
      id = R.id.tvHour;
      TsFontTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TsFontTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvPaidFree;
      TextView tvPaidFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFree == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TsFontTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root returned by getRoot and once as rlRootLayout.
      return new QjDialogUnmockRedPacketBinding((RelativeLayout) rootView, rlRootLayout, tvHour,
          tvMinute, tvPaidFree, tvSecond, vCancel, vConfirm);
    }
    // With tvHour and tvMinute present but tvPaidFree absent, id was last set to R.id.tvPaidFree.
    // getResourceName then yields that id's full package:type/name string, which is appended to
    // the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
