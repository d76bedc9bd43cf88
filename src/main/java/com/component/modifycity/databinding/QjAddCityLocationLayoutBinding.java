/*
 * Binds qj_add_city_location_layout, a LinearLayout root with a clickable location text and a
 * marquee hint text. inflate inflates without attaching, adds the root to the parent only when
 * attachToParent is true, and then calls bind. bind looks up both children by id and returns a
 * binding only when both exist. Otherwise it throws a NullPointerException whose message ends with
 * the missing child's resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAddCityLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLocation;

  @NonNull
  public final MarqueeTextView tvLocationCityHint;

  private QjAddCityLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickLocation, @NonNull MarqueeTextView tvLocationCityHint) {
    this.rootView = rootView;
    this.tvClickLocation = tvClickLocation;
    this.tvLocationCityHint = tvLocationCityHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was called with.
    return rootView;
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the separate addView call
    // attaches the view. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_add_city_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // tv_click_location is checked first. If it is missing, the block exits with id equal to
    // R.id.tv_click_location and the hint lookup never runs.
    missingId: {
      id = R.id.tv_click_location;
      TextView tvClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_city_hint;
      MarqueeTextView tvLocationCityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new QjAddCityLocationLayoutBinding((LinearLayout) rootView, tvClickLocation,
          tvLocationCityHint);
    }
    // Converts the id of the first missing view into its full resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
