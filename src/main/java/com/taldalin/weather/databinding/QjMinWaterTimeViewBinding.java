/*
 * Binds layout qj_min_water_time_view, a LinearLayout root holding five time TextViews and five
 * LinearLayout line containers. inflate builds the view tree and defers to bind. bind looks up all
 * ten children by id in a fixed order, time labels first and then the line containers. It returns
 * a binding only when every child is found, and otherwise throws NullPointerException with the
 * missing id's resource name.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjMinWaterTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final LinearLayout viewFirstLine;

  @NonNull
  public final LinearLayout viewForthLine;

  @NonNull
  public final LinearLayout viewLastLine;

  @NonNull
  public final LinearLayout viewSecondLine;

  @NonNull
  public final LinearLayout viewThirdLine;

  /**
   * Takes the root and ten children in the same order bind finds them, and only bind calls it.
   */
  private QjMinWaterTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
      @NonNull TextView tvTime5, @NonNull LinearLayout viewFirstLine,
      @NonNull LinearLayout viewForthLine, @NonNull LinearLayout viewLastLine,
      @NonNull LinearLayout viewSecondLine, @NonNull LinearLayout viewThirdLine) {
    this.rootView = rootView;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.viewFirstLine = viewFirstLine;
    this.viewForthLine = viewForthLine;
    this.viewLastLine = viewLastLine;
    this.viewSecondLine = viewSecondLine;
    this.viewThirdLine = viewThirdLine;
  }

  /**
   * Returns the LinearLayout root, which the caller adds to a parent itself when inflate ran
   * without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root rather than the parent. Passing
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_min_water_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterTimeViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, so the exception names the
    // first missing child in lookup order.
    int id;
    missingId: {
      id = R.id.tvTime1;
      TextView tvTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      // The line containers are looked up alphabetically by id name, not by position. For example,
      // if both viewForthLine and viewSecondLine are missing, the exception names viewForthLine
      // because it is tried first.
      id = R.id.viewFirstLine;
      LinearLayout viewFirstLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      id = R.id.viewForthLine;
      LinearLayout viewForthLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewForthLine == null) {
        break missingId;
      }

      id = R.id.viewLastLine;
      LinearLayout viewLastLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      id = R.id.viewSecondLine;
      LinearLayout viewSecondLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSecondLine == null) {
        break missingId;
      }

      id = R.id.viewThirdLine;
      LinearLayout viewThirdLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewThirdLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new QjMinWaterTimeViewBinding((LinearLayout) rootView, tvTime1, tvTime2, tvTime3,
          tvTime4, tvTime5, viewFirstLine, viewForthLine, viewLastLine, viewSecondLine,
          viewThirdLine);
    }
    // Reports the first required child view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message text.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
