/*
 * Inflates the 15-day forecast item layout, or takes an already inflated one, and exposes its root
 * and thirteen child views as typed final fields. Both inflate overloads end in bind, which is the
 * only path to the private constructor. bind looks up the children one by one, and the object is
 * built only if every lookup succeeds. Otherwise it throws with the resource name of the first id
 * it could not find.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * 类描述：15天预报布局绑定类
 */
public final class QjLayoutItemHome15DayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTrend;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ConstraintLayout ll15day;

  @NonNull
  public final LinearLayout llyt15day;

  @NonNull
  public final LinearLayout rl15Day;

  @NonNull
  public final RecyclerViewAtViewPager2 rv15Day;

  /**
   * 降水趋势描述
   */
  @NonNull
  public final TextView tvRainTrend;

  /**
   * 温度趋势描述
   */
  @NonNull
  public final TextView tvTempTrend;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private, so instances come only from bind, after every child reference has been checked for
   * null.
   */
  private QjLayoutItemHome15DayBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTrend, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ConstraintLayout ll15day,
      @NonNull LinearLayout llyt15day, @NonNull LinearLayout rl15Day,
      @NonNull RecyclerViewAtViewPager2 rv15Day, @NonNull TextView tvRainTrend,
      @NonNull TextView tvTempTrend, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTrend = clTrend;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ll15day = ll15day;
    this.llyt15day = llyt15day;
    this.rl15Day = rl15Day;
    this.rv15Day = rv15Day;
    this.tvRainTrend = tvRainTrend;
    this.tvTempTrend = tvTempTrend;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false so the inflater can still build LayoutParams
    // for the root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.qj_layout_item_home_15_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing ends the lookup and its id is reported.
    int id;
    // Each null check breaks out of this labeled block, skipping the return, so id still holds the
    // id that failed. For example, if gl3 is absent, bottom, clTrend, gl1 and gl2 are found, and
    // id is R.id.gl3 at the break.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clTrend;
      ConstraintLayout clTrend = ViewBindings.findChildViewById(rootView, id);
      if (clTrend == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ll15day;
      ConstraintLayout ll15day = ViewBindings.findChildViewById(rootView, id);
      if (ll15day == null) {
        break missingId;
      }

      // The resource id is llyt_15day while the field is llyt15day, so a rename must change both
      // places independently.
      id = R.id.llyt_15day;
      LinearLayout llyt15day = ViewBindings.findChildViewById(rootView, id);
      if (llyt15day == null) {
        break missingId;
      }

      id = R.id.rl15Day;
      LinearLayout rl15Day = ViewBindings.findChildViewById(rootView, id);
      if (rl15Day == null) {
        break missingId;
      }

      id = R.id.rv15Day;
      RecyclerViewAtViewPager2 rv15Day = ViewBindings.findChildViewById(rootView, id);
      if (rv15Day == null) {
        break missingId;
      }

      id = R.id.tvRainTrend;
      TextView tvRainTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrend == null) {
        break missingId;
      }

      id = R.id.tvTempTrend;
      TextView tvTempTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrend == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new QjLayoutItemHome15DayBinding((RelativeLayout) rootView, bottom, clTrend, gl1, gl2,
          gl3, gl4, ll15day, llyt15day, rl15Day, rv15Day, tvRainTrend, tvTempTrend, zanContainer);
    }
    // getResourceName gives the full package:type/entry name. The thrown NullPointerException's
    // message ends with it, which tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{  }).concat(missingId));
  }
}
