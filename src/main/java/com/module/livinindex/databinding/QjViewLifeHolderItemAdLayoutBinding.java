/*
 * Wraps an inflated ad-item layout whose root is an AdRelativeLayoutContainer, and exposes that
 * root and its view_default child as typed fields. The inflate overloads build the view hierarchy
 * from the layout resource and hand it to bind. bind looks up the child and constructs the
 * binding, after which callers reach the views through the public fields or getRoot.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child, so it is never a separate view.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjViewLifeHolderItemAdLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. parent must
    // be non-null whenever attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.qj_view_life_holder_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not an AdRelativeLayoutContainer.
      AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new QjViewLifeHolderItemAdLayoutBinding((AdRelativeLayoutContainer) rootView, commAdContainer,
          viewDefault);
    }
    // id still holds the resource that was not found, so the exception message ends with that
    // resource's full name.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
