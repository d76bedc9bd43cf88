/*
 * Wraps the qj_layout_home_health_tab layout: a LinearLayout root holding four tab containers,
 * each with a FontSizeTextView name label. Callers either use inflate, which builds the view tree
 * and hands it to bind, or call bind on a view already inflated from this layout. bind resolves
 * every child by id before calling the private constructor, so an instance only exists once all of
 * its fields are non-null.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutHomeHealthTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutTab, since bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstTab;

  @NonNull
  public final ConstraintLayout layoutFourthTab;

  @NonNull
  public final ConstraintLayout layoutSecondTab;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so changes made through
   * it change the root.
   */
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutThirdTab;

  @NonNull
  public final FontSizeTextView textFirstName;

  @NonNull
  public final FontSizeTextView textFourthName;

  @NonNull
  public final FontSizeTextView textSecondName;

  @NonNull
  public final FontSizeTextView textThirdName;

  private QjLayoutHomeHealthTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutFirstTab, @NonNull ConstraintLayout layoutFourthTab,
      @NonNull ConstraintLayout layoutSecondTab, @NonNull LinearLayout layoutTab,
      @NonNull ConstraintLayout layoutThirdTab, @NonNull FontSizeTextView textFirstName,
      @NonNull FontSizeTextView textFourthName, @NonNull FontSizeTextView textSecondName,
      @NonNull FontSizeTextView textThirdName) {
    this.rootView = rootView;
    this.layoutFirstTab = layoutFirstTab;
    this.layoutFourthTab = layoutFourthTab;
    this.layoutSecondTab = layoutSecondTab;
    this.layoutTab = layoutTab;
    this.layoutThirdTab = layoutThirdTab;
    this.textFirstName = textFirstName;
    this.textFourthName = textFourthName;
    this.textSecondName = textSecondName;
    this.textThirdName = textThirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is nothing to build LayoutParams from, so layout_ attributes on the
    // root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that match
    // parent while leaving the root detached, so attaching happens only in the next step.
    View root = inflater.inflate(R.layout.qj_layout_home_health_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break id holds the first missing child
    // in this order. For example, if text_first_name and text_third_name are both absent, only
    // text_first_name is reported.
    missingId: {
      id = R.id.layout_first_tab;
      ConstraintLayout layoutFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstTab == null) {
        break missingId;
      }

      id = R.id.layout_fourth_tab;
      ConstraintLayout layoutFourthTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourthTab == null) {
        break missingId;
      }

      id = R.id.layout_second_tab;
      ConstraintLayout layoutSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and the lookups after this
      // point are never reached.
      LinearLayout layoutTab = (LinearLayout) rootView;

      id = R.id.layout_third_tab;
      ConstraintLayout layoutThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdTab == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      FontSizeTextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_fourth_name;
      FontSizeTextView textFourthName = ViewBindings.findChildViewById(rootView, id);
      if (textFourthName == null) {
        break missingId;
      }

      id = R.id.text_second_name;
      FontSizeTextView textSecondName = ViewBindings.findChildViewById(rootView, id);
      if (textSecondName == null) {
        break missingId;
      }

      id = R.id.text_third_name;
      FontSizeTextView textThirdName = ViewBindings.findChildViewById(rootView, id);
      if (textThirdName == null) {
        break missingId;
      }

      return new QjLayoutHomeHealthTabBinding((LinearLayout) rootView, layoutFirstTab,
          layoutFourthTab, layoutSecondTab, layoutTab, layoutThirdTab, textFirstName,
          textFourthName, textSecondName, textThirdName);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // text from StringDecoder.decrypt to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
