/*
 * Binds the xt_dialog_regular_big_image layout: inflate creates the tree, and bind finds two image
 * views and two text views under its root by id, in the order they are declared below, before it
 * constructs the binding. A missing view stops the lookups at once and raises a
 * NullPointerException whose message ends with that view's resource name. No partly filled binding
 * is ever returned.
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

public final class XtDialogRegularBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTips;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogHighTips;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Stores references only; it performs no checks because bind has already rejected any null view.
   */
  private XtDialogRegularBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTips, @NonNull ImageView ivDialogTop,
      @NonNull TextView tvDialogHighTips, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTips = ivDialogTips;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogHighTips = tvDialogHighTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; passing false makes inflate return the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.xt_dialog_regular_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtDialogRegularBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break jumps past the return to the throw below.
    missingId: {
      id = R.id.iv_dialog_tips;
      ImageView ivDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTips == null) {
        break missingId;
      }

      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_high_tips;
      TextView tvDialogHighTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHighTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new XtDialogRegularBigImageBinding((ConstraintLayout) rootView, ivDialogTips,
          ivDialogTop, tvDialogHighTips, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
