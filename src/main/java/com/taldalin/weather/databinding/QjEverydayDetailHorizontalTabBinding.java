/*
 * Binds the horizontal variant of the everyday-detail tab under a LinearLayout root: an inner
 * LinearLayout, centre-date and date texts, and a QjMarqueeTextView for the weather condition.
 * inflate builds R.layout.qj_everyday_detail_horizontal_tab and calls bind, which finds the four
 * children in order and throws on the first missing one. Unlike QjEverydayDetailTabBinding, this
 * binding searches for the ll_everyday_detail_tab_root view among the root's descendants, so that
 * view must be a separate view inside the root.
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
import com.taldalin.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailHorizontalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a different object from getRoot.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final TextView tvCenterDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailHorizontalTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull TextView tvCenterDate,
      @NonNull TextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
    this.llEverydayDetailTabRoot = llEverydayDetailTabRoot;
    this.tvCenterDate = tvCenterDate;
    this.tvDate = tvDate;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_everyday_detail_horizontal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById does not match rootView itself. If this layout's root carried this id,
      // the lookup would return null and bind would throw.
      id = R.id.ll_everyday_detail_tab_root;
      LinearLayout llEverydayDetailTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEverydayDetailTabRoot == null) {
        break missingId;
      }

      id = R.id.tv_center_date;
      TextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      // The marquee type is enforced by the typed assignment, which throws ClassCastException if
      // the view with this id is a plain TextView.
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      return new QjEverydayDetailHorizontalTabBinding((LinearLayout) rootView,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
