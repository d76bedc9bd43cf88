/*
 * Binds the layout view_guide_dialog_day and exposes its three TextViews, one ImageView and two
 * LinearLayouts as final fields. inflate produces the view tree and forwards it to bind. bind
 * resolves the six children by id, throws on the first one that is absent, and passes the rest to
 * the private constructor, so every field of a returned binding is non-null.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ViewGuideDialogDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView dialogCancel;

  /**
   * The field types fix which widget classes the layout may use: the view under dialog_ok must be
   * an ImageView and the one under dialog_cancel a TextView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView surplusText;

  /**
   * Called only from bind with references it has already checked, so it performs no checks of its
   * own.
   */
  private ViewGuideDialogDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentText, @NonNull TextView dialogCancel, @NonNull ImageView dialogOk,
      @NonNull LinearLayout firstLine, @NonNull LinearLayout secondLine,
      @NonNull TextView surplusText) {
    this.rootView = rootView;
    this.currentText = currentText;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.surplusText = surplusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root itself; passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.view_guide_dialog_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block to the error below.
    int id;
    // The id is set before every lookup, so on a break it names the failing child. If current_text
    // is present but dialog_cancel is not, dialog_cancel is reported and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.surplus_text;
      TextView surplusText = ViewBindings.findChildViewById(rootView, id);
      if (surplusText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ViewGuideDialogDayBinding((ConstraintLayout) rootView, currentText, dialogCancel,
          dialogOk, firstLine, secondLine, surplusText);
    }
    // getResourceName maps the failed id back to its qualified resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
