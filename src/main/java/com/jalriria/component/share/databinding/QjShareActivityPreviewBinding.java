/*
 * Provides view binding for a screen with a LinearLayout root holding one preview image, three
 * icon images and a cancel text. inflate always inflates unattached and then adds the root to the
 * parent itself when asked. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find. The fields are final and set only through the private
 * constructor, so every instance passes through bind.
 */
package com.jalriria.component.share.databinding;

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

public final class QjShareActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChatFriend;

  @NonNull
  public final ImageView iconQq;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView textCancel;

  /**
   * Private, so bind is the only caller, and it calls only after every view has been found.
   */
  private QjShareActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChatFriend, @NonNull ImageView iconQq, @NonNull ImageView iconWechat,
      @NonNull ImageView imagePreview, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.iconChatFriend = iconChatFriend;
    this.iconQq = iconQq;
    this.iconWechat = iconWechat;
    this.imagePreview = imagePreview;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the root view itself is returned. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.qj_share_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks the ids in the order icon_chat_friend, icon_qq, icon_wechat, image_preview,
    // text_cancel. If icon_qq and text_cancel are both absent, the error names icon_qq.
    missingId: {
      id = R.id.icon_chat_friend;
      ImageView iconChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (iconChatFriend == null) {
        break missingId;
      }

      id = R.id.icon_qq;
      ImageView iconQq = ViewBindings.findChildViewById(rootView, id);
      if (iconQq == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new QjShareActivityPreviewBinding((LinearLayout) rootView, iconChatFriend, iconQq,
          iconWechat, imagePreview, textCancel);
    }
    // Reached only through break, because success returns inside the block. getResourceName turns
    // the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the decoded prefix with the resource name so that the exception identifies which view
    // was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
