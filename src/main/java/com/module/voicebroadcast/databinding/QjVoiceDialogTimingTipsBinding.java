/*
 * Binds the timing-tips dialog layout qj_voice_dialog_timing_tips. Its views are an image, an
 * inner RelativeLayout with id root_view, a RadiusTextView confirm button, and content and title
 * texts. inflate delegates to bind, which resolves the five children by id in a fixed order. If
 * one is missing, bind throws a NullPointerException carrying the resource name of the first
 * missing child. The layout root and the root_view child are two distinct RelativeLayouts: the
 * root sits in the private rootView_ and the child in the public rootView.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * 智能语音-定时提示弹窗
 */
@SuppressWarnings("all")
public final class QjVoiceDialogTimingTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView lottieViewLocation;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private QjVoiceDialogTimingTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lottieViewLocation, @NonNull RelativeLayout rootView_,
      @NonNull RadiusTextView textConfirm, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    // Parameter and field names are crossed. The root passed first lands in rootView_, and the
    // looked-up child passed third lands in the public rootView.
    this.rootView_ = rootView;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView_;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the inflated root rather than the parent, then
    // attaches by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_voice_dialog_timing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still set to the failing lookup. For instance, a missing
    // root_view child reports root_view and skips the three text lookups.
    missingId: {
      id = R.id.lottie_view_location;
      ImageView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      RadiusTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; otherwise a ClassCastException is
      // thrown.
      return new QjVoiceDialogTimingTipsBinding((RelativeLayout) rootView, lottieViewLocation,
          rootView_, textConfirm, textContent, textTitle);
    }
    // The fully qualified resource name of the missing view is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
