/*
 * Binds a RelativeLayout root and the LottieAnimationView found under it by R.id.view_lottie,
 * exposing the root a second time as rlStepFindLoading. Either inflate overload inflates the
 * layout and passes it to bind, and bind can also take a view inflated elsewhere.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjRequestDataLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlStepFindLoading;

  @NonNull
  public final LottieAnimationView viewLottie;

  private QjRequestDataLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStepFindLoading, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.rlStepFindLoading = rlStepFindLoading;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_request_data_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when view_lottie is present. id is still unassigned here, which
      // compiles because no break comes before its first assignment.
      RelativeLayout rlStepFindLoading = (RelativeLayout) rootView;

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new QjRequestDataLoadingDialogBinding((RelativeLayout) rootView, rlStepFindLoading,
          viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only view_lottie can be missing, so the message always ends with that id's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
