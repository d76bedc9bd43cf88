/*
 * Binds the qj_layout_item_search_nearby layout: a ConstraintLayout root with a FrameLayout
 * container and a title TextView. bind looks up container, then title, and throws with the missing
 * id's name on the first failure. inflate only creates the tree and delegates to bind.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchNearbyBinding implements ViewBinding {
  /**
   * The root is held under the name root because the public field below already uses the name
   * rootView. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same object as root, since bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private QjLayoutItemSearchNearbyBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_search_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The trailing underscore keeps this name from clashing with the rootView parameter. It is
      // the root itself, not a found child.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QjLayoutItemSearchNearbyBinding((ConstraintLayout) rootView, container, rootView_, title);
    }
    // Either R.id.container or R.id.title reaches here, depending on which lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
