/*
 * Wraps the layout view_guideview, whose top element is the only bound view, so bind looks up no
 * children and just casts the root.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ViewGuideviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root: both fields name the top ConstraintLayout, so this public field
   * is an alias for what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewGuideviewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideviewBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so the only guard is against a null argument, and its
    // message has no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout view = (ConstraintLayout) rootView;

    return new ViewGuideviewBinding(view, view);
  }
}
