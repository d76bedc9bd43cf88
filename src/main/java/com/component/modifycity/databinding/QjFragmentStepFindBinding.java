/*
 * Binds the qj_fragment_step_find layout, rooted in a RelativeLayout, to a CommonFlowLayout and a
 * RecyclerView. Inflation runs through the inflate overloads into bind. bind resolves
 * city_flowLayout and then city_recycle_view, and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.flow.CommonFlowLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentStepFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final RecyclerView cityRecycleView;

  private QjFragmentStepFindBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull RecyclerView cityRecycleView) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.cityRecycleView = cityRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root matching layout params. A true
    // attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.qj_fragment_step_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentStepFindBinding bind(@NonNull View rootView) {
    // Breaking out reports the id of the first missing child view.
    int id;
    // If both views are absent, the exception names city_flowLayout because it is searched first.
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new QjFragmentStepFindBinding((RelativeLayout) rootView, cityFlowLayout,
          cityRecycleView);
    }
    // id is left at the failed lookup, and its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
