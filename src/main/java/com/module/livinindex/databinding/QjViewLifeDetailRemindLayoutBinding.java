/*
 * Binds the qj_view_life_detail_remind_layout layout, a LinearLayout root holding two
 * FontSizeTextView children. Callers get a binding either by inflating through one of the two
 * inflate overloads, both ending in bind, or by calling bind on a view they already have. bind
 * finds both children by id and either returns a binding with both fields set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetailRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView lifeTvBaike;

  @NonNull
  public final FontSizeTextView lifeTvBaikeRemind;

  private QjViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView lifeTvBaike, @NonNull FontSizeTextView lifeTvBaikeRemind) {
    this.rootView = rootView;
    this.lifeTvBaike = lifeTvBaike;
    this.lifeTvBaikeRemind = lifeTvBaikeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root that bind needs; parent, when
    // present, only supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_detail_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // life_tv_baike is checked before life_tv_baike_remind, so if both are missing the error
    // reports life_tv_baike.
    missingId: {
      id = R.id.life_tv_baike;
      FontSizeTextView lifeTvBaike = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaike == null) {
        break missingId;
      }

      id = R.id.life_tv_baike_remind;
      FontSizeTextView lifeTvBaikeRemind = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaikeRemind == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; with any other root type this throws
      // ClassCastException even after both lookups have succeeded.
      return new QjViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, lifeTvBaike,
          lifeTvBaikeRemind);
    }
    // The message is a fixed prefix followed by the resource name of the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
