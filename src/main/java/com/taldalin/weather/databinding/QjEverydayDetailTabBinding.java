/*
 * Binds the everyday-detail tab under a LinearLayout root: an image, two FontSizeTextView date
 * texts, and a QjMarqueeTextView for the weather condition. The inflate overloads create
 * R.layout.qj_everyday_detail_tab and pass it to bind, which checks each child in order and
 * throws, naming the first one missing. The root serves twice, as getRoot and as
 * llEverydayDetailTabRoot, so both refer to the same object.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMock;

  /**
   * Same object as rootView. It is set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final FontSizeTextView tvCenterDate;

  @NonNull
  public final FontSizeTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMock,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull FontSizeTextView tvCenterDate,
      @NonNull FontSizeTextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
    this.imgMock = imgMock;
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
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_everyday_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_mock;
      ImageView imgMock = ViewBindings.findChildViewById(rootView, id);
      if (imgMock == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is this view, and findChildViewById only searches
      // below the root. The cast throws ClassCastException if the root is not a LinearLayout,
      // before the remaining children are checked.
      LinearLayout llEverydayDetailTabRoot = (LinearLayout) rootView;

      id = R.id.tv_center_date;
      // Because the declared type is FontSizeTextView, a plain TextView with this id fails with
      // ClassCastException rather than the missing-id exception.
      FontSizeTextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontSizeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      return new QjEverydayDetailTabBinding((LinearLayout) rootView, imgMock,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    // id here is img_mock, tv_center_date, tv_date or tv_weather_condition, whichever was null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
