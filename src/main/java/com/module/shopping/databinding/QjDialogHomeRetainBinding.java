/*
 * Holds the views of the qj_dialog_home_retain layout: an ad FrameLayout, four Guidelines, a
 * background ImageView, a RecyclerView, an inner ConstraintLayout with id rootView, and two
 * TextViews, vCancel and vConfirm. The outer RelativeLayout is the root returned by getRoot.
 * inflate creates the view unattached, adds it to the parent when asked, and passes it to bind.
 * bind checks all ten children in a fixed order. It returns a fully filled binding, or throws a
 * NullPointerException naming the first missing id. Callers can therefore use every public field
 * without null checks once they have a binding.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogHomeRetainBinding implements ViewBinding {
  /**
   * Holds the outer RelativeLayout of the inflated layout. It is a different view from the inner
   * ConstraintLayout stored in rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The four Guidelines gl1 to gl4 are required just like the visible views. A layout missing any
   * of them makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ConstraintLayout found under R.id.rootView, nested inside the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  /**
   * Stores each view as given. Only bind calls this, after confirming every argument is non-null.
   */
  private QjDialogHomeRetainBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ImageView ivBg,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The addView call below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_home_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeRetainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. id keeps the value of the last id
    // tried, which is the one that was missing.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The guidelines are checked in the order gl1, gl2, gl3, gl4, so a layout missing both gl2
      // and gl4 reports gl2.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This finds the inner ConstraintLayout by id among the root's descendants. The outer root
      // is handled separately through the cast below.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      // vConfirm is the last check. Reaching the return means all ten lookups succeeded.
      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for rootView_, while the inner ConstraintLayout goes
      // into the public rootView. A root of another type throws ClassCastException.
      return new QjDialogHomeRetainBinding((RelativeLayout) rootView, adContainer, gl1, gl2, gl3,
          gl4, ivBg, recyclerView, rootView_, vCancel, vConfirm);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a decoded prefix concatenated with that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
