/*
 * Binds the AQI position list item, whose RelativeLayout root holds an address text, a distance, a
 * grade badge and a number. bind reads four children in order and builds the holder only if all of
 * them exist. The first missing child stops the lookup and raises an exception naming it.
 * layoutRoot and getRoot give the same view, because the root is reused rather than looked up.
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

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuatlityAqipositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final QjFontTextView tvDistance;

  @NonNull
  public final QjRadiusTextView tvGrade;

  @NonNull
  public final QjFontTextView tvNumber;

  private QjLayoutItemAirQuatlityAqipositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAddress,
      @NonNull QjFontTextView tvDistance, @NonNull QjRadiusTextView tvGrade,
      @NonNull QjFontTextView tvNumber) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutRoot, so this field has no lookup and no failure point. If the
      // layout's root is not a RelativeLayout, the cast throws a ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // id is updated before each lookup so the error path reports the right name. For example, if
      // tv_address is found and tv_distance is not, the message names tv_distance, and tv_grade
      // and tv_number are never searched.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      // The return type is inferred from the variable, so a view with this id but another class
      // fails with a ClassCastException at this assignment rather than at the null check.
      QjFontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      QjRadiusTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_number;
      QjFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new QjLayoutItemAirQuatlityAqipositionBinding((RelativeLayout) rootView, layoutRoot,
          tvAddress, tvDistance, tvGrade, tvNumber);
    }
    // The missing id is converted to its resource name and appended to the decoded text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
