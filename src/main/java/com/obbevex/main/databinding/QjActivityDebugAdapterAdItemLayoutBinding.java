/*
 * Binds the qj_activity_debug_adapter_ad_item_layout layout, a LinearLayout with a single text
 * item, to a holder. Both inflate overloads end in bind, which returns the holder when btn_item is
 * found and otherwise throws a NullPointerException naming that id.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Wraps one LinearLayout root and its single child. getRoot returns the root that bind received.
 */
public final class QjActivityDebugAdapterAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem;

  private QjActivityDebugAdapterAdItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_debug_adapter_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding bind(@NonNull View rootView) {
    // The labelled block leaves id set to the lookup that failed. With only one lookup, a failure
    // here always names btn_item.
    int id;
    missingId: {
      // btn_item is bound as a TextView, so a Button in the layout also matches, because Button
      // extends TextView.
      id = R.id.btn_item;
      TextView btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after btn_item is found, so a missing child is
      // reported before a wrong root type.
      return new QjActivityDebugAdapterAdItemLayoutBinding((LinearLayout) rootView, btnItem);
    }
    // Builds the message from the resource name of btn_item, the only id this bind can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
