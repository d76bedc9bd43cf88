/*
 * Holds the voice-guide layout's FrameLayout root and its one LottieAnimationView, so callers can
 * drive the animation through a field. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the animation view by id and fails with a NullPointerException naming the
 * id when it is absent; otherwise it returns a new instance.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutVoiceGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView tsVoiceGuideLottieview;

  private QjLayoutVoiceGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView tsVoiceGuideLottieview) {
    this.rootView = rootView;
    this.tsVoiceGuideLottieview = tsVoiceGuideLottieview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_voice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ts_voice_guide_lottieview;
      LottieAnimationView tsVoiceGuideLottieview = ViewBindings.findChildViewById(rootView, id);
      if (tsVoiceGuideLottieview == null) {
        break missingId;
      }

      return new QjLayoutVoiceGuideBinding((FrameLayout) rootView, tsVoiceGuideLottieview);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
