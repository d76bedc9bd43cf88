/*
 * Wraps the qj_weather_item_days45_normal layout, whose root is a RecyclerView. The same view
 * backs both getRoot and the public recyclerView field. inflate creates the tree and delegates to
 * bind, which checks for null and casts the root.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45NormalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private QjWeatherItemDays45NormalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_weather_item_days45_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The layout exposes no child by id: the list is the root itself, and a root of another class
    // fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new QjWeatherItemDays45NormalBinding((RecyclerView) rootView, recyclerView);
  }
}
