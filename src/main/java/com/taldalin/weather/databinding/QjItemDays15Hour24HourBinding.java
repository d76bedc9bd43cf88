/*
 * Binds the qj_item_days15_hour24_hour layout: a LinearLayout root with two TextViews, an
 * ImageView and a QjFontTextView under it. inflate produces the tree and passes it to bind, which
 * resolves all four children by id and constructs the binding only when every one exists. A
 * missing child, or a root that is not a LinearLayout, stops bind with an exception, so callers
 * never receive a partly bound instance.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursAqi;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final TextView itemHoursTime;

  @NonNull
  public final QjFontTextView textCurrentValue;

  private QjItemDays15Hour24HourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursAqi, @NonNull ImageView itemHoursIcon,
      @NonNull TextView itemHoursTime, @NonNull QjFontTextView textCurrentValue) {
    this.rootView = rootView;
    this.itemHoursAqi = itemHoursAqi;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTime = itemHoursTime;
    this.textCurrentValue = textCurrentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment is done by addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Order is item_hours_aqi, item_hours_icon, item_hours_time, text_current_value. For example,
    // with the icon and the time both missing, only item_hours_icon appears in the exception.
    missingId: {
      id = R.id.item_hours_aqi;
      TextView itemHoursAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursAqi == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.text_current_value;
      // The result is assigned to QjFontTextView, so text_current_value must resolve to that
      // class, or the cast inserted for the generic lookup throws ClassCastException.
      QjFontTextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentValue == null) {
        break missingId;
      }

      return new QjItemDays15Hour24HourBinding((LinearLayout) rootView, itemHoursAqi, itemHoursIcon,
          itemHoursTime, textCurrentValue);
    }
    // id holds the id of the first missing child, whose resource name is appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
