/*
 * Inflates a layout whose root view is itself a SwitchButton and wraps that single view; there are
 * no child fields. Both inflate overloads end in bind, which rejects a null root and casts the
 * view, and getRoot returns it typed as SwitchButton.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchButton rootView;

  private QjPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the SwitchButton root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_push_remind_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPushRemindSwitchBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself; a null root throws
    // NullPointerException with a decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // The inflated root must be a SwitchButton, otherwise this cast throws ClassCastException.
    return new QjPushRemindSwitchBinding((SwitchButton) rootView);
  }
}
