/*
 * Wraps the single view of the weather divider-line layout, which has no children to look up.
 * inflate builds R.layout.qj_everyday_detail_weather_divider_line, optionally attaches it, and
 * passes it to bind. bind only checks the root and wraps it, and getRoot returns that same view.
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

public final class QjEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private QjEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws with the StringDecoder.decode result
    // alone as the message; no resource name is appended, since there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    return new QjEverydayDetailWeatherDividerLineBinding(rootView);
  }
}
