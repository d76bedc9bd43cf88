/*
 * Binds the banner item layout, a frame root with one image view. bind locates the image by id
 * below the given root and returns both, throwing with the resource name when it is missing; the
 * two inflate overloads build the tree and delegate to bind.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBarTop;

  private QjAnglingBannrItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBarTop) {
    this.rootView = rootView;
    this.ivBarTop = ivBarTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the view while still using the parent for layout
    // parameters; the flag controls the add below.
    View root = inflater.inflate(R.layout.qj_angling_bannr_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so attaching callers pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingBannrItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivBarTop;
      ImageView ivBarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBarTop == null) {
        break missingId;
      }

      // The given root must be a FrameLayout or the cast throws.
      return new QjAnglingBannrItemBinding((FrameLayout) rootView, ivBarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds R.id.ivBarTop here, the only lookup that can fail, so the message always
    // names that view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
