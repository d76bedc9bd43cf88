/*
 * Binds the views of the qj_dialog_coupons layout: a commit button, a close icon and an inner
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind resolves the three
 * children in order and throws on the first one it cannot find.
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

public final class QjDialogCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogCouponsBinding(@NonNull ConstraintLayout root, @NonNull TextView commitButton,
      @NonNull ImageView iconClose, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching is done by hand afterwards. Parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Example: if commit_button and icon_close exist but root_view does not, the block exits with
    // id set to R.id.root_view, and that name ends up in the exception.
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

      id = R.id.root_view;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. Any other type throws
      // ClassCastException instead of the missing-view error.
      return new QjDialogCouponsBinding((ConstraintLayout) rootView, commitButton, iconClose,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
