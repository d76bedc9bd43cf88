/*
 * Holds typed references to the views of the qj_layout_item_home_24_hour layout, so callers can
 * reach them without calling findViewById themselves. Either inflate overload builds the layout
 * and passes the new root to bind. bind looks up eleven child views by resource id and hands them,
 * with the root, to the private constructor. A caller may also call bind directly on a view tree
 * it inflated itself. If any id is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemHome24HourBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final QjFixViewFlipper homeItemViewFlipper;

  @NonNull
  public final ImageView ivHourFocus;

  @NonNull
  public final ImageView ivHourFocus2;

  @NonNull
  public final LinearLayout llHourFocus;

  @NonNull
  public final ConstraintLayout rl24Hour;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlyt24Hour;

  @NonNull
  public final RecyclerViewAtViewPager2 rv24Hour;

  @NonNull
  public final MarqueeTextView tvHourFocus;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Only bind calls this, and only after every argument has been found, so no field of a
   * constructed binding is null.
   */
  private QjLayoutItemHome24HourBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull QjFixViewFlipper homeItemViewFlipper, @NonNull ImageView ivHourFocus,
      @NonNull ImageView ivHourFocus2, @NonNull LinearLayout llHourFocus,
      @NonNull ConstraintLayout rl24Hour, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlyt24Hour, @NonNull RecyclerViewAtViewPager2 rv24Hour,
      @NonNull MarqueeTextView tvHourFocus, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.homeItemViewFlipper = homeItemViewFlipper;
    this.ivHourFocus = ivHourFocus;
    this.ivHourFocus2 = ivHourFocus2;
    this.llHourFocus = llHourFocus;
    this.rl24Hour = rl24Hour;
    this.rlTop = rlTop;
    this.rlyt24Hour = rlyt24Hour;
    this.rv24Hour = rv24Hour;
    this.tvHourFocus = tvHourFocus;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. With false, the inflater still uses parent to build the
    // root's layout params but returns the root itself rather than the parent, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.qj_layout_item_home_24_hour, parent, false);
    // Attaching happens here by hand, after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the break leaves
    // the block, id still holds that view's id, so the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.homeItemViewFlipper;
      QjFixViewFlipper homeItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewFlipper == null) {
        break missingId;
      }

      id = R.id.ivHourFocus;
      ImageView ivHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFocus == null) {
        break missingId;
      }

      id = R.id.ivHourFocus2;
      ImageView ivHourFocus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFocus2 == null) {
        break missingId;
      }

      id = R.id.llHourFocus;
      LinearLayout llHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (llHourFocus == null) {
        break missingId;
      }

      id = R.id.rl24Hour;
      ConstraintLayout rl24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rl24Hour == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The resource id here is rlyt_24Hour, spelled differently from the field it fills.
      id = R.id.rlyt_24Hour;
      RelativeLayout rlyt24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rlyt24Hour == null) {
        break missingId;
      }

      id = R.id.rv24Hour;
      RecyclerViewAtViewPager2 rv24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rv24Hour == null) {
        break missingId;
      }

      id = R.id.tvHourFocus;
      MarqueeTextView tvHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvHourFocus == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type makes
      // this throw ClassCastException.
      return new QjLayoutItemHome24HourBinding((RelativeLayout) rootView, bottom,
          homeItemViewFlipper, ivHourFocus, ivHourFocus2, llHourFocus, rl24Hour, rlTop, rlyt24Hour,
          rv24Hour, tvHourFocus, zanContainer);
    }
    // Reached only through a break. The message is a decoded prefix followed by the missing id's
    // full resource name, which getResourceName gives in package:type/entry form.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    // An unchecked NullPointerException that names the absent view replaces any binding with null
    // fields.
    throw new NullPointerException(missingId);
  }
}
