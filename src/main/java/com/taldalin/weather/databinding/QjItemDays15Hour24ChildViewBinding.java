/*
 * Binds the qj_item_days15_hour24_child_view layout, whose root is a
 * QjDashHorizontal24HourScrollView containing two LinearLayouts and a QjHour24LineView. bind looks
 * the three children up by id beneath the root and exposes the root twice: through getRoot and
 * through the days15Hour24Rootview field, which are the same object. The inflate overloads only
 * create the tree and optionally attach it. All validation happens in bind, which throws on the
 * first absent child.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.chart.QjDashHorizontal24HourScrollView;
import com.taldalin.weather.widget.chart.QjHour24LineView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24ChildViewBinding implements ViewBinding {
  @NonNull
  private final QjDashHorizontal24HourScrollView rootView;

  @NonNull
  public final LinearLayout days15Hour24BotmHourllyt;

  @NonNull
  public final QjHour24LineView days15Hour24Hourlineview;

  @NonNull
  public final LinearLayout days15Hour24Hourllyt;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than finding it by id.
   */
  @NonNull
  public final QjDashHorizontal24HourScrollView days15Hour24Rootview;

  private QjItemDays15Hour24ChildViewBinding(@NonNull QjDashHorizontal24HourScrollView rootView,
      @NonNull LinearLayout days15Hour24BotmHourllyt,
      @NonNull QjHour24LineView days15Hour24Hourlineview,
      @NonNull LinearLayout days15Hour24Hourllyt,
      @NonNull QjDashHorizontal24HourScrollView days15Hour24Rootview) {
    this.rootView = rootView;
    this.days15Hour24BotmHourllyt = days15Hour24BotmHourllyt;
    this.days15Hour24Hourlineview = days15Hour24Hourlineview;
    this.days15Hour24Hourllyt = days15Hour24Hourllyt;
    this.days15Hour24Rootview = days15Hour24Rootview;
  }

  @Override
  @NonNull
  public QjDashHorizontal24HourScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView explicitly keeps the parent's layout params on
    // the root while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Checked in the order days15_hour24_botm_hourllyt, days15_hour24_hourlineview,
    // days15_hour24_hourllyt. The first absent one ends the block and is the only id reported.
    missingId: {
      id = R.id.days15_hour24_botm_hourllyt;
      LinearLayout days15Hour24BotmHourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24BotmHourllyt == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourlineview;
      // The generic lookup is assigned to QjHour24LineView, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      QjHour24LineView days15Hour24Hourlineview = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourlineview == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourllyt;
      LinearLayout days15Hour24Hourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourllyt == null) {
        break missingId;
      }

      // The root gets no lookup and is cast directly. A root of another type throws
      // ClassCastException before the binding is built.
      QjDashHorizontal24HourScrollView days15Hour24Rootview = (QjDashHorizontal24HourScrollView) rootView;

      return new QjItemDays15Hour24ChildViewBinding((QjDashHorizontal24HourScrollView) rootView,
          days15Hour24BotmHourllyt, days15Hour24Hourlineview, days15Hour24Hourllyt,
          days15Hour24Rootview);
    }
    // Only a missing child reaches here; its resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
