/*
 * Binds a layout whose whole content is a single ImageView. bind performs no child lookup and uses
 * the passed view itself as the icon, so getRoot and ivIcon return the same object.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ItemHome24HourWarnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView. Changes made through either field affect one view.
   */
  @NonNull
  public final ImageView ivIcon;

  private ItemHome24HourWarnBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_24_hour_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome24HourWarnBinding bind(@NonNull View rootView) {
    // The only failure check. There are no child IDs to verify, so the message carries no resource
    // name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // A root view that is not an ImageView fails here with a ClassCastException.
    ImageView ivIcon = (ImageView) rootView;
    return new ItemHome24HourWarnBinding((ImageView) rootView, ivIcon);
  }
}
