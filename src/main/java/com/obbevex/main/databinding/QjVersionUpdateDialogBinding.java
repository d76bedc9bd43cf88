/*
 * Holds typed references to the nine child views of the qj_version_update_dialog layout under a
 * LinearLayout root: two buttons, a title image, two containers and four text views. Callers
 * either use an inflate overload, both of which end in bind, or call bind on a view they already
 * have. bind looks up each child by id in a fixed order and builds the binding only once every
 * lookup succeeds, so a constructed instance never holds a null field.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageBgTitle;

  @NonNull
  public final LinearLayout llVersionUpdateLayout;

  @NonNull
  public final RelativeLayout rlVersionUpdateLayout;

  @NonNull
  public final TextView tvFoundNewVersion;

  @NonNull
  public final TextView tvNewVersionNameDes;

  @NonNull
  public final TextView tvUpgradeRateDes;

  @NonNull
  public final TextView tvVersionUpgradeDes;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private QjVersionUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imageBgTitle,
      @NonNull LinearLayout llVersionUpdateLayout, @NonNull RelativeLayout rlVersionUpdateLayout,
      @NonNull TextView tvFoundNewVersion, @NonNull TextView tvNewVersionNameDes,
      @NonNull TextView tvUpgradeRateDes, @NonNull TextView tvVersionUpgradeDes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageBgTitle = imageBgTitle;
    this.llVersionUpdateLayout = llVersionUpdateLayout;
    this.rlVersionUpdateLayout = rlVersionUpdateLayout;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvNewVersionNameDes = tvNewVersionNameDes;
    this.tvUpgradeRateDes = tvUpgradeRateDes;
    this.tvVersionUpgradeDes = tvVersionUpgradeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches on its own; attaching
    // happens only through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the resource id of
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; for example, if btn_no is found but btn_yes is not, control leaves with id equal to
    // R.id.btn_yes and the later seven lookups never run.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image_bg_title;
      ImageView imageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBgTitle == null) {
        break missingId;
      }

      id = R.id.ll_version_update_layout;
      LinearLayout llVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.rl_version_update_layout;
      RelativeLayout rlVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_found_new_version;
      TextView tvFoundNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name_des;
      TextView tvNewVersionNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionNameDes == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_rate_des;
      TextView tvUpgradeRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeRateDes == null) {
        break missingId;
      }

      id = R.id.tv_version_upgrade_des;
      TextView tvVersionUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpgradeDes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QjVersionUpdateDialogBinding((LinearLayout) rootView, btnNo, btnYes, imageBgTitle,
          llVersionUpdateLayout, rlVersionUpdateLayout, tvFoundNewVersion, tvNewVersionNameDes,
          tvUpgradeRateDes, tvVersionUpgradeDes);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded prefix so the exception names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
