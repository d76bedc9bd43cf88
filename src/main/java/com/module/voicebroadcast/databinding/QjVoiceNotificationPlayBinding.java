/*
 * View binding for qj_voice_notification_play, which holds a LinearLayout root with one ImageView.
 * inflate always inflates without attaching and adds the view to the parent itself. bind then
 * looks up msg_notify_icon and throws NullPointerException naming that id if the view is missing.
 */
package com.module.voicebroadcast.databinding;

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

public final class QjVoiceNotificationPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  private QjVoiceNotificationPlayBinding(@NonNull LinearLayout rootView,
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
  public static QjVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root itself rather than the
    // parent, which is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.qj_voice_notification_play, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and jumps to the error path, with id
    // holding the view that was not found.
    missingId: {
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, R.id.msg_notify_icon);
      if (msgNotifyIcon == null) {
        id = R.id.msg_notify_icon;
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast.
      return new QjVoiceNotificationPlayBinding((LinearLayout) rootView, msgNotifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the full resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
