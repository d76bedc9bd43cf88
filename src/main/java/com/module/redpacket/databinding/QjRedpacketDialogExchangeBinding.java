/*
 * Binds the exchange red-packet dialog layout, whose ConstraintLayout root holds three ImageViews:
 * bgImage, close and content. inflate produces the view tree and passes it to bind. bind resolves
 * the children and returns a holder, or throws an exception naming the first missing one.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The name rootView is taken by the public field below, and both
   * fields end up referencing the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  /**
   * Public reference to the root, set from the same view as rootView_ in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjRedpacketDialogExchangeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView bgImage, @NonNull ImageView close, @NonNull ImageView content,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bgImage = bgImage;
    this.close = close;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView below performs the attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // rootView1 is the same object as rootView. Casting it and the constructor's first argument
      // separately gives identical references, so rootView_ == rootView after construction.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new QjRedpacketDialogExchangeBinding((ConstraintLayout) rootView, bgImage, close,
          content, rootView1);
    }
    // With bg_image and close present but content missing, id holds R.id.content, and its resource
    // name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
