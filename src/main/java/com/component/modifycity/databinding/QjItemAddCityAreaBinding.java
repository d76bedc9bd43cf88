/*
 * Binds the qj_item_add_city_area layout, rooted in a RelativeLayout, to a FontSizeTextView and to
 * the root under the name vAddCityRoot. Both inflate overloads hand the tree to bind. bind
 * searches only for tvSceneName and throws with its resource name when it is absent. Otherwise it
 * returns a binding in which rootView and vAddCityRoot are the same view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemAddCityAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final RelativeLayout vAddCityRoot;

  private QjItemAddCityAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull FontSizeTextView tvSceneName, @NonNull RelativeLayout vAddCityRoot) {
    this.rootView = rootView;
    this.tvSceneName = tvSceneName;
    this.vAddCityRoot = vAddCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_add_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAddCityAreaBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is searched, so any break here means tvSceneName was not found.
    missingId: {
      id = R.id.tvSceneName;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // Needs no lookup, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

      return new QjItemAddCityAreaBinding((RelativeLayout) rootView, tvSceneName, vAddCityRoot);
    }
    // id can only be tvSceneName at this point, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
