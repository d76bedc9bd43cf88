/*
 * Binds the views of the qj_coupons_ad_tips_view layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id. It then either
 * returns a binding holding all of them or throws naming the first one that is absent. The fields
 * are final and set once in the private constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.obbevex.main.databinding;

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

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjCouponsAdTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleButton;

  @NonNull
  public final ImageView positiveImg;

  @NonNull
  public final RelativeLayout positiveRllt;

  private QjCouponsAdTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleButton, @NonNull ImageView positiveImg,
      @NonNull RelativeLayout positiveRllt) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.positiveImg = positiveImg;
    this.positiveRllt = positiveRllt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added by hand so that the returned value is the inflated
    // root. With attach true the inflater would return the parent, which bind could not use. A
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.qj_coupons_ad_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancle_button;
      TextView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.positive_img;
      ImageView positiveImg = ViewBindings.findChildViewById(rootView, id);
      if (positiveImg == null) {
        break missingId;
      }

      id = R.id.positive_rllt;
      RelativeLayout positiveRllt = ViewBindings.findChildViewById(rootView, id);
      if (positiveRllt == null) {
        break missingId;
      }

      return new QjCouponsAdTipsViewBinding((ConstraintLayout) rootView, cancleButton, positiveImg,
          positiveRllt);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(resourceName));
  }
}
