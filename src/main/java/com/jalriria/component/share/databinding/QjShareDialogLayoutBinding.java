/*
 * Provides view binding for a dialog whose LinearLayout root holds one share grid view. inflate
 * inflates unattached and adds the root to the parent only when asked, then calls bind. bind
 * checks that the grid is present and throws a NullPointerException naming its id if it is not.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.component.share.view.QjShareGridview;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjShareGridview shareGridview;

  /**
   * Private, so instances come only from bind, after the grid has been found.
   */
  private QjShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QjShareGridview shareGridview) {
    this.rootView = rootView;
    this.shareGridview = shareGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root is what comes back. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.qj_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.share_gridview;
      QjShareGridview shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new QjShareDialogLayoutBinding((LinearLayout) rootView, shareGridview);
    }
    // Runs only when the grid lookup returned null; the resource name of share_gridview ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
