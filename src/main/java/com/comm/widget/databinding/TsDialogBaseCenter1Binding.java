/*
 * Binds the first centered dialog layout: a FrameLayout root and one FrameLayout container located
 * by id. The inflate overloads build the tree and delegate to bind. bind checks the container
 * before constructing the binding and otherwise throws a NullPointerException naming the missing
 * id.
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

public final class TsDialogBaseCenter1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Not found by id: bind stores the cast root here, so this is the same view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenter1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params, while bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.ts_dialog_base_center1, parent, false);
    // parent must be non-null in this branch, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenter1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // Reached only when the container exists; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenter1Binding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBackground);
    }
    // Only the break leads here; id is R.id.base_dialog_bottom_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {}, new byte[] {}).concat(missingId));
  }
}
