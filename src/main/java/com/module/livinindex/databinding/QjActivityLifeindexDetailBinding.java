/*
 * Binds the qj_activity_lifeindex_detail layout, whose FrameLayout root holds a title bar, a
 * detail recycler view, a status view and a SmartRefreshLayout. Both inflate overloads inflate the
 * layout and pass the root to bind, and callers that already have the view tree can call bind
 * directly. bind finds the four children in a fixed order, so once a binding exists each public
 * field is non-null, and a missing child stops construction with a NullPointerException that
 * carries its resource name.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityLifeindexDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ParentRecyclerView detailRecyclerView;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private QjActivityLifeindexDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull ParentRecyclerView detailRecyclerView, @NonNull StatusView jkStatusView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.jkStatusView = jkStatusView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than the parent, while
    // parent still supplies layout params; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.qj_activity_lifeindex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing:
    // commonTitleLayout first, then detailRecyclerView, jkStatusView and smart_refresh_layout.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      ParentRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails with
      // ClassCastException even though every child was found.
      return new QjActivityLifeindexDetailBinding((FrameLayout) rootView, commonTitleLayout,
          detailRecyclerView, jkStatusView, smartRefreshLayout);
    }
    // id was last assigned just before the lookup that returned null, so the message names exactly
    // the child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
