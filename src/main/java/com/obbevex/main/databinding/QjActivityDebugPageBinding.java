/*
 * Wraps the qj_activity_debug_page layout, whose root is a LinearLayout, exposing three text
 * views, a back image and a SwitchCompat. inflate creates the views and bind resolves each child
 * id under the root in field order. A missing child stops the lookups and raises a
 * NullPointerException carrying that child's resource name, so callers either get a complete
 * binding or an exception.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final TextView adTestAllTv;

  @NonNull
  public final TextView changeApiTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Private constructor fed only by bind, so all five view arguments are non-null.
   */
  private QjActivityDebugPageBinding(@NonNull LinearLayout rootView, @NonNull TextView adRefreshTv,
      @NonNull TextView adTestAllTv, @NonNull TextView changeApiTv, @NonNull ImageView ivBack,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.adTestAllTv = adTestAllTv;
    this.changeApiTv = changeApiTv;
    this.ivBack = ivBack;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens in the next step when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order from ad_refresh_tv to switch_compat; for a layout lacking both
    // iv_back and switch_compat, only iv_back is reported.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.ad_test_all_tv;
      TextView adTestAllTv = ViewBindings.findChildViewById(rootView, id);
      if (adTestAllTv == null) {
        break missingId;
      }

      id = R.id.change_api_tv;
      TextView changeApiTv = ViewBindings.findChildViewById(rootView, id);
      if (changeApiTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      // findChildViewById returns the view typed as SwitchCompat; a view with this id of an
      // unrelated class fails with ClassCastException.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new QjActivityDebugPageBinding((LinearLayout) rootView, adRefreshTv, adTestAllTv,
          changeApiTv, ivBack, switchCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {   }
                        , new byte[] {   }
                        ).concat(missingId));
  }
}
