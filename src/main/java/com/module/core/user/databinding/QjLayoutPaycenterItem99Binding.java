/*
 * Binds the qj_layout_paycenter_item_99 layout resource to three typed child-view references.
 * inflate optionally attaches the inflated view to a parent and then calls bind, which looks up
 * paycenter_price_item_limited_time, tv_center and vParent2 in that order. The first missing view
 * ends the lookup with a NullPointerException carrying that id's resource name. The root passed to
 * bind must also be a ConstraintLayout for the cast to succeed.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItem99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView tvCenter;

  @NonNull
  public final ConstraintLayout vParent2;

  private QjLayoutPaycenterItem99Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterPriceItemLimitedTime, @NonNull TsFontTextView tvCenter,
      @NonNull ConstraintLayout vParent2) {
    this.rootView = rootView;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.tvCenter = tvCenter;
    this.vParent2 = vParent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent, if any, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_99, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding bind(@NonNull View rootView) {
    // Last id tried, kept so the error path can name it.
    int id;
    missingId: {
      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TsFontTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.vParent2;
      ConstraintLayout vParent2 = ViewBindings.findChildViewById(rootView, id);
      if (vParent2 == null) {
        break missingId;
      }

      // Only reached after all three lookups found a view, so no field of the binding is null.
      return new QjLayoutPaycenterItem99Binding((ConstraintLayout) rootView,
          paycenterPriceItemLimitedTime, tvCenter, vParent2);
    }
    // Resource name of the missing id, appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
