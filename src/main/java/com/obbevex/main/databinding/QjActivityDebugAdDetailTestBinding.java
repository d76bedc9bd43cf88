/*
 * Binds the qj_activity_debug_ad_detail_test layout, a ConstraintLayout with a frame container, an
 * info text and a button, to typed fields. Creation always ends in bind, reached directly or
 * through either inflate overload after the view is built. bind looks the three children up by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * The fields are final and are set once by the private constructor, so the holder always points at
 * the views of the tree it was bound from.
 */
public final class QjActivityDebugAdDetailTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContentFlt;

  @NonNull
  public final TextView adInfoTv;

  @NonNull
  public final Button button;

  private QjActivityDebugAdDetailTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContentFlt, @NonNull TextView adInfoTv, @NonNull Button button) {
    this.rootView = rootView;
    this.adContentFlt = adContentFlt;
    this.adInfoTv = adInfoTv;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps create layout params, but the add to the parent happens only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.qj_activity_debug_ad_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ad_content_flt is expected to be a FrameLayout. The generic findChildViewById result is
      // assigned to that type, so a view of another class fails with a ClassCastException rather
      // than a null.
      id = R.id.ad_content_flt;
      FrameLayout adContentFlt = ViewBindings.findChildViewById(rootView, id);
      if (adContentFlt == null) {
        break missingId;
      }

      id = R.id.ad_info_tv;
      TextView adInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (adInfoTv == null) {
        break missingId;
      }

      // The button is looked up last. If both ad_info_tv and button are absent, the message names
      // ad_info_tv.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children have been found.
      return new QjActivityDebugAdDetailTestBinding((ConstraintLayout) rootView, adContentFlt,
          adInfoTv, button);
    }
    // getResourceName is called only on the failure path, so a successful bind never resolves any
    // resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
