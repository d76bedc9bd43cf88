/*
 * Binds the angling-site activity layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up the recycler view, title bar and
 * status view by id in a fixed order. Either path yields the same binding, and the first lookup
 * that fails stops the rest and turns its id into the exception text.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Holds the root plus three child views, all fixed at construction and never reassigned.
 */
public final class QjActivityAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentRecyclerView agricultureRecyclerview;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  private QjActivityAnglingSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView agricultureRecyclerview,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView) {
    this.rootView = rootView;
    this.agricultureRecyclerview = agricultureRecyclerview;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent's layout parameters shape the
    // root, while adding it stays under the caller's flag.
    View root = inflater.inflate(R.layout.qj_activity_angling_site, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the one-argument inflate passes null with false, so
      // it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.agriculture_recyclerview;
      ParentRecyclerView agricultureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (agricultureRecyclerview == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException after all three lookups succeed.
      return new QjActivityAnglingSiteBinding((RelativeLayout) rootView, agricultureRecyclerview,
          commonTitleLayout, jkStatusView);
    }
    // Reached only by a break, when id still holds the failed lookup; getResourceName gives the
    // package-qualified form, such as package:id/jkStatusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
