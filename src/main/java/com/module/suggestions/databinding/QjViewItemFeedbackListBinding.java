/*
 * Binds one row of the feedback list: content, time and status texts, a leading icon, a trailing
 * image, a divider, and a RelativeLayout root that is also exposed as a field. inflate creates the
 * row from R.layout.qj_view_item_feedback_list and hands it to bind. bind resolves six children by
 * id in a fixed order, casts the root, and builds one instance. The first missing child ends bind
 * with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Use the static factory methods {@link QjViewItemFeedbackListBinding#inflate}, {@link QjViewItemFeedbackListBinding#bind}, or
 * {@link QjViewItemFeedbackListBinding#inflate} to create an instance.
 */
public final class QjViewItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFeedbackContent;

  @NonNull
  public final ImageView itemFeedbackIcon;

  /**
   * A plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View itemFeedbackLine;

  @NonNull
  public final ImageView itemFeedbackRight;

  /**
   * Same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout itemFeedbackRoot;

  @NonNull
  public final TextView itemFeedbackStatus;

  @NonNull
  public final TextView itemFeedbackTime;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private QjViewItemFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFeedbackContent, @NonNull ImageView itemFeedbackIcon,
      @NonNull View itemFeedbackLine, @NonNull ImageView itemFeedbackRight,
      @NonNull RelativeLayout itemFeedbackRoot, @NonNull TextView itemFeedbackStatus,
      @NonNull TextView itemFeedbackTime) {
    this.rootView = rootView;
    this.itemFeedbackContent = itemFeedbackContent;
    this.itemFeedbackIcon = itemFeedbackIcon;
    this.itemFeedbackLine = itemFeedbackLine;
    this.itemFeedbackRight = itemFeedbackRight;
    this.itemFeedbackRoot = itemFeedbackRoot;
    this.itemFeedbackStatus = itemFeedbackStatus;
    this.itemFeedbackTime = itemFeedbackTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; it is attached separately,
    // and only when asked.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Order decides which id gets reported: with both item_feedback_icon and item_feedback_time
    // missing, the content lookup succeeds, the icon lookup fails, and the message names
    // item_feedback_icon.
    missingId: {
      id = R.id.item_feedback_content;
      // The search covers the descendants of rootView, not rootView itself, and returns null when
      // the id is absent.
      TextView itemFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackContent == null) {
        break missingId;
      }

      id = R.id.item_feedback_icon;
      ImageView itemFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.item_feedback_line;
      View itemFeedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLine == null) {
        break missingId;
      }

      id = R.id.item_feedback_right;
      ImageView itemFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackRight == null) {
        break missingId;
      }

      // Runs after four successful lookups, so a root that is not a RelativeLayout is detected
      // only if content, icon, line and right image were all found.
      RelativeLayout itemFeedbackRoot = (RelativeLayout) rootView;

      id = R.id.item_feedback_status;
      TextView itemFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.item_feedback_time;
      TextView itemFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new QjViewItemFeedbackListBinding((RelativeLayout) rootView, itemFeedbackContent,
          itemFeedbackIcon, itemFeedbackLine, itemFeedbackRight, itemFeedbackRoot,
          itemFeedbackStatus, itemFeedbackTime);
    }
    // Resolves the failing id to its resource name and appends it to the message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
