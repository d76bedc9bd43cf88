/*
 * Binds the qj_item_search_weather_top_yyw layout into a small holder of final fields: a
 * ConstraintLayout root and a FrameLayout named adContainer. Both inflate methods end in bind,
 * which needs only one child lookup. The root itself fills both getRoot and vAdRoot.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherTopYywBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout vAdRoot;

  private QjItemSearchWeatherTopYywBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout vAdRoot) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.vAdRoot = vAdRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; instead the view is added to parent here, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_search_weather_top_yyw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It must be a ConstraintLayout, or this throws
      // ClassCastException before any binding is built.
      ConstraintLayout vAdRoot = (ConstraintLayout) rootView;

      return new QjItemSearchWeatherTopYywBinding((ConstraintLayout) rootView, adContainer, vAdRoot);
    }
    // Only adContainer can be missing here, so the id reported is always R.id.adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
