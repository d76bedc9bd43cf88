/*
 * Binds the qj_redpacket_dialog_multi layout, a ConstraintLayout root with before and after money
 * texts, yuan labels, left and right texts, a paidFree text, a nested leftView container, a middle
 * Guideline, a top image and cancel and ok texts. inflate builds the tree and passes its root to
 * bind. bind resolves the twelve views in declaration order and returns the binding only if all
 * exist. Otherwise it throws a NullPointerException naming the first missing id. Fields are final
 * and public, and callers read or update the views through them.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * afterMoney and beforeMoney use the font-library text class, while their yuan labels are plain
   * TextViews; the field types follow the layout's view classes.
   */
  @NonNull
  public final TsFontTextView afterMoney;

  @NonNull
  public final TextView afterYuan;

  @NonNull
  public final TsFontTextView beforeMoney;

  @NonNull
  public final TextView beforeYuan;

  /**
   * Here cancel and ok are plain TextViews, unlike in the keep and login dialogs, because each
   * binding's field types come from its own layout.
   */
  @NonNull
  public final TextView cancel;

  /**
   * A nested ConstraintLayout bound as a view of its own; its lookup is separate from the root's.
   */
  @NonNull
  public final ConstraintLayout leftView;

  /**
   * A Guideline is a View inside ConstraintLayout, so it is found and bound like the others even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidFree;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView top;

  private QjRedpacketDialogMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView afterMoney, @NonNull TextView afterYuan,
      @NonNull TsFontTextView beforeMoney, @NonNull TextView beforeYuan, @NonNull TextView cancel,
      @NonNull ConstraintLayout leftView, @NonNull Guideline middle, @NonNull TextView ok,
      @NonNull TextView paidFree, @NonNull TextView textLeft, @NonNull TextView textRight,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.afterMoney = afterMoney;
    this.afterYuan = afterYuan;
    this.beforeMoney = beforeMoney;
    this.beforeYuan = beforeYuan;
    this.cancel = cancel;
    this.leftView = leftView;
    this.middle = middle;
    this.ok = ok;
    this.paidFree = paidFree;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; with true it would return
    // parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_multi, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so the break leaves id equal to the view that was not
    // found; with after_money absent, that id is reported even if later views are absent too.
    missingId: {
      id = R.id.after_money;
      TsFontTextView afterMoney = ViewBindings.findChildViewById(rootView, id);
      if (afterMoney == null) {
        break missingId;
      }

      id = R.id.after_yuan;
      TextView afterYuan = ViewBindings.findChildViewById(rootView, id);
      if (afterYuan == null) {
        break missingId;
      }

      id = R.id.before_money;
      TsFontTextView beforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (beforeMoney == null) {
        break missingId;
      }

      id = R.id.before_yuan;
      TextView beforeYuan = ViewBindings.findChildViewById(rootView, id);
      if (beforeYuan == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.left_view;
      ConstraintLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The id is matched as written, in camel case, unlike the snake_case ids around it.
      id = R.id.paidFree;
      TextView paidFree = ViewBindings.findChildViewById(rootView, id);
      if (paidFree == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if bind is handed a root of another type.
      return new QjRedpacketDialogMultiBinding((ConstraintLayout) rootView, afterMoney, afterYuan,
          beforeMoney, beforeYuan, cancel, leftView, middle, ok, paidFree, textLeft, textRight,
          top);
    }
    // Converts the failing id to its full resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
