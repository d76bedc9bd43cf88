/*
 * Binds the helper-feedback screen layout to typed references for its title bar, "more" text,
 * list, status view and content frame. inflate creates the tree from
 * R.layout.qj_activity_helper_feedback and hands the root to bind. bind resolves six required
 * children in a fixed order and builds one instance holding them. A missing child ends bind with a
 * NullPointerException that names the id it was looking for.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Use the static factory methods {@link QjActivityHelperFeedbackBinding#inflate}, {@link QjActivityHelperFeedbackBinding#bind}, or
 * {@link QjActivityHelperFeedbackBinding#inflate} to create an instance.
 */
public final class QjActivityHelperFeedbackBinding implements ViewBinding {
  /**
   * The layout's outermost view; the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackHelperTitleView;

  @NonNull
  public final TextView feedbackMore;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final StatusView feedbackStatusview;

  @NonNull
  public final CommonTitleLayout feedbackTitle;

  @NonNull
  public final FrameLayout feedbackView;

  /**
   * Reachable only from bind, after all six lookups have succeeded, so none of the public fields
   * is ever null.
   */
  private QjActivityHelperFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackHelperTitleView, @NonNull TextView feedbackMore,
      @NonNull RecyclerView feedbackRecyclerview, @NonNull StatusView feedbackStatusview,
      @NonNull CommonTitleLayout feedbackTitle, @NonNull FrameLayout feedbackView) {
    this.rootView = rootView;
    this.feedbackHelperTitleView = feedbackHelperTitleView;
    this.feedbackMore = feedbackMore;
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackStatusview = feedbackStatusview;
    this.feedbackTitle = feedbackTitle;
    this.feedbackView = feedbackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to resolve root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can resolve the root's layout params; attaching is done
    // explicitly below so that bind gets the layout root and not parent. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.qj_activity_helper_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor call, leaving id at
    // the failing lookup. For example, if only feedback_statusview is missing, the first three
    // lookups succeed and the message names feedback_statusview.
    missingId: {
      id = R.id.feedback_helper_title_view;
      // The search covers the descendants of rootView but not rootView itself; a missing id
      // returns null.
      RelativeLayout feedbackHelperTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelperTitleView == null) {
        break missingId;
      }

      id = R.id.feedback_more;
      TextView feedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMore == null) {
        break missingId;
      }

      id = R.id.feedback_recyclerview;
      RecyclerView feedbackRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_statusview;
      StatusView feedbackStatusview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusview == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      CommonTitleLayout feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      FrameLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type shows
      // up as a ClassCastException only once all six lookups have passed.
      return new QjActivityHelperFeedbackBinding((RelativeLayout) rootView,
          feedbackHelperTitleView, feedbackMore, feedbackRecyclerview, feedbackStatusview,
          feedbackTitle, feedbackView);
    }
    // Converts the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
