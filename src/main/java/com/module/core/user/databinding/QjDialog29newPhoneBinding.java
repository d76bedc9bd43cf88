/*
 * Wraps the views of the qj_dialog_29new_phone layout in typed final fields, including a
 * PhoneLimitEditText for input and close and confirm controls. A caller inflates the layout
 * through one of the two inflate overloads or hands an existing tree to bind. bind collects each
 * child by id and either returns a complete binding or throws naming the missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialog29newPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneLimitEditText etPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vConfirm;

  private QjDialog29newPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneLimitEditText etPhone, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vClose,
      @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.vClose = vClose;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. When attachToParent
    // is true, the view is added to parent before bind runs, and a null parent then throws.
    View root = inflater.inflate(R.layout.qj_dialog_29new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog29newPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The children are checked in the order etPhone, ll1, rl1, vClose, vConfirm. Only the first
    // absent one is reported; any later ones are never looked up.
    missingId: {
      id = R.id.etPhone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // This line does no lookup and cannot trigger a break. The root itself is used as
      // rlRootLayout, so the preceding id value is left untouched.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as rlRootLayout.
      return new QjDialog29newPhoneBinding((RelativeLayout) rootView, etPhone, ll1, rl1,
          rlRootLayout, vClose, vConfirm);
    }
    // id holds the last value assigned before the break. getResourceName turns it into a name of
    // the form package:id/entry, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
