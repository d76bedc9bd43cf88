/*
 * Binds the top-tips dialog layout qj_voice_dialog_top_tips, whose ConstraintLayout root holds an
 * ImageView logo. bind looks up only the logo by id and throws a NullPointerException naming it
 * when it is absent. The container is not looked up but is the root view itself, so
 * layoutContainer and getRoot return the same object.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * 智能语音-顶部提示弹窗
 */
@SuppressWarnings("all")
public final class QjVoiceDialogTopTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  /**
   * The same instance as rootView, so it is never null once bind succeeds.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  private QjVoiceDialogTopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo, @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the inflated root itself; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.qj_voice_dialog_top_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogTopTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and reused as the container, which throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      return new QjVoiceDialogTopTipsBinding((ConstraintLayout) rootView, iconLogo,
          layoutContainer);
    }
    // The message is the decoded prefix followed by the package:id/entry name of the missing logo
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
