/*
 * Binds the item_weather_index_tab layout, whose root is itself a TextView, so no child lookup is
 * needed. bind rejects a null view, then exposes that one TextView both as the root and as btnTab.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ItemWeatherIndexTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTab;

  private ItemWeatherIndexTabBinding(@NonNull TextView rootView, @NonNull TextView btnTab) {
    this.rootView = rootView;
    this.btnTab = btnTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null rootView and ClassCastException when it is not a
   * TextView. There is no id lookup that could fail.
   */
  @NonNull
  public static ItemWeatherIndexTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    // btnTab and rootView refer to the same TextView, so a change made through either affects the
    // one view.
    TextView btnTab = (TextView) rootView;

    return new ItemWeatherIndexTabBinding((TextView) rootView, btnTab);
  }
}
