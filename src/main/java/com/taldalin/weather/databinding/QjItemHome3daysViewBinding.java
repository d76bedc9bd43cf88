/*
 * Wraps the views of the R.layout.qj_item_home_3days_view layout, whose root is a FrameLayout. The
 * inflate overloads create the tree and pass its root to bind. bind resolves seven child views by
 * id in a fixed order and builds the binding only when all seven exist. If any lookup fails, bind
 * throws NullPointerException naming that view's resource id. Instances share no state and keep
 * references into the given hierarchy.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemHome3daysViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final FontSizeTextView itemHoursTime;

  @NonNull
  public final FrameLayout itemViewRoot;

  @NonNull
  public final QjRadiusTextView textAirQuality;

  /**
   * This field is typed as plain View, so any view class carrying the viewDivider id passes the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  private QjItemHome3daysViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull QjMarqueeTextView itemHoursDesc,
      @NonNull ImageView itemHoursIcon, @NonNull QjFontTextView itemHoursTempe,
      @NonNull FontSizeTextView itemHoursTime, @NonNull FrameLayout itemViewRoot,
      @NonNull QjRadiusTextView textAirQuality, @NonNull View viewDivider) {
    // The constructor is private. Only bind reaches it, after each lookup has returned a view,
    // which keeps every @NonNull field filled.
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemViewRoot = itemViewRoot;
    this.textAirQuality = textAirQuality;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so that it gets fitting LayoutParams, but it is not
    // attached yet. addView below attaches it only on request. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_3days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome3daysViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      // Each lookup's target type is inferred from the assigned variable. A view that has the id
      // but is of another class fails with ClassCastException here, not through the missing-id
      // path.
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      QjMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      FontSizeTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      // itemViewRoot is the root itself, not a child lookup. The cast runs after five lookups, so
      // a non-FrameLayout root throws ClassCastException only if those five views were found.
      FrameLayout itemViewRoot = (FrameLayout) rootView;

      id = R.id.textAirQuality;
      QjRadiusTextView textAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (textAirQuality == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast for itemViewRoot already
      // succeeded above.
      return new QjItemHome3daysViewBinding((FrameLayout) rootView, itemContent, itemHoursDesc,
          itemHoursIcon, itemHoursTempe, itemHoursTime, itemViewRoot, textAirQuality, viewDivider);
    }
    // id still holds the value set just before the failed lookup. For example, if textAirQuality
    // is absent, the message ends with the textAirQuality resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
