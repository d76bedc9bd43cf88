/*
 * Binds the short layout view_guide_dialog_first. inflate builds it, and bind finds its two
 * children, first_cancel and first_todo, then stores them with the ConstraintLayout root, or
 * throws if either is absent.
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

public final class ViewGuideDialogFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstCancel;

  @NonNull
  public final ImageView firstTodo;

  private ViewGuideDialogFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstCancel, @NonNull ImageView firstTodo) {
    this.rootView = rootView;
    this.firstCancel = firstCancel;
    this.firstTodo = firstTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root; attaching, if
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.view_guide_dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block to the error below.
    int id;
    // first_cancel is checked before first_todo, so if both are missing, only first_cancel is
    // named in the error.
    missingId: {
      id = R.id.first_cancel;
      TextView firstCancel = ViewBindings.findChildViewById(rootView, id);
      if (firstCancel == null) {
        break missingId;
      }

      id = R.id.first_todo;
      ImageView firstTodo = ViewBindings.findChildViewById(rootView, id);
      if (firstTodo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, the type getRoot
      // returns.
      return new ViewGuideDialogFirstBinding((ConstraintLayout) rootView, firstCancel, firstTodo);
    }
    // The name of the id that failed is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
