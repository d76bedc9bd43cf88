/*
 * Binds the views of the qj_home_mid_deploy_layout layout to typed fields: a ConstraintLayout root
 * with an image, a hint container with its text, and a title. inflate creates the layout and
 * passes the root to bind. bind casts the root and then looks up four children by id in order,
 * throwing NullPointerException with the resource name of the first id not found. The root is
 * exposed twice, through getRoot() and through clHomeMidDeployRoot, and both refer to the same
 * view object.
 */
package com.taldalin.weather.databinding;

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

public final class QjHomeMidDeployLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clHomeMidDeployRoot;

  @NonNull
  public final ImageView ivHomeMidDeploy;

  @NonNull
  public final RelativeLayout rlHomeMidDeployHintLayout;

  @NonNull
  public final TextView tvHomeMidDeployHint;

  @NonNull
  public final TextView tvHomeMidDeployTitle;

  private QjHomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
      @NonNull RelativeLayout rlHomeMidDeployHintLayout, @NonNull TextView tvHomeMidDeployHint,
      @NonNull TextView tvHomeMidDeployTitle) {
    this.rootView = rootView;
    this.clHomeMidDeployRoot = clHomeMidDeployRoot;
    this.ivHomeMidDeploy = ivHomeMidDeploy;
    this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
    this.tvHomeMidDeployHint = tvHomeMidDeployHint;
    this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind always gets the layout root. A true attachToParent
    // requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.qj_home_mid_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // The root stands in for clHomeMidDeployRoot, so no lookup is made for it. This cast runs
      // before any id check, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout clHomeMidDeployRoot = (ConstraintLayout) rootView;

      id = R.id.iv_home_mid_deploy;
      ImageView ivHomeMidDeploy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMidDeploy == null) {
        break missingId;
      }

      // Each lookup searches from the root, not from the previous view. The hint text is found
      // even if it sits inside the hint layout, as long as it is a descendant of the root.
      id = R.id.rl_home_mid_deploy_hint_layout;
      RelativeLayout rlHomeMidDeployHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMidDeployHintLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_hint;
      TextView tvHomeMidDeployHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployHint == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_title;
      TextView tvHomeMidDeployTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployTitle == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and clHomeMidDeployRoot.
      return new QjHomeMidDeployLayoutBinding((ConstraintLayout) rootView, clHomeMidDeployRoot,
          ivHomeMidDeploy, rlHomeMidDeployHintLayout, tvHomeMidDeployHint, tvHomeMidDeployTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
