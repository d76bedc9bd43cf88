/*
 * Binds the qj_fragment_angling_site layout, whose ConstraintLayout root holds one
 * QjAnglingSiteDataItem. inflate creates the tree and calls bind, which looks up anglingSite by
 * id. If that child is absent, bind throws a NullPointerException naming the id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjAnglingSiteDataItem anglingSite;

  private QjFragmentAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjAnglingSiteDataItem anglingSite) {
    this.rootView = rootView;
    this.anglingSite = anglingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is attached only below, when attachToParent
    // is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.qj_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the id reported on failure is always this one.
      id = R.id.anglingSite;
      QjAnglingSiteDataItem anglingSite = ViewBindings.findChildViewById(rootView, id);
      if (anglingSite == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new QjFragmentAnglingSiteBinding((ConstraintLayout) rootView, anglingSite);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
