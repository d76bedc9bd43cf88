/*
 * Binds qj_dialog_add_city, a RelativeLayout root with a content text, a title in the
 * TsFontTextView type and a yes button. inflate inflates without attaching, optionally adds the
 * root to the parent, and then calls bind. bind resolves the three children by id in a fixed order
 * and returns a binding only if none is missing. Otherwise it throws a NullPointerException whose
 * message ends with the missing view's resource name.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TsFontTextView dialogTitle;

  @NonNull
  public final Button yes;

  private QjDialogAddCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull TsFontTextView dialogTitle, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; addView does that when attachToParent is true,
    // and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.qj_dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogAddCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks dialog_content, then dialog_title, then yes. If dialog_title is missing, for example,
    // the block exits with id equal to R.id.dialog_title and the button is never looked up.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TsFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires the layout's root to be a
      // RelativeLayout.
      return new QjDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    // Maps the missing id to its full resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
