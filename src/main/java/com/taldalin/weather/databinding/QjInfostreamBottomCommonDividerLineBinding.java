/*
 * Binds the qj_infostream_bottom_common_divider_line layout, whose root view is itself the line.
 * No child lookups are needed, and the rootView and line fields refer to the same view.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjInfostreamBottomCommonDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private QjInfostreamBottomCommonDividerLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.qj_infostream_bottom_common_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException carrying the decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // The line is the root itself, not a child of it, so bind accepts a root of any View type
    // without a cast.
    View line = rootView;

    return new QjInfostreamBottomCommonDividerLineBinding(rootView, line);
  }
}
