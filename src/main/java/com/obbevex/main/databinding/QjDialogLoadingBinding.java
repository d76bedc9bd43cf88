/*
 * Wraps the qj_dialog_loading layout, exposing its QjCircularProgressBar and message TextView as
 * fields. bind is the single place that resolves them, and both inflate overloads end there. A
 * binding is therefore only built with both children present and a RelativeLayout root.
 */
package com.obbevex.main.databinding;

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
import com.obbevex.main.modules.widget.circularprogressbar.QjCircularProgressBar;

import unnamed.StringDecoder;

public final class QjDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must use QjCircularProgressBar for id progress. findChildViewById returns its
   * result through an unchecked generic cast, so a view of another class under that id fails with
   * a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final QjCircularProgressBar progress;

  @NonNull
  public final TextView textMessage;

  private QjDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull QjCircularProgressBar progress, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws; the inflate call itself
    // accepts a null parent.
    View root = inflater.inflate(R.layout.qj_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      QjCircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new QjDialogLoadingBinding((RelativeLayout) rootView, progress, textMessage);
    }
    // Builds the message from a decoded prefix plus the resource name of the id that was not
    // found, either progress or text_message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(resourceName));
  }
}
