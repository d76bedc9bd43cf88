/*
 * Binds the feedback reply view, whose root RelativeLayout doubles as a public field, to its one
 * title TextView. inflate creates the tree from R.layout.qj_view_feedback_reply and calls bind,
 * which needs only one id lookup.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Use the static factory methods {@link QjViewFeedbackReplyBinding#inflate}, {@link QjViewFeedbackReplyBinding#bind}, or
 * {@link QjViewFeedbackReplyBinding#inflate} to create an instance.
 */
public final class QjViewFeedbackReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackReplyRoot;

  @NonNull
  public final TextView feedbackReplyTitle;

  /**
   * Receives the same root object twice, once as rootView and once as feedbackReplyRoot.
   */
  private QjViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackReplyRoot, @NonNull TextView feedbackReplyTitle) {
    this.rootView = rootView;
    this.feedbackReplyRoot = feedbackReplyRoot;
    this.feedbackReplyTitle = feedbackReplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_feedback_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding bind(@NonNull View rootView) {
    // The root itself is the reply-root view, so no lookup is needed. This cast runs before any id
    // check, so a root that is not a RelativeLayout fails with ClassCastException before the title
    // is searched for.
    RelativeLayout feedbackReplyRoot = (RelativeLayout) rootView;

    int id;
    // With a single required child, a missing feedback_reply_title is the only way to reach the
    // throw below.
    missingId: {
      id = R.id.feedback_reply_title;
      TextView feedbackReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReplyTitle == null) {
        break missingId;
      }

      return new QjViewFeedbackReplyBinding((RelativeLayout) rootView, feedbackReplyRoot,
          feedbackReplyTitle);
    }
    // Names the missing view in the message by turning id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
