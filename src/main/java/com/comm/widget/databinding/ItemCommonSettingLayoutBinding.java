/*
 * Binds the item_common_setting_layout row, a RelativeLayout with seven children: a LinearLayout,
 * a plain View, an ImageView, a TextView, a SwitchButton and two FontSizeTextView instances.
 * inflate builds the tree and calls bind, which resolves each child by id in declaration order and
 * wraps them with the root. All seven must be present; the first missing one stops the lookup and
 * is named in a thrown NullPointerException.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLl;

  /**
   * Declared as a plain View, so any view type under bottom_line binds, and callers get only View
   * methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRemindRed;

  /**
   * Typed as TextView although its id is iv_right_arrow. bind assigns the lookup to a TextView, so
   * the layout must declare a TextView or subclass under this id.
   */
  @NonNull
  public final TextView ivRightArrow;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvItemText;

  @NonNull
  public final FontSizeTextView tvRightText;

  private ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowLl, @NonNull View bottomLine, @NonNull ImageView ivRemindRed,
      @NonNull TextView ivRightArrow, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvItemText, @NonNull FontSizeTextView tvRightText) {
    this.rootView = rootView;
    this.arrowLl = arrowLl;
    this.bottomLine = bottomLine;
    this.ivRemindRed = ivRemindRed;
    this.ivRightArrow = ivRightArrow;
    this.switchButton = switchButton;
    this.tvItemText = tvItemText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView. Passing the parent without attaching
   * still lets the inflater build layout params for that parent type.
   */
  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one labelled block. Each sets id first, so a break leaves id pointing at
    // the child that failed, for example tv_item_text when the first five were found.
    missingId: {
      id = R.id.arrow_ll;
      LinearLayout arrowLl = ViewBindings.findChildViewById(rootView, id);
      if (arrowLl == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      TextView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      FontSizeTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after every child lookup has succeeded.
      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, arrowLl, bottomLine,
          ivRemindRed, ivRightArrow, switchButton, tvItemText, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
