/*
 * Binds the qj_home_min_water_view layout to typed fields: a HorizontalScrollView root wrapping
 * one QjHomeWaterView. inflate creates the layout and passes it to bind. bind requires only the
 * hour_view child; the scroll view field is the root itself. If hour_view is absent, bind throws
 * NullPointerException naming that id.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjHomeWaterView;

import unnamed.StringDecoder;

public final class QjHomeMinWaterViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjHomeWaterView hourView;

  /**
   * Same object as rootView and getRoot(); it is assigned from the root, not looked up by id.
   */
  @NonNull
  public final HorizontalScrollView scrollViewDayWaterView;

  private QjHomeMinWaterViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjHomeWaterView hourView, @NonNull HorizontalScrollView scrollViewDayWaterView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.scrollViewDayWaterView = scrollViewDayWaterView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind receives the scroll view root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.hour_view;
      QjHomeWaterView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      // This is reached only after hour_view is found. A root that is not a HorizontalScrollView
      // then throws ClassCastException here.
      HorizontalScrollView scrollViewDayWaterView = (HorizontalScrollView) rootView;

      return new QjHomeMinWaterViewBinding((HorizontalScrollView) rootView, hourView,
          scrollViewDayWaterView);
    }
    // With a single lookup, id here can only be R.id.hour_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
