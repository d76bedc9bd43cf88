/*
 * Binds the qj_fragment_quick_add layout, whose root is a NestedScrollView, to its city
 * RecyclerView and its StatusView. Both inflate overloads inflate the layout and hand the tree to
 * bind. bind resolves the two child ids in order and either returns a binding with both views
 * present or throws, naming the first absent one.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentQuickAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cityRecycleView;

  @NonNull
  public final StatusView statusView;

  private QjFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cityRecycleView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.cityRecycleView = cityRecycleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach set to false still gives the root layout params suited to that
    // parent. The addView below does the actual attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_fragment_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentQuickAddBinding bind(@NonNull View rootView) {
    // Breaking out reports the id of the first missing child view.
    int id;
    // city_recycle_view is checked before status_view, so if both are missing the exception names
    // city_recycle_view.
    missingId: {
      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException when bind is given a tree whose
      // root is another type.
      return new QjFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView, statusView);
    }
    // id still holds the id whose lookup returned null, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
