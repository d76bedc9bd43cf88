/*
 * Holds typed references to the root RelativeLayout and the five child views of the layout
 * qj_view_layout_feedback_detail_admin: a content text, an icon, an image list, a name and a time.
 * Both inflate overloads end in bind, which finds each child by id under the root and builds the
 * binding only when all five exist, otherwise it throws. The constructor is private and every
 * field is final, so an instance only comes from inflate or bind and never changes afterwards.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewLayoutFeedbackDetailAdminBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailAdminContent;

  @NonNull
  public final ImageView feedbackDetailAdminIcon;

  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView feedbackDetailAdminImgs;

  @NonNull
  public final TextView feedbackDetailAdminName;

  @NonNull
  public final TextView feedbackDetailAdminTime;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private QjViewLayoutFeedbackDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailAdminContent, @NonNull ImageView feedbackDetailAdminIcon,
      @NonNull RecyclerView feedbackDetailAdminImgs, @NonNull TextView feedbackDetailAdminName,
      @NonNull TextView feedbackDetailAdminTime) {
    this.rootView = rootView;
    this.feedbackDetailAdminContent = feedbackDetailAdminContent;
    this.feedbackDetailAdminIcon = feedbackDetailAdminIcon;
    this.feedbackDetailAdminImgs = feedbackDetailAdminImgs;
    this.feedbackDetailAdminName = feedbackDetailAdminName;
    this.feedbackDetailAdminTime = feedbackDetailAdminTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params, and keeps the returned
    // view the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_admin, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the failing id; only the path where all
    // five succeed returns inside the block. If the icon is missing, id holds
    // R.id.feedback_detail_admin_icon on exit and the content view found before it is dropped.
    missingId: {
      id = R.id.feedback_detail_admin_content;
      TextView feedbackDetailAdminContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_icon;
      ImageView feedbackDetailAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_imgs;
      RecyclerView feedbackDetailAdminImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_name;
      TextView feedbackDetailAdminName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_time;
      TextView feedbackDetailAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new QjViewLayoutFeedbackDetailAdminBinding((RelativeLayout) rootView,
          feedbackDetailAdminContent, feedbackDetailAdminIcon, feedbackDetailAdminImgs,
          feedbackDetailAdminName, feedbackDetailAdminTime);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.decode with the resource name appended.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
