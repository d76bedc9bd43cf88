/*
 * Binds the qj_activity_debug_api_set layout, whose root is a RelativeLayout, to one text view and
 * four buttons. Either inflate overload builds the view tree and hands its root to bind. bind
 * checks the five children in declaration order and throws a NullPointerException naming the first
 * one it cannot find, so a returned binding always has every field set.
 */
package com.obbevex.main.databinding;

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

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugApiSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnTest;

  /**
   * Only bind calls this, after confirming that none of the five views is null.
   */
  private QjActivityDebugApiSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull Button btnDev, @NonNull Button btnPre,
      @NonNull Button btnRelease, @NonNull Button btnTest) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.btnDev = btnDev;
    this.btnPre = btnPre;
    this.btnRelease = btnRelease;
    this.btnTest = btnTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below rather than by the inflater, so the result of
    // inflate is always the layout's own root.
    View root = inflater.inflate(R.layout.qj_activity_debug_api_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if btn_pre is absent, id is R.id.btn_pre when the break runs, and the lookups
    // for btn_release and btn_test are skipped.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.btn_dev;
      Button btnDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDev == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_release;
      Button btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException for a root of another type.
      return new QjActivityDebugApiSetBinding((RelativeLayout) rootView, adRefreshTv, btnDev,
          btnPre, btnRelease, btnTest);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {   }
                        , new byte[] {   }
                        ).concat(missingId));
  }
}
