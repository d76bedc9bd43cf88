/*
 * Binds layout qj_min_water_custom_progross_2, a RelativeLayout root holding a QjMinWaterTimeView
 * and a SeekBar. inflate builds the view tree and passes its root to bind. bind looks up both
 * children by id and throws NullPointerException naming the first id it cannot find.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjMinWaterTimeView;

import unnamed.StringDecoder;

public final class QjMinWaterCustomProgross2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeView minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  private QjMinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeView minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root rather than the parent. Passing
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_min_water_custom_progross_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, and the error message is
    // built from it.
    int id;
    missingId: {
      id = R.id.min_water_time_view;
      // The element with this id must be a QjMinWaterTimeView, or the cast throws
      // ClassCastException.
      QjMinWaterTimeView minWaterTimeView =
          (QjMinWaterTimeView) ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast fails if the layout's root is
      // not a RelativeLayout.
      return new QjMinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
          seekBar);
    }
    // Reports the first required child view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
