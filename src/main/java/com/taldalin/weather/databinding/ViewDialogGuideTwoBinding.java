/*
 * Binds the layout view_dialog_guide_two, whose seven children include a Lottie animation view,
 * two TextViews and two LinearLayouts. Callers can inflate it through either inflate overload,
 * both of which end in bind, or call bind directly on a tree inflated elsewhere. bind checks each
 * child in turn and throws on the first one that is missing. Otherwise it builds an immutable
 * holder whose getRoot returns the top ConstraintLayout.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.lottieView, the same id ViewDialogGuideOneBinding uses; each binding
   * searches only its own tree, so the shared name does not collide.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView secondClose;

  @NonNull
  public final TextView secondMoney1;

  @NonNull
  public final TextView secondMoney2;

  @NonNull
  public final LinearLayout secondRootview1;

  @NonNull
  public final LinearLayout secondRootview2;

  /**
   * Plain View type: the lookup accepts whatever widget the layout declares under second_view.
   */
  @NonNull
  public final View secondView;

  private ViewDialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView secondClose,
      @NonNull TextView secondMoney1, @NonNull TextView secondMoney2,
      @NonNull LinearLayout secondRootview1, @NonNull LinearLayout secondRootview2,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.secondClose = secondClose;
    this.secondMoney1 = secondMoney1;
    this.secondMoney2 = secondMoney2;
    this.secondRootview1 = secondRootview1;
    this.secondRootview2 = secondRootview2;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, because inflating with attach set to true would return
    // parent rather than the layout root that bind must receive.
    View root = inflater.inflate(R.layout.view_dialog_guide_two, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block to the error below.
    int id;
    // Lookups stop at the first miss. For example, if second_money1 and second_view are both
    // absent, the block breaks at second_money1 with id set to it, and second_view is never looked
    // up.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.second_close;
      ImageView secondClose = ViewBindings.findChildViewById(rootView, id);
      if (secondClose == null) {
        break missingId;
      }

      id = R.id.second_money1;
      TextView secondMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney1 == null) {
        break missingId;
      }

      id = R.id.second_money2;
      TextView secondMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney2 == null) {
        break missingId;
      }

      id = R.id.second_rootview1;
      LinearLayout secondRootview1 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview1 == null) {
        break missingId;
      }

      id = R.id.second_rootview2;
      LinearLayout secondRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview2 == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ViewDialogGuideTwoBinding((ConstraintLayout) rootView, lottieView, secondClose,
          secondMoney1, secondMoney2, secondRootview1, secondRootview2, secondView);
    }
    // The reported name comes from the id left over from the failed lookup and is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
