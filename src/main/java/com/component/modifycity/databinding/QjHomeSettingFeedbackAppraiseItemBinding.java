/*
 * Binds the qj_home_setting_feedback_appraise_item layout, rooted in a LinearLayout, to one
 * ImageView and three RelativeLayout rows. Both inflate overloads lead to bind. bind resolves
 * iv_red, rl_appraise, rl_feedback and setting_layout in that order, and throws with the resource
 * name of the first one absent. A returned binding therefore has all four views set.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjHomeSettingFeedbackAppraiseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout rlAppraise;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout settingLayout;

  private QjHomeSettingFeedbackAppraiseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRed, @NonNull RelativeLayout rlAppraise,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout settingLayout) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.rlAppraise = rlAppraise;
    this.rlFeedback = rlFeedback;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_home_setting_feedback_appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding bind(@NonNull View rootView) {
    // Breaking out reports the id of the first missing child view.
    int id;
    // id is reassigned before every search. For example, if rl_feedback and setting_layout are
    // both missing, the break happens at rl_feedback and that name is reported.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.rl_appraise;
      RelativeLayout rlAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraise == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new QjHomeSettingFeedbackAppraiseItemBinding((LinearLayout) rootView, ivRed,
          rlAppraise, rlFeedback, settingLayout);
    }
    // Reached only from a break. The missing view's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
