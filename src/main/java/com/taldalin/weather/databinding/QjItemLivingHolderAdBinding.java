/*
 * Binds an ad row layout whose root is an AdRelativeLayoutContainer and which has a single
 * looked-up child. bind takes the root as both the getRoot view and the public commAdContainer,
 * then searches only for view_default. If that child is missing, bind throws a
 * NullPointerException naming its resource.
 */
package com.taldalin.weather.databinding;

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

public final class QjItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  /**
   * The same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjItemLivingHolderAdBinding(@NonNull AdRelativeLayoutContainer rootView,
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
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the later addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root of any other type fails with
    // ClassCastException before the child lookup is tried.
    AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

    int id;
    missingId: {
      // view_default is the only view that is looked up, so a failure here is the only way to
      // reach the missing-id exit.
      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new QjItemLivingHolderAdBinding((AdRelativeLayoutContainer) rootView, commAdContainer,
          viewDefault);
    }
    // Resolves the view_default id into its full resource name for the exception message, appended
    // to the StringDecoder.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
