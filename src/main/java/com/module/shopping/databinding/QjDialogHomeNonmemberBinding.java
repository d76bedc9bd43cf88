/*
 * Holds the views of the qj_dialog_home_nonmember layout: an ad FrameLayout, a Guideline, a
 * RecyclerView, a ConstraintLayout with id rootView, and an ImageView vChange. inflate builds the
 * view unattached, adds it to the parent when attachToParent is true, and hands it to bind. bind
 * looks up the five children one by one in a fixed order and returns a binding only when all of
 * them are present. Otherwise it throws a NullPointerException that names the first missing id, so
 * callers never see a binding with a null field.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogHomeNonmemberBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. It is not the same view as the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The Guideline is looked up and checked like any other child, so the layout must give it the id
   * gl2 even if callers never touch it.
   */
  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The child ConstraintLayout with id rootView, nested inside the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vChange;

  private QjDialogHomeNonmemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl2, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull ImageView vChange) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vChange = vChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding the view happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_home_nonmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id at the value that was missing.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // vChange is checked last. If, for example, both gl2 and vChange were absent, the message
      // would name only gl2.
      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      // The inflated root, cast to ConstraintLayout, becomes rootView_. The found child rootView_
      // is stored as the public rootView. A root of any other type throws ClassCastException.
      return new QjDialogHomeNonmemberBinding((ConstraintLayout) rootView, adContainer, gl2,
          recyclerView, rootView_, vChange);
    }
    // Resolves the failing id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
