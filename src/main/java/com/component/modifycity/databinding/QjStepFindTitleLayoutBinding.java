/*
 * Binds the qj_step_find_title_layout title bar: a LinearLayout root, also exposed as
 * flStepFindTitleRoot, and two TextViews, one of them held in the field ivStepFindBack. Both
 * inflate overloads inflate the layout and pass the root to bind. bind casts the root, then looks
 * up iv_step_find_back and tv_step_find_title, and throws a NullPointerException naming the first
 * missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjStepFindTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout flStepFindTitleRoot;

  @NonNull
  public final TextView ivStepFindBack;

  @NonNull
  public final TextView tvStepFindTitle;

  private QjStepFindTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStepFindTitleRoot, @NonNull TextView ivStepFindBack,
      @NonNull TextView tvStepFindTitle) {
    this.rootView = rootView;
    this.flStepFindTitleRoot = flStepFindTitleRoot;
    this.ivStepFindBack = ivStepFindBack;
    this.tvStepFindTitle = tvStepFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root view itself, which bind requires, and
    // the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.qj_step_find_title_layout, parent, false);
    // The parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException, and the resource-name message is never built.
      LinearLayout flStepFindTitleRoot = (LinearLayout) rootView;

      // The back view is checked first, so if both views are missing, the error names
      // iv_step_find_back.
      id = R.id.iv_step_find_back;
      TextView ivStepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFindBack == null) {
        break missingId;
      }

      id = R.id.tv_step_find_title;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      return new QjStepFindTitleLayoutBinding((LinearLayout) rootView, flStepFindTitleRoot,
          ivStepFindBack, tvStepFindTitle);
    }
    // The error message is the resource name of the missing id, appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
