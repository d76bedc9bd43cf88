/*
 * Binds the typhoon dialog layout, whose ConstraintLayout root holds a close image, an inner
 * ConstraintLayout and two text views. The inflate overloads create the view tree and pass it to
 * bind, which looks up the four children in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.taldalin.weather.databinding;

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

public final class QjTyphoonItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Found by id under the root, so it is a nested ConstraintLayout and not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout dialogClyt;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  private QjTyphoonItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout dialogClyt,
      @NonNull TextView dialogName, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogClyt = dialogClyt;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false skips the addView call, which would fail on a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_typhoon_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which name the exception reports: with both dialog_name and
      // dialog_ok absent, the block breaks at dialog_name and reports that one.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_clyt;
      ConstraintLayout dialogClyt = ViewBindings.findChildViewById(rootView, id);
      if (dialogClyt == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of the wrong type only surfaces once
      // every child has been found.
      return new QjTyphoonItemDialogBinding((ConstraintLayout) rootView, dialogClose, dialogClyt,
          dialogName, dialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    ).concat(missingId));
  }
}
