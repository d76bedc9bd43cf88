/*
 * Binds the main activity layout, whose single child of interest is a frame container. inflate
 * creates the tree from the layout resource and passes the root to bind. bind finds the frame by
 * id anywhere under the root and wraps both, or throws naming the absent id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTopItem;

  private QjActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutTopItem) {
    this.rootView = rootView;
    this.layoutTopItem = layoutTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout parameters without adding the view;
    // the add below happens only when the flag is set.
    View root = inflater.inflate(R.layout.qj_activity_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so attaching callers must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_top_item;
      FrameLayout layoutTopItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new QjActivityMainBinding((LinearLayout) rootView, layoutTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringDecoder result followed by the resource name taken from the
    // root's resources.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
