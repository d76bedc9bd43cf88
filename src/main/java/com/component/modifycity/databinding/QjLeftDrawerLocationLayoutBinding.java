/*
 * Binds a RelativeLayout root holding an ImageView and a TextView, both found by id. The root is
 * exposed twice, through getRoot and through the public rlTopLocationRoot field, which bind fills
 * by casting the root rather than looking it up. Inflation through either inflate overload ends in
 * bind, which throws a NullPointerException naming the first of the two child ids it cannot find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLeftDrawerLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  /**
   * The same object as rootView, so no lookup can fail for this field.
   */
  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final TextView tvLocation;

  private QjLeftDrawerLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout rlTopLocationRoot,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_left_drawer_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLeftDrawerLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException only after img_location was found, and before tv_location is
      // checked.
      RelativeLayout rlTopLocationRoot = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new QjLeftDrawerLocationLayoutBinding((RelativeLayout) rootView, imgLocation,
          rlTopLocationRoot, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of img_location or tv_location, whichever lookup
    // failed first.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
