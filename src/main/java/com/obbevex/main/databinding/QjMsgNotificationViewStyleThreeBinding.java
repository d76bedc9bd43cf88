/*
 * Binds a notification layout rooted in a LinearLayout that exposes a single ImageView,
 * msgNotifyIcon. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * call bind, which finds the icon by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewStyleThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  private QjMsgNotificationViewStyleThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgNotifyIcon) {
    this.rootView = rootView;
    this.msgNotifyIcon = msgNotifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root; attaching to parent
    // happens afterward only when requested.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_style_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means the icon id was not found under the root.
    missingId: {
      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type causes
      // ClassCastException.
      return new QjMsgNotificationViewStyleThreeBinding((LinearLayout) rootView, msgNotifyIcon);
    }
    // Builds the message from the icon id's resource name appended to a decoded prefix, then
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
