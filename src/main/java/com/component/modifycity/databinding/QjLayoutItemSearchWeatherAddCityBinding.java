/*
 * Binds the qj_layout_item_search_weather_add_city layout to typed final fields: a
 * ConstraintLayout root holding a RecyclerViewAtViewPager2, an ImageView, a RelativeLayout and
 * four TextViews. inflate creates the view tree and passes its root to bind, which resolves seven
 * children in a fixed order and stops at the first one missing. The thrown exception names that
 * id, so a returned binding has every field set. The public final fields are read directly and
 * cannot be reassigned.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherAddCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  /**
   * Typed as ImageView: the view with id rlTopLocationRoot in the layout must be an ImageView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView stepFindBack;

  @NonNull
  public final RelativeLayout stepFindTitleRoot;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvStepFindTitle;

  @NonNull
  public final TextView tvTitle;

  private QjLayoutItemSearchWeatherAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView stepFindBack, @NonNull RelativeLayout stepFindTitleRoot,
      @NonNull TextView tvExpand, @NonNull TextView tvStepFindTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.stepFindBack = stepFindBack;
    this.stepFindTitleRoot = stepFindTitleRoot;
    this.tvExpand = tvExpand;
    this.tvStepFindTitle = tvStepFindTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its root is returned. When attachToParent is true,
    // the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order recyclerView, rlTopLocationRoot, stepFindBack, stepFindTitleRoot,
      // tvExpand, tvStepFindTitle, tvTitle. When several ids are missing, only the first in this
      // order is reported.
      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTopLocationRoot;
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.stepFindBack;
      TextView stepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (stepFindBack == null) {
        break missingId;
      }

      id = R.id.stepFindTitleRoot;
      RelativeLayout stepFindTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (stepFindTitleRoot == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvStepFindTitle;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new QjLayoutItemSearchWeatherAddCityBinding((ConstraintLayout) rootView, recyclerView,
          rlTopLocationRoot, stepFindBack, stepFindTitleRoot, tvExpand, tvStepFindTitle, tvTitle);
    }
    // For example, if stepFindBack is absent, the lookups stop there, id holds R.id.stepFindBack,
    // and the four ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
