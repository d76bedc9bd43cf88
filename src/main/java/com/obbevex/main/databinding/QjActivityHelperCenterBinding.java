/*
 * Gives typed access to the title bar and RecyclerView of the helper centre layout. inflate
 * creates the view tree and hands it to bind. bind looks up each required child by id and builds
 * the binding only when both are found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

/** View binding of the helper centre page (layout qj_activity_helper_center): title bar and question list. */
public final class QjActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RecyclerView containerRl;

  private QjActivityHelperCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull RecyclerView containerRl) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.containerRl = containerRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so any attaching happens on the next line. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperCenterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failure it holds the missing one. For
    // example, with the title bar found and container_rl absent, the message names container_rl.
    int id = R.id.commonTitleLayout;
    CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
    if (commonTitleLayout != null) {
      id = R.id.container_rl;
      RecyclerView containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl != null) {
        // The cast assumes the layout's root is a LinearLayout.
        return new QjActivityHelperCenterBinding((LinearLayout) rootView, commonTitleLayout, containerRl);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
