/*
 * Binds the qj_item_angling_site layout, a ConstraintLayout root with a QjExternalView, a logo
 * ImageView, a title RelativeLayout and four TextViews. inflate creates the tree and passes its
 * root to bind. bind resolves the seven children by id in declaration order, and on the first id
 * it cannot find it throws a NullPointerException naming that id. After a successful bind, every
 * public field holds a view from this one inflated tree, fixed for the life of the binding.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.widget.QjExternalView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjExternalView externalView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout llyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtRight;

  private QjItemAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjExternalView externalView, @NonNull ImageView imglogo,
      @NonNull RelativeLayout llyTitle, @NonNull TextView title, @NonNull TextView tvMore,
      @NonNull TextView txtContext, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.externalView = externalView;
    this.imglogo = imglogo;
    this.llyTitle = llyTitle;
    this.title = title;
    this.tvMore = tvMore;
    this.txtContext = txtContext;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. Attachment
    // happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break always leaves it at the child that came
    // back null. For example, if tvMore is missing, the later lookups for txtContext and txtRight
    // never run, and the message names tvMore.
    missingId: {
      id = R.id.externalView;
      QjExternalView externalView = ViewBindings.findChildViewById(rootView, id);
      if (externalView == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      RelativeLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      // All seven children have been found by this point. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new QjItemAnglingSiteBinding((ConstraintLayout) rootView, externalView, imglogo,
          llyTitle, title, tvMore, txtContext, txtRight);
    }
    // getResourceName converts the missing id into its resource name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
