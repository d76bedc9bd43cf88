/*
 * Binds the qj_dialog_font_change_confirm dialog layout to typed references for its message text
 * and its no and yes controls. Callers either inflate through one of the two inflate overloads,
 * both of which end in bind, or call bind on a view tree they already inflated. bind looks up each
 * child id in a fixed order and either builds the binding or throws. A returned instance therefore
 * holds non-null views.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogFontChangeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RadiusTextView no;

  @NonNull
  public final Button yes;

  private QjDialogFontChangeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull RadiusTextView no, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent. The attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj_dialog_font_change_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding bind(@NonNull View rootView) {
    // Breaking out reports the id of the first missing child view.
    int id;
    // id is set before each search, so when a view is missing the break leaves id naming exactly
    // that view. The order dialog_content, no, yes decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.no;
      RadiusTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new QjDialogFontChangeConfirmBinding((RelativeLayout) rootView, dialogContent, no,
          yes);
    }
    // Reached only through a break, since the block otherwise returns. The message ends with the
    // full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
