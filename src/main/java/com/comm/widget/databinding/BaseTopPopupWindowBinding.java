/*
 * Binds the base_top_popup_window layout. The inflate overloads inflate it and hand the root to
 * bind, which looks up the single flow-layout child by id and wraps it with the root in an
 * immutable holder. A missing child makes bind throw rather than return a partial binding.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.flow.CommonFlowLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class BaseTopPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonFlowLayout custom;

  private BaseTopPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull CommonFlowLayout custom) {
    this.rootView = rootView;
    this.custom = custom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params. The view is then added by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static BaseTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_top_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom;
      CommonFlowLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      return new BaseTopPopupWindowBinding((FrameLayout) rootView, custom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
