/*
 * Wraps the qj_weather_item_days45_ad layout, whose root is itself a QjVp45AdView, so the rootView
 * and vpAdDays fields hold the same object. Both inflate overloads build the tree and hand it to
 * bind, which only checks for null and casts.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjVp45AdView;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45AdBinding implements ViewBinding {
  @NonNull
  private final QjVp45AdView rootView;

  @NonNull
  public final QjVp45AdView vpAdDays;

  private QjWeatherItemDays45AdBinding(@NonNull QjVp45AdView rootView,
      @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public QjVp45AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here; the root is added
    // afterwards only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_weather_item_days45_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Nothing is looked up by id. The root is the only bound view, and a root of any other class
    // fails this cast.
    QjVp45AdView vpAdDays = (QjVp45AdView) rootView;

    return new QjWeatherItemDays45AdBinding((QjVp45AdView) rootView, vpAdDays);
  }
}
