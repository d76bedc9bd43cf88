/*
 * Wraps the inflated title bar layout in a ViewBinding: a LinearLayout root plus sixteen child
 * views found by id, so callers use final fields instead of repeated findViewById calls. Both
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind is also
 * the entry point for a tree that was inflated elsewhere. bind looks up every child in a fixed
 * order and constructs the binding only after all of them are found; the first id that is absent
 * aborts with a NullPointerException naming that id. Apart from the view references set once in
 * the constructor, the instance holds no state.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class TsCommonTitlebarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this and rootLayout, so the two fields
   * reference one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRemindRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final MarqueeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final MarqueeTextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private TsCommonTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull TextView homeWeatherNewBack, @NonNull ImageView imgBack,
      @NonNull ImageView imgTxtRight, @NonNull ImageView ivRemindRed, @NonNull ImageView ivRight,
      @NonNull ImageView ivRight1, @NonNull View lineView, @NonNull RelativeLayout rightRl,
      @NonNull LinearLayout rootLayout, @NonNull View topMiddle,
      @NonNull MarqueeTextView tvMiddleTitle, @NonNull LinearLayout tvMiddleView,
      @NonNull MarqueeTextView tvRight, @NonNull TextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRemindRed = ivRemindRed;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root gets no layout params from a container until someone adds it.
   */
  @NonNull
  public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. The add happens below, so bind always receives the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.ts_common_titlebar_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all sixteen ids; the root must be a LinearLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static TsCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break out of this labeled block it names the
    // missing view. The label and the later local String can share the name missingId because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.home_weather_new_back;
      TextView homeWeatherNewBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_txt_right;
      ImageView imgTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtRight == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      // This cast runs only after the first ten lookups succeed; a root that is not a LinearLayout
      // fails here before top_middle is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      MarqueeTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_view;
      LinearLayout tvMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MarqueeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TsCommonTitlebarLayoutBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          homeWeatherNewBack, imgBack, imgTxtRight, ivRemindRed, ivRight, ivRight1, lineView,
          rightRl, rootLayout, topMiddle, tvMiddleTitle, tvMiddleView, tvRight, tvRight1, tvTitle);
    }
    // Reached only through a break. For example, if img_back is absent, id still equals
    // R.id.img_back, and getResourceName yields a name of the form package:id/img_back, which is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {}, new byte[] {}).concat(missingId));
  }
}
