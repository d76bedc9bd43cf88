/*
 * Binds the children of the qj_surrounding_item_view layout to typed fields, so callers reach each
 * view without their own lookups. Both inflate overloads inflate the layout without attaching it
 * and hand the root to bind. bind looks up nine child ids in a fixed order and either builds an
 * instance holding them or throws, naming the first id it did not find. The root is expected to be
 * a RelativeLayout and is stored twice: once as the private root that getRoot returns, and once as
 * the public rootView field.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjSurroundingItemViewBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same cast root view here and to the public rootView
   * field, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MarqueeTextView areaName;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TsFontTextView maxTemp;

  @NonNull
  public final TsFontTextView minTemp;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  /**
   * Public alias of the layout root, set from the same view as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private QjSurroundingItemViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull MarqueeTextView areaName, @NonNull TextView dayDesc, @NonNull ImageView dayIcon,
      @NonNull View divideLine, @NonNull LottieAnimationView lottieView,
      @NonNull TsFontTextView maxTemp, @NonNull TsFontTextView minTemp, @NonNull TextView nightDesc,
      @NonNull ImageView nightIcon, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.areaName = areaName;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.divideLine = divideLine;
    this.lottieView = lottieView;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params here.
    // The root is added to the parent by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_surrounding_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSurroundingItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its search, so a break leaves id holding the first child not found.
    // The searches run in the order below and stop at the first miss, which means a later missing
    // view is not reported until the earlier ones exist.
    missingId: {
      id = R.id.area_name;
      // findChildViewById searches the root's descendants by id and returns null on a miss, which
      // sends control to the throw below.
      MarqueeTextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.day_desc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TsFontTextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TsFontTextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.night_desc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new QjSurroundingItemViewBinding((RelativeLayout) rootView, areaName, dayDesc, dayIcon,
          divideLine, lottieView, maxTemp, minTemp, nightDesc, nightIcon, rootView1);
    }
    // Turns the numeric id into its resource name, so the message ends with the name of the
    // missing view; if day_icon were absent, its full resource name would be appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
