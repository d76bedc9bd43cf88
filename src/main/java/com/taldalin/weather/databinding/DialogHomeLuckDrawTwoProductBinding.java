/*
 * Gives typed references to the views of the dialog_home_luck_draw_two_product layout. It holds
 * the same set of fields as the three-product binding but is tied to its own layout resource. The
 * inflate overloads create the view tree and pass the root to bind. bind fills a field for each
 * required child by id, or throws when one is missing, so a returned binding never holds a null
 * view. The root view must be a RelativeLayout, since it doubles as rlRootLayout.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawTwoProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shares the object behind rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  private DialogHomeLuckDrawTwoProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vChange, @NonNull ImageView vRule) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.recyclerView = recyclerView;
    this.rlRootLayout = rlRootLayout;
    this.vChange = vChange;
    this.vRule = vRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawTwoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawTwoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView call below handles attachment,
    // so the root of the layout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_two_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawTwoProductBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block collects every lookup. A break on any null jumps past the return to
    // the error path, with id set to the failing id.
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

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is used as rlRootLayout. A root of another type causes a
      // ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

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

      // Only reached when gl1 through gl3, the ad container, the list and both images were all
      // found.
      return new DialogHomeLuckDrawTwoProductBinding((RelativeLayout) rootView, adContainer, gl1,
          gl2, gl3, recyclerView, rlRootLayout, vChange, vRule);
    }
    // Converts the failing numeric id into its resource name, such as package:id/gl3, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries a decoded prefix plus that name, and no binding is returned.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
