/*
 * Binds a layout rooted at a ConstraintLayout that holds two mirrored sets of views, left and
 * right. Each set has an arrow ImageView, a skycon ImageView, a tips TextView, a skycon
 * description FontSizeTextView and a wendu QjFontTextView. The layout also holds a shared top tips
 * FontSizeTextView, a RelativeLayout and a LinearLayout. The inflate overloads build the view tree
 * and hand it to bind, which resolves all thirteen children by id in a fixed order. The binding is
 * constructed only when every lookup succeeds, so every public field is non-null.
 */
package com.taldalin.weather.databinding;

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

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjNewWeatherDetailTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftSkycon;

  /**
   * Looked up as a TextView despite its prefix, so the view under iv_left_tips must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightSkycon;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final RelativeLayout rlytWeatherTmp;

  @NonNull
  public final FontSizeTextView textTopTips;

  @NonNull
  public final FontSizeTextView tvLeftSkyconDesc;

  @NonNull
  public final QjFontTextView tvLeftWendu;

  @NonNull
  public final FontSizeTextView tvRightSkyconDesc;

  @NonNull
  public final QjFontTextView tvRightWendu;

  /**
   * A LinearLayout container found under tv_weather_ly, not a text view.
   */
  @NonNull
  public final LinearLayout tvWeatherLy;

  /**
   * Private, so instances come only from bind, once all thirteen views have been found.
   */
  private QjNewWeatherDetailTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftSkycon, @NonNull TextView ivLeftTips,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightSkycon,
      @NonNull TextView ivRightTips, @NonNull RelativeLayout rlytWeatherTmp,
      @NonNull FontSizeTextView textTopTips, @NonNull FontSizeTextView tvLeftSkyconDesc,
      @NonNull QjFontTextView tvLeftWendu, @NonNull FontSizeTextView tvRightSkyconDesc,
      @NonNull QjFontTextView tvRightWendu, @NonNull LinearLayout tvWeatherLy) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftSkycon = ivLeftSkycon;
    this.ivLeftTips = ivLeftTips;
    this.ivRightArrow = ivRightArrow;
    this.ivRightSkycon = ivRightSkycon;
    this.ivRightTips = ivRightTips;
    this.rlytWeatherTmp = rlytWeatherTmp;
    this.textTopTips = textTopTips;
    this.tvLeftSkyconDesc = tvLeftSkyconDesc;
    this.tvLeftWendu = tvLeftWendu;
    this.tvRightSkyconDesc = tvRightSkyconDesc;
    this.tvRightWendu = tvRightWendu;
    this.tvWeatherLy = tvWeatherLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_new_weather_detail_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is the left set, the right set, then the shared views. The first null jumps
    // past the return with id still set to that view's id, so a layout lacking both arrows reports
    // only iv_left_arrow.
    missingId: {
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_skycon;
      ImageView ivLeftSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSkycon == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_skycon;
      ImageView ivRightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSkycon == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.rlyt_weather_tmp;
      RelativeLayout rlytWeatherTmp = ViewBindings.findChildViewById(rootView, id);
      if (rlytWeatherTmp == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      FontSizeTextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_left_skycon_desc;
      FontSizeTextView tvLeftSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_wendu;
      // findChildViewById's result is cast to QjFontTextView at the assignment. A view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      QjFontTextView tvLeftWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWendu == null) {
        break missingId;
      }

      id = R.id.tv_right_skycon_desc;
      FontSizeTextView tvRightSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_wendu;
      QjFontTextView tvRightWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWendu == null) {
        break missingId;
      }

      id = R.id.tv_weather_ly;
      LinearLayout tvWeatherLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLy == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type, even
      // after all children were found.
      return new QjNewWeatherDetailTop2Binding((ConstraintLayout) rootView, ivLeftArrow,
          ivLeftSkycon, ivLeftTips, ivRightArrow, ivRightSkycon, ivRightTips, rlytWeatherTmp,
          textTopTips, tvLeftSkyconDesc, tvLeftWendu, tvRightSkyconDesc, tvRightWendu, tvWeatherLy);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
