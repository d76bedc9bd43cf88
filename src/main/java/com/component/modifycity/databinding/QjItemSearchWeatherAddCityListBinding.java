/*
 * Binds the qj_item_search_weather_add_city_list layout, whose only view is a MarqueeTextView
 * root, so this binding does no child lookups. inflate builds the view and passes it to bind,
 * which casts the root and stores it both as the root and as tvItemAreaName.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherAddCityListBinding implements ViewBinding {
  @NonNull
  private final MarqueeTextView rootView;

  @NonNull
  public final MarqueeTextView tvItemAreaName;

  private QjItemSearchWeatherAddCityListBinding(@NonNull MarqueeTextView rootView,
      @NonNull MarqueeTextView tvItemAreaName) {
    this.rootView = rootView;
    this.tvItemAreaName = tvItemAreaName;
  }

  @Override
  @NonNull
  public MarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_search_weather_add_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure bind reports itself, and the
    // message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The root view doubles as tvItemAreaName. A root of any other class makes this cast throw
    // ClassCastException.
    MarqueeTextView tvItemAreaName = (MarqueeTextView) rootView;

    return new QjItemSearchWeatherAddCityListBinding((MarqueeTextView) rootView, tvItemAreaName);
  }
}
