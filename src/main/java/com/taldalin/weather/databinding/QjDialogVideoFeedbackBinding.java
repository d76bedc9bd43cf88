/*
 * Binds the video feedback dialog layout under a RelativeLayout root: five check boxes, a text
 * input with a clear image, and cancel and commit texts. inflate creates the tree from
 * R.layout.qj_dialog_video_feedback, optionally attaches it to a parent, and hands it to bind.
 * bind resolves all nine children by id in a fixed order and throws on the first one it cannot
 * find. As a result, every public field of a returned instance refers to a view in the same tree
 * as getRoot.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogVideoFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView contentClear;

  @NonNull
  public final EditText contentText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against the layout.
   */
  private QjDialogVideoFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull CheckBox check3, @NonNull CheckBox check4, @NonNull CheckBox check5,
      @NonNull TextView commitButton, @NonNull ImageView contentClear,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.commitButton = commitButton;
    this.contentClear = contentClear;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does no attaching, so the caller places getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogVideoFeedbackBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its value survives the break and can name the
    // missing view in the exception.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check1;
      // findChildViewById searches below rootView, not at rootView itself. Because of the typed
      // assignment, a view with this id but of another class fails with ClassCastException rather
      // than through the missing-id path.
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_clear;
      ImageView contentClear = ViewBindings.findChildViewById(rootView, id);
      if (contentClear == null) {
        break missingId;
      }

      id = R.id.content_text;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a wrong root type is only
      // reported once every child has been found.
      return new QjDialogVideoFeedbackBinding((RelativeLayout) rootView, cancelButton, check1,
          check2, check3, check4, check5, commitButton, contentClear, contentText);
    }
    // Reached only through a break. The exception message ends with the resource name of the first
    // missing id: for example, a layout that has check1 and check2 but lacks check3 reports
    // check3's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
