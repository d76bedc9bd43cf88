/*
 * Holds typed references to the RelativeLayout root of an inflated item_home_air_quality layout
 * and its four text views, the right-hand one a TsFontTextView. Both inflate overloads end in
 * bind, which resolves the ids in order and either returns a binding with every field set or
 * throws, naming the first missing id.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ItemHomeAirQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the root view itself, not found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTextLeft1;

  @NonNull
  public final TextView tvTextLeft2;

  @NonNull
  public final TsFontTextView tvTextRight;

  private ItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMain, @NonNull TextView tvTextLeft1,
      @NonNull TextView tvTextLeft2, @NonNull TsFontTextView tvTextRight) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvMain = tvMain;
    this.tvTextLeft1 = tvTextLeft1;
    this.tvTextLeft2 = tvTextLeft2;
    this.tvTextRight = tvTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams. The view is added to parent through addView
   * just when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-id exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvTextLeft1;
      TextView tvTextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft1 == null) {
        break missingId;
      }

      id = R.id.tvTextLeft2;
      TextView tvTextLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft2 == null) {
        break missingId;
      }

      id = R.id.tvTextRight;
      TsFontTextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      // Every argument is non-null here, since each failed lookup leaves the block first.
      return new ItemHomeAirQualityBinding((RelativeLayout) rootView, rlRoot, tvMain, tvTextLeft1,
          tvTextLeft2, tvTextRight);
    }
    // Runs only after a break, with id naming the view that was null. For example, if tvMain and
    // tvTextLeft1 were found but tvTextLeft2 was not, the message ends with the name of
    // tvTextLeft2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
