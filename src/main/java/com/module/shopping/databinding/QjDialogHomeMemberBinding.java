/*
 * Holds the views of the qj_dialog_home_member layout: an ad FrameLayout, a RecyclerView, and a
 * ConstraintLayout whose id is rootView, which is a different view from the inflated root that
 * getRoot returns. inflate creates the view unattached, adds it to the parent when asked, and
 * passes it to bind. bind finds the three children in a fixed order. It stops at the first id it
 * cannot find and throws a NullPointerException naming it, so a returned binding has every field
 * filled.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogHomeMemberBinding implements ViewBinding {
  /**
   * Holds the inflated root of the layout, kept apart from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the child found under R.id.rootView, not the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogHomeMemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies layout params only. A null parent
    // together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.qj_dialog_home_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup order is adContainer, recyclerView, rootView. If several children are missing,
      // only the first in that order is reported.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The names are crossed here: the inflated root, cast to ConstraintLayout, becomes rootView_
      // returned by getRoot, while the child found above goes into the public rootView field. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new QjDialogHomeMemberBinding((ConstraintLayout) rootView, adContainer, recyclerView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a decoded prefix joined to the missing id's resource name from the
    // line above.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
