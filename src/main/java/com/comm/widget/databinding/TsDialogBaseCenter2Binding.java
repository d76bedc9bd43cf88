/*
 * Binds the second centered dialog layout: a FrameLayout root holding a FrameLayout found by the
 * adContainer id. The inflate overloads create the tree and call bind. bind either returns a
 * binding with both fields set or throws a NullPointerException naming adContainer.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class TsDialogBaseCenter2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Not looked up: bind stores the cast root here, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenter2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and bind still
    // gets the layout root.
    View root = inflater.inflate(R.layout.ts_dialog_base_center2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenter2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only after adContainer is found; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenter2Binding((FrameLayout) rootView, adContainer, imageBackground);
    }
    // Only a break reaches this point, so id is still R.id.adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {}, new byte[] {}).concat(missingId));
  }
}
