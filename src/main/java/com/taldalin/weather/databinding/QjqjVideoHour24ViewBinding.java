/*
 * Binds the qjqj_video_hour24_view layout: a FrameLayout root with nine required children found by
 * id. bind resolves them in a fixed sequence and leaves the labeled block at the first one
 * missing, then throws with that view's resource name; only a complete set builds the binding. The
 * root is exposed twice, through getRoot and through the public itemHoursRootview field.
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

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.widget.QjDashLineView;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjqjVideoHour24ViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QjDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so this field can never be the one reported missing.
   */
  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final QjFontTextView itemHoursTime;

  @NonNull
  public final QjMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final QjFontTextView itemHoursWindLevel;

  /**
   * Typed only as View, so whatever widget carries the id view satisfies it and no cast on it can
   * fail.
   */
  @NonNull
  public final View view;

  private QjqjVideoHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull QjDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull QjMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull QjFontTextView itemHoursTempe,
      @NonNull QjFontTextView itemHoursTime, @NonNull QjMarqueeTextView itemHoursWindDirection,
      @NonNull QjFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qjqj_video_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the failure path always sees the id that was just
      // tried.
      id = R.id.dash_line;
      QjDashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.item_content;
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

      // No search here: the root itself is reused. Its place between the icon and temperature
      // lookups does not change which id is reported, since this step cannot fail.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      QjFontTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      QjMarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      QjFontTextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all nine children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must follow the private constructor's parameters, which place the
      // root-derived itemHoursRootview between the icon and the temperature views. Swapping two
      // same-typed views here would still compile but would bind the wrong fields.
      return new QjqjVideoHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRootview, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // For example, if item_hours_time is absent, id still holds item_hours_time because the
    // lookups after it never ran, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
