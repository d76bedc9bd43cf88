/*
 * Binds one common-question row layout: an icon, a divider line and a title inside a
 * RelativeLayout root that is also exposed as a field. inflate creates the row from
 * R.layout.qj_view_item_common_question and passes it to bind. bind looks up the three children in
 * turn and throws if any is absent. The result lets callers set the row's content and reach the
 * row's root for things such as click handling.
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
 * Use the static factory methods {@link QjViewItemCommonQuestionBinding#inflate}, {@link QjViewItemCommonQuestionBinding#bind}, or
 * {@link QjViewItemCommonQuestionBinding#inflate} to create an instance.
 */
public final class QjViewItemCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonQuestionIcon;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View commonQuestionLine;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout commonQuestionRoot;

  @NonNull
  public final TextView commonQuestionTitle;

  private QjViewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonQuestionIcon, @NonNull View commonQuestionLine,
      @NonNull RelativeLayout commonQuestionRoot, @NonNull TextView commonQuestionTitle) {
    this.rootView = rootView;
    this.commonQuestionIcon = commonQuestionIcon;
    this.commonQuestionLine = commonQuestionLine;
    this.commonQuestionRoot = commonQuestionRoot;
    this.commonQuestionTitle = commonQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent without attaching it; attaching with a null parent
    // is not supported.
    View root = inflater.inflate(R.layout.qj_view_item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run icon, line, then title, and the first null sends control to the throw with id
    // still set. If only the title is missing, the icon and line lookups succeed and the message
    // names common_question_title.
    missingId: {
      id = R.id.common_question_icon;
      ImageView commonQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionIcon == null) {
        break missingId;
      }

      id = R.id.common_question_line;
      View commonQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLine == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing icon or line throws the missing-view exception
      // before the root's type is ever checked.
      RelativeLayout commonQuestionRoot = (RelativeLayout) rootView;

      id = R.id.common_question_title;
      TextView commonQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionTitle == null) {
        break missingId;
      }

      return new QjViewItemCommonQuestionBinding((RelativeLayout) rootView, commonQuestionIcon,
          commonQuestionLine, commonQuestionRoot, commonQuestionTitle);
    }
    // Looks up the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
