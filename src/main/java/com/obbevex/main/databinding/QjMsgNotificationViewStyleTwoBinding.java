/*
 * Binds a notification layout rooted in a LinearLayout holding a description TextView, an icon
 * ImageView and a title TextView. Both inflate overloads reach bind, which looks up description,
 * then icon, then title by id; all three found yields a binding with final fields, while the first
 * one missing ends the lookups and throws a NullPointerException that names its id.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewStyleTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgNotifyDesc;

  @NonNull
  public final ImageView msgNotifyIcon;

  @NonNull
  public final TextView msgNotifyTitle;

  private QjMsgNotificationViewStyleTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgNotifyDesc, @NonNull ImageView msgNotifyIcon,
      @NonNull TextView msgNotifyTitle) {
    this.rootView = rootView;
    this.msgNotifyDesc = msgNotifyDesc;
    this.msgNotifyIcon = msgNotifyIcon;
    this.msgNotifyTitle = msgNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_style_two, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path; id is reassigned before each lookup so a
    // break leaves it on the first child that was not found.
    missingId: {
      id = R.id.msg_notify_desc;
      TextView msgNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyDesc == null) {
        break missingId;
      }

      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.msg_notify_title;
      TextView msgNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new QjMsgNotificationViewStyleTwoBinding((LinearLayout) rootView, msgNotifyDesc,
          msgNotifyIcon, msgNotifyTitle);
    }
    // The failed id is turned into its resource name and appended to a decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
