/*
 * Binds the qj_activity_desk_push_layout layout, whose FrameLayout root is also exposed as
 * deskPushLayoutRoot, together with one QjPushAdFrameLayout child. inflate creates the tree and
 * passes its root to bind. bind needs only one lookup and throws a NullPointerException naming
 * that id when it is absent.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.obbevex.main.modules.widget.QjPushAdFrameLayout;

import unnamed.StringDecoder;

public final class QjActivityDeskPushLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deskPushLayoutRoot;

  @NonNull
  public final QjPushAdFrameLayout zxActivityTopFloatLayout;

  /**
   * rootView and deskPushLayoutRoot receive the same object from bind.
   */
  private QjActivityDeskPushLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deskPushLayoutRoot,
      @NonNull QjPushAdFrameLayout zxActivityTopFloatLayout) {
    this.rootView = rootView;
    this.deskPushLayoutRoot = deskPushLayoutRoot;
    this.zxActivityTopFloatLayout = zxActivityTopFloatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; an attachToParent of true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.qj_activity_desk_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding bind(@NonNull View rootView) {
    // The root view itself doubles as deskPushLayoutRoot; only the float layout is looked up.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a FrameLayout fails with ClassCastException
      // before any lookup.
      FrameLayout deskPushLayoutRoot = (FrameLayout) rootView;

      // Being the only lookup, this is always the id reported when control reaches the throw.
      id = R.id.zx_activity_top_float_layout;
      QjPushAdFrameLayout zxActivityTopFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxActivityTopFloatLayout == null) {
        break missingId;
      }

      return new QjActivityDeskPushLayoutBinding((FrameLayout) rootView, deskPushLayoutRoot,
          zxActivityTopFloatLayout);
    }
    // The message is the decoded prefix joined with this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {   }
                        , new byte[] {   }
                        ).concat(missingId));
  }
}
