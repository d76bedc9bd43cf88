/*
 * Gives typed references to the views of the dialog_home_luck_draw_mult_280 layout, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and passes
 * the new root to bind. bind looks up each required child by id and builds the instance through
 * the private constructor only when every lookup succeeds. The root must be a RelativeLayout,
 * because it is returned by getRoot and also stored as rlRootLayout. A missing child makes bind
 * throw instead of returning a partly filled binding, so every public field is set once and is
 * never null afterwards.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawMult280Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rl1;

  /**
   * This is the same object as rootView. bind casts the root itself instead of searching for a
   * child with this id.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  @NonNull
  public final ImageView yywImage;

  private DialogHomeLuckDrawMult280Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull Space sp1, @NonNull Space sp2,
      @NonNull ImageView vChange, @NonNull ImageView vRule, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.vChange = vChange;
    this.vRule = vRule;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and the addView below does any attaching. This keeps the returned view the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_mult_280, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out on the first null leaves
    // id holding the missing view. Lookups run in field order, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // No lookup happens here. A root that is not a RelativeLayout fails with ClassCastException
      // at this cast.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new DialogHomeLuckDrawMult280Binding((RelativeLayout) rootView, adContainer, gl1, gl2,
          recyclerView, rl1, rlRootLayout, sp1, sp2, vChange, vRule, yywImage);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field. The message is a
    // decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
