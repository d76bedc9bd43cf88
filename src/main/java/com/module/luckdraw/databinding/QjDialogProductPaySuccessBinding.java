/*
 * Binds the views of the product pay-success dialog layout to typed fields. Both inflate overloads
 * end in bind, which looks up four child views by id in a fixed order. On the first one that is
 * absent, bind throws a NullPointerException whose message ends with that id's resource name. The
 * root view itself is cast to RelativeLayout and returned by getRoot.
 */
package com.module.luckdraw.databinding;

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

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjDialogProductPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TsFontTextView tvContext;

  @NonNull
  public final ImageView vClose;

  /**
   * Private, so instances come only from bind, and only after every one of the four views has been
   * found.
   */
  private QjDialogProductPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl1, @NonNull TextView tvAlarm, @NonNull TsFontTextView tvContext,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.tvAlarm = tvAlarm;
    this.tvContext = tvContext;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout's own root rather than
    // the parent; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.qj_dialog_product_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TsFontTextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new QjDialogProductPaySuccessBinding((RelativeLayout) rootView, rl1, tvAlarm,
          tvContext, vClose);
    }
    // Reached only when a lookup returned null. For example, if tvAlarm is absent, id is
    // R.id.tvAlarm and its resource name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
