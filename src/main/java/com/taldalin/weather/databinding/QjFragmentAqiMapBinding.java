/*
 * Binds the qj_fragment_aqi_map layout: a FrameLayout root holding a TextureMapView and three
 * ImageViews. inflate creates the view tree and passes it to bind. bind resolves the four children
 * in a fixed order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjFragmentAqiMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView aqiMapMapView;

  @NonNull
  public final ImageView imageMapSigns;

  @NonNull
  public final ImageView ivAqiMapLocation;

  @NonNull
  public final ImageView ivAqiMapRefresh;

  private QjFragmentAqiMapBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView aqiMapMapView, @NonNull ImageView imageMapSigns,
      @NonNull ImageView ivAqiMapLocation, @NonNull ImageView ivAqiMapRefresh) {
    this.rootView = rootView;
    this.aqiMapMapView = aqiMapMapView;
    this.imageMapSigns = imageMapSigns;
    this.ivAqiMapLocation = ivAqiMapLocation;
    this.ivAqiMapRefresh = ivAqiMapRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes layout parameters from parent when one is given; the view is attached only
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_fragment_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAqiMapBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order and stop at the first null, and id always holds the view that
    // failed. For example, if image_map_signs is missing, the location and refresh icons are never
    // searched, and the message ends with that id's resource name.
    missingId: {
      id = R.id.aqi_map_map_view;
      TextureMapView aqiMapMapView = (TextureMapView) ViewBindings.findChildViewById(rootView, id);
      if (aqiMapMapView == null) {
        break missingId;
      }

      id = R.id.image_map_signs;
      ImageView imageMapSigns = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMapSigns == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_location;
      ImageView ivAqiMapLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_refresh;
      ImageView ivAqiMapRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout. Each child cast
      // above fails the same way if a view with the expected id has another type.
      return new QjFragmentAqiMapBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns,
          ivAqiMapLocation, ivAqiMapRefresh);
    }
    // The resource name of the id that failed is appended to StringDecoder.decode's result to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
