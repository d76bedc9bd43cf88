/*
 * Binds the feedback-list screen layout to typed view references. inflate builds the view tree
 * from R.layout.qj_activity_feedback_list and passes its root to bind, which looks up each
 * required child by id and stores it in a final field of a new instance. Callers then use getRoot
 * as the content view and the public fields to reach the list, the empty-state views and the title
 * bar. If bind cannot find a required child it throws rather than returning a partial binding.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Use the static factory methods {@link QjActivityFeedbackListBinding#inflate}, {@link QjActivityFeedbackListBinding#bind}, or
 * {@link QjActivityFeedbackListBinding#inflate} to create an instance.
 */
public final class QjActivityFeedbackListBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to RelativeLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackListNodata;

  @NonNull
  public final RecyclerView feedbackListRecyclerview;

  @NonNull
  public final CommonTitleLayout feedbackListTitle;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only non-null views
   * found under the same root.
   */
  private QjActivityFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackListNodata, @NonNull RecyclerView feedbackListRecyclerview,
      @NonNull CommonTitleLayout feedbackListTitle, @NonNull ImageView svEmptyIcon,
      @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.feedbackListNodata = feedbackListNodata;
    this.feedbackListRecyclerview = feedbackListRecyclerview;
    this.feedbackListTitle = feedbackListTitle;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent's type without attaching it. The next lines do the attaching, so bind
    // always receives the layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this block to the
    // throw below, skipping the return. The checks run in field order, so when several views are
    // missing only the first in that order is named: with nodata and title both missing, the
    // message names feedback_list_nodata.
    missingId: {
      id = R.id.feedback_list_nodata;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      LinearLayout feedbackListNodata = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListNodata == null) {
        break missingId;
      }

      id = R.id.feedback_list_recyclerview;
      RecyclerView feedbackListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_list_title;
      CommonTitleLayout feedbackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListTitle == null) {
        break missingId;
      }

      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      return new QjActivityFeedbackListBinding((RelativeLayout) rootView, feedbackListNodata,
          feedbackListRecyclerview, feedbackListTitle, svEmptyIcon, svEmptyTip);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message; it throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
