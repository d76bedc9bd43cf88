/*
 * Binds a feedback-detail image item whose whole layout is a single ImageView. inflate creates it
 * from R.layout.qj_view_item_feedback_detail_image and calls bind, which makes no id lookups: the
 * root and feedbackDetailImageIcon are the same object.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Use the static factory methods {@link QjViewItemFeedbackDetailImageBinding#inflate}, {@link QjViewItemFeedbackDetailImageBinding#bind}, or
 * {@link QjViewItemFeedbackDetailImageBinding#inflate} to create an instance.
 */
public final class QjViewItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView feedbackDetailImageIcon;

  /**
   * Both arguments are the same ImageView, passed by bind.
   */
  private QjViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView feedbackDetailImageIcon) {
    this.rootView = rootView;
    this.feedbackDetailImageIcon = feedbackDetailImageIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would end up in both
    // non-null fields; instead bind throws at once with a decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // Throws ClassCastException if the root passed in is not an ImageView.
    ImageView feedbackDetailImageIcon = (ImageView) rootView;

    return new QjViewItemFeedbackDetailImageBinding((ImageView) rootView, feedbackDetailImageIcon);
  }
}
