/*
 * Exposes the feedback layout's title, two plain Views and two TextViews as public final fields.
 * Static methods either inflate R.layout.qj_activity_feedback_layout or bind an existing root
 * through ViewDataBinding. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). QjActivityFeedbackLayoutBindingImpl reads the views from
 * its mapped array and passes them to the protected constructor in slot order 1 to 5.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public abstract class QjActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout feedbackCommontitle;

  /**
   * Declared as plain View, so callers get click and visibility handling but must cast for
   * anything more specific; it is filled from slot 2.
   */
  @NonNull
  public final android.view.View feedbackHowPay;

  @NonNull
  public final android.widget.TextView feedbackMoney;

  /**
   * Also a plain View, from slot 4; the TextViews sit in slots 3 and 5 between and after these
   * two.
   */
  @NonNull
  public final android.view.View feedbackNoWant;

  @NonNull
  public final android.widget.TextView feedbackPrice;

  /**
   * Two View and two TextView parameters alternate here, so a swap would still compile but attach
   * the wrong view to each field.
   */
  protected QjActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout feedbackCommontitle,
      android.view.View feedbackHowPay,
      android.widget.TextView feedbackMoney,
      android.view.View feedbackNoWant,
      android.widget.TextView feedbackPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCommontitle = feedbackCommontitle;
    this.feedbackHowPay = feedbackHowPay;
    this.feedbackMoney = feedbackMoney;
    this.feedbackNoWant = feedbackNoWant;
    this.feedbackPrice = feedbackPrice;
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout parameters.
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached.
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, null, false, component);
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of qj_activity_feedback_layout; the library's result is cast to this type.
    return (QjActivityFeedbackLayoutBinding)bind(component, view, R.layout.qj_activity_feedback_layout);
  }
}
