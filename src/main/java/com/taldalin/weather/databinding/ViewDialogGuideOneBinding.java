/*
 * Binds the layout view_dialog_guide_one. Either inflate overload builds the view tree and hands
 * it to bind. bind fetches five children by id and stores them, with the ConstraintLayout root, in
 * final fields. A lookup that finds nothing ends bind with a NullPointerException naming that id,
 * so a binding object exists only when every child is present.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstClose;

  @NonNull
  public final ImageView firstRootview;

  @NonNull
  public final ConstraintLayout firstRootview2;

  /**
   * Declared as plain View, so any widget type under first_view satisfies the lookup; callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final LottieAnimationView lottieView;

  private ViewDialogGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstClose, @NonNull ImageView firstRootview,
      @NonNull ConstraintLayout firstRootview2, @NonNull View firstView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.firstClose = firstClose;
    this.firstRootview = firstRootview;
    this.firstRootview2 = firstRootview2;
    this.firstView = firstView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, because inflate would then return parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_dialog_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block to the error below.
    int id;
    // Lookups run in field order and the id variable is overwritten before each one, so after a
    // break it holds the first missing child's id.
    missingId: {
      id = R.id.first_close;
      ImageView firstClose = ViewBindings.findChildViewById(rootView, id);
      if (firstClose == null) {
        break missingId;
      }

      id = R.id.first_rootview;
      ImageView firstRootview = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview == null) {
        break missingId;
      }

      id = R.id.first_rootview2;
      ConstraintLayout firstRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview2 == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, matching getRoot's return
      // type; any other root throws ClassCastException.
      return new ViewDialogGuideOneBinding((ConstraintLayout) rootView, firstClose, firstRootview,
          firstRootview2, firstView, lottieView);
    }
    // getResourceName gives the package-qualified name of the missing id, and concat appends it to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
