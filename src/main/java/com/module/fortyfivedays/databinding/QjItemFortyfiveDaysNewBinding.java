/*
 * Binds the views of the qj_item_fortyfive_days_new layout, which exposes day-prefixed and
 * night-prefixed groups of title, icon, description and TsFontTextView temperature views, plus a
 * CommonViewPager2 and an indicator container. Both inflate overloads funnel into bind, which
 * resolves every required child by id and passes them to the private constructor. The resulting
 * public final fields let callers fill in the views directly, and getRoot returns the
 * ConstraintLayout root.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.viewpager2.CommonViewPager2;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemFortyfiveDaysNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  /**
   * Typed as TsFontTextView, as is nightTemp; the layout must use that widget for these ids or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TsFontTextView dayTemp;

  @NonNull
  public final TextView dayTitle;

  /**
   * dayView and nightView are ConstraintLayouts nested below the root and found by id like the
   * other children, so they are separate views from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dayView;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final TsFontTextView nightTemp;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final ConstraintLayout nightView;

  @NonNull
  public final CommonViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after all fifteen children have been found
   * non-null.
   */
  private QjItemFortyfiveDaysNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull LinearLayout calendarItemWeekLlyt,
      @NonNull TextView dayDesc, @NonNull ImageView dayIcon, @NonNull TsFontTextView dayTemp,
      @NonNull TextView dayTitle, @NonNull ConstraintLayout dayView,
      @NonNull RelativeLayout layoutIndicator, @NonNull View middle, @NonNull TextView nightDesc,
      @NonNull ImageView nightIcon, @NonNull TsFontTextView nightTemp,
      @NonNull TextView nightTitle, @NonNull ConstraintLayout nightView,
      @NonNull CommonViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.dayTemp = dayTemp;
    this.dayTitle = dayTitle;
    this.dayView = dayView;
    this.layoutIndicator = layoutIndicator;
    this.middle = middle;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.nightTemp = nightTemp;
    this.nightTitle = nightTitle;
    this.nightView = nightView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is left detached.
   */
  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attaching is done by addView afterwards, so bind still gets
   * the layout root. Passing attachToParent as true with a null parent fails with a
   * NullPointerException.
   */
  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up so that, after a break, it identifies the first
    // missing child for the message below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if middle is
    // missing, the eight earlier lookups succeed, and night_desc through view_pager are never
    // searched.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.calendar_item_week_llyt;
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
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

      id = R.id.day_temp;
      TsFontTextView dayTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_view;
      ConstraintLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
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

      id = R.id.night_temp;
      TsFontTextView nightTemp = ViewBindings.findChildViewById(rootView, id);
      if (nightTemp == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.night_view;
      ConstraintLayout nightView = ViewBindings.findChildViewById(rootView, id);
      if (nightView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CommonViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout itself; another root
      // type throws a ClassCastException here even when every child was found.
      return new QjItemFortyfiveDaysNewBinding((ConstraintLayout) rootView, bottomView,
          calendarItemWeekLlyt, dayDesc, dayIcon, dayTemp, dayTitle, dayView, layoutIndicator,
          middle, nightDesc, nightIcon, nightTemp, nightTitle, nightView, viewPager);
    }
    // Reached only after a break. The message is the string returned by StringDecoder.decode with
    // the missing id's resource name, in package:type/entry form, appended to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
