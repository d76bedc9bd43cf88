/*
 * Binds a feedback-detail item made of two nested sections, one for admin content and one for user
 * content, stacked in a LinearLayout root. inflate creates the item from
 * R.layout.qj_view_item_feedback_detail and calls bind. bind finds each section's root by id and
 * hands it to that section's own binding class, so the item exposes nested bindings rather than
 * raw views. A missing section, or a missing child inside a section, stops binding with an
 * exception.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Use the static factory methods {@link QjViewItemFeedbackDetailBinding#inflate}, {@link QjViewItemFeedbackDetailBinding#bind}, or
 * {@link QjViewItemFeedbackDetailBinding#inflate} to create an instance.
 */
public final class QjViewItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; that binding's getRoot is the view with id
   * feedback_detail_admin.
   */
  @NonNull
  public final QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin;

  /**
   * Same object as rootView, taken from the root by cast.
   */
  @NonNull
  public final LinearLayout feedbackDetailRoot;

  @NonNull
  public final QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser;

  private QjViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin,
      @NonNull LinearLayout feedbackDetailRoot,
      @NonNull QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser) {
    this.rootView = rootView;
    this.feedbackDetailAdmin = feedbackDetailAdmin;
    this.feedbackDetailRoot = feedbackDetailRoot;
    this.feedbackDetailUser = feedbackDetailUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other factories, parent only shapes the root's layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.feedback_detail_admin;
      // Looked up as a plain View because only its id is checked here; the nested binding checks
      // its type and its children.
      View feedbackDetailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdmin == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for an id missing inside the admin
      // section before the user section is even searched for.
      QjViewLayoutFeedbackDetailAdminBinding binding_feedbackDetailAdmin = QjViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);

      // Casting after the admin lookup means a missing admin section is reported before a wrong
      // root type would be.
      LinearLayout feedbackDetailRoot = (LinearLayout) rootView;

      id = R.id.feedback_detail_user;
      View feedbackDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUser == null) {
        break missingId;
      }
      // Same pattern as the admin section: a missing child inside the user section fails here with
      // the nested class's own exception.
      QjViewLayoutFeedbackDetailUserBinding binding_feedbackDetailUser = QjViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);

      return new QjViewItemFeedbackDetailBinding((LinearLayout) rootView,
          binding_feedbackDetailAdmin, feedbackDetailRoot, binding_feedbackDetailUser);
    }
    // Reached only when one of the two section roots is missing; id names which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
