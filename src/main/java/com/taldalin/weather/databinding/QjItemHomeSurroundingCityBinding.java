/*
 * Binds a row layout whose RelativeLayout root is exposed both through getRoot and as a public
 * field, alongside five child views looked up by id. inflate builds the tree and hands it to bind.
 * bind checks the children in a fixed order and only constructs the binding when all of them are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemHomeSurroundingCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytSurrounding;

  @NonNull
  public final FrameLayout container;

  /**
   * The same instance as rootView_, made public; bind sets it from the cast root, not from a child
   * search.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeSurroundingCityBinding(@NonNull RelativeLayout rootView_,
      @NonNull View bottom, @NonNull ConstraintLayout clytSurrounding,
      @NonNull FrameLayout container, @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.clytSurrounding = clytSurrounding;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_surrounding_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block early leaves the first missing
    // view's id behind for the error message. Lookups after that point are never made.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_surrounding;
      ConstraintLayout clytSurrounding = ViewBindings.findChildViewById(rootView, id);
      if (clytSurrounding == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so no id is recorded for it and it cannot
      // trigger the missing-id path. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // The first and fifth arguments are both the root, which is why rootView_ and rootView end
      // up identical.
      return new QjItemHomeSurroundingCityBinding((RelativeLayout) rootView, bottom,
          clytSurrounding, container, rootLayout, title, zanContainer);
    }
    // getResourceName turns the int id into its package:id/entry form, which is then appended to
    // the StringDecoder.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
