/*
 * Wraps the qj_angling_site_select_diglog layout: inflate builds its view tree and passes the root
 * to bind. bind looks up canle, dialogItem and txtTitle by id and keeps them, with the root, in
 * final fields. If a child is missing, bind throws a NullPointerException that names its id, so
 * renaming or dropping one of these ids in the layout fails at bind time.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteSelectDiglogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canle;

  @NonNull
  public final LinearLayout dialogItem;

  @NonNull
  public final TextView txtTitle;

  private QjAnglingSiteSelectDiglogBinding(@NonNull LinearLayout rootView, @NonNull TextView canle,
      @NonNull LinearLayout dialogItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.dialogItem = dialogItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params from it. The view is attached
    // below, and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_site_select_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves the block, id still holds the id that was
    // not found, and that is the one the exception reports.
    missingId: {
      id = R.id.canle;
      TextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.dialog_item;
      LinearLayout dialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogItem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new QjAnglingSiteSelectDiglogBinding((LinearLayout) rootView, canle, dialogItem,
          txtTitle);
    }
    // Turns the int id into its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
