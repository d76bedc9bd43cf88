/*
 * Holds typed references to the views of the qj_item_fortyfive_days layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout through either inflate method, or pass an
 * already inflated view to bind; both routes end in bind. bind looks up every required child by id
 * and hands the results to the private constructor. Afterwards the public final fields and getRoot
 * give direct access to those views without further lookups, and a layout missing any required id
 * fails inside bind rather than later when a field is used.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemFortyfiveDaysBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final RelativeLayout layoutItemDetail;

  @NonNull
  public final RelativeLayout layoutItemSignVoice;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  /**
   * The only field here typed as MarqueeTextView, so the layout must use that widget for this id
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final TextView textSignVoice;

  @NonNull
  public final ImageView textSignVoiceTips;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vM;

  @NonNull
  public final View vRight;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after checking that each argument is non-null, so every field is set
   * exactly once and is never null.
   */
  private QjItemFortyfiveDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSignVideoAd, @NonNull RelativeLayout layoutItemDetail,
      @NonNull RelativeLayout layoutItemSignVoice, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView textLeftContent,
      @NonNull TextView textLeftTitle, @NonNull MarqueeTextView textRightContent,
      @NonNull TextView textRightTitle, @NonNull TextView textSignContent,
      @NonNull TextView textSignVoice, @NonNull ImageView textSignVoiceTips, @NonNull View vLeft,
      @NonNull View vM, @NonNull View vRight, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.layoutItemSignVoice = layoutItemSignVoice;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.textSignVoice = textSignVoice;
    this.textSignVoiceTips = textSignVoiceTips;
    this.vLeft = vLeft;
    this.vM = vM;
    this.vRight = vRight;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view stays detached.
   */
  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and, if requested, added with addView
   * afterwards, so bind receives the layout's own root rather than the parent. Passing
   * attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the block it still names the
    // child that was not found, which the error below reports.
    int id;
    // Children are searched for below the root in a fixed order, and the first missing one ends
    // the block, so later ids are never looked up.
    missingId: {
      id = R.id.icon_sign_video_ad;
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      RelativeLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.layout_item_sign_voice;
      RelativeLayout layoutItemSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSignVoice == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      MarqueeTextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      id = R.id.text_sign_voice;
      TextView textSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (textSignVoice == null) {
        break missingId;
      }

      id = R.id.text_sign_voice_tips;
      ImageView textSignVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (textSignVoiceTips == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_m;
      View vM = ViewBindings.findChildViewById(rootView, id);
      if (vM == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; any other root type
      // throws a ClassCastException here even when all children exist.
      return new QjItemFortyfiveDaysBinding((ConstraintLayout) rootView, iconSignVideoAd,
          layoutItemDetail, layoutItemSignVoice, leftIcon, rightIcon, textLeftContent,
          textLeftTitle, textRightContent, textRightTitle, textSignContent, textSignVoice,
          textSignVoiceTips, vLeft, vM, vRight, viewDivider);
    }
    // Reached only when a child is missing. Example: if layout_item_detail is absent, id still
    // holds R.id.layout_item_detail, and getResourceName returns its package:type/entry name,
    // which is appended to the string from StringDecoder.decode to form the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
