/*
 * Gives typed, final references to the nineteen id'd views of the qj_activity_pay_center_layout
 * layout: a CommonTitleLayout, a FrameLayout, a ConstraintLayout holding an EditText, two
 * RecyclerViews, many TextViews and three plain Views. Callers get an instance only from the
 * static inflate and bind factories, which pass this layout's resource id to ViewDataBinding; the
 * subclass resolves the views and hands them to the protected constructor. The class keeps no
 * state beyond these fields and exposes no variables. All content and visibility changes are
 * therefore made by callers writing to the views directly.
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

public abstract class QjActivityPayCenterLayoutBinding extends ViewDataBinding {
  /**
   * All fields are final and set once; their non-null promise holds only while every one of these
   * ids stays in the layout.
   */
  @NonNull
  public final android.widget.TextView btnCouponReceive;

  @NonNull
  public final android.widget.TextView btnEnablePay;

  @NonNull
  public final android.widget.FrameLayout paycenterBanner;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  @NonNull
  public final android.view.View paycenterFeedback;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paycenterPhoneClyt;

  /**
   * The only input field; callers read and write its text directly, since the binding declares no
   * variable to bind it to.
   */
  @NonNull
  public final android.widget.EditText paycenterPhoneEt;

  @NonNull
  public final android.widget.TextView paycenterPhoneTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview;

  @NonNull
  public final android.widget.TextView paycenterRuleTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview;

  /**
   * rlCouponExist, rlCouponNothing and rlCouponReceive are typed only as View, so callers needing
   * layout-specific methods must cast.
   */
  @NonNull
  public final android.view.View rlCouponExist;

  @NonNull
  public final android.view.View rlCouponNothing;

  @NonNull
  public final android.view.View rlCouponReceive;

  @NonNull
  public final android.widget.TextView tvCouponExist;

  @NonNull
  public final android.widget.TextView tvCouponNum;

  @NonNull
  public final android.widget.TextView tvCouponReceive;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceOrigin;

  /**
   * Argument order matches the implementation's bindings slots 1 to 19; inserting a view means
   * updating the parameter list, the assignments and the slot table together.
   */
  protected QjActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCouponReceive,
      android.widget.TextView btnEnablePay,
      android.widget.FrameLayout paycenterBanner,
      com.comm.widget.title.CommonTitleLayout paycenterCommontitle,
      android.view.View paycenterFeedback,
      androidx.constraintlayout.widget.ConstraintLayout paycenterPhoneClyt,
      android.widget.EditText paycenterPhoneEt,
      android.widget.TextView paycenterPhoneTips,
      androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview,
      android.widget.TextView paycenterRuleTips,
      androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview,
      android.view.View rlCouponExist,
      android.view.View rlCouponNothing,
      android.view.View rlCouponReceive,
      android.widget.TextView tvCouponExist,
      android.widget.TextView tvCouponNum,
      android.widget.TextView tvCouponReceive,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponReceive = btnCouponReceive;
    this.btnEnablePay = btnEnablePay;
    this.paycenterBanner = paycenterBanner;
    this.paycenterCommontitle = paycenterCommontitle;
    this.paycenterFeedback = paycenterFeedback;
    this.paycenterPhoneClyt = paycenterPhoneClyt;
    this.paycenterPhoneEt = paycenterPhoneEt;
    this.paycenterPhoneTips = paycenterPhoneTips;
    this.paycenterPriceRecyclerview = paycenterPriceRecyclerview;
    this.paycenterRuleTips = paycenterRuleTips;
    this.paycenterTicketRecyclerview = paycenterTicketRecyclerview;
    this.rlCouponExist = rlCouponExist;
    this.rlCouponNothing = rlCouponNothing;
    this.rlCouponReceive = rlCouponReceive;
    this.tvCouponExist = tvCouponExist;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponReceive = tvCouponReceive;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so getRoot() is detached and the caller must attach it.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, null, false, component);
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a qj_activity_pay_center_layout inflation.
    return (QjActivityPayCenterLayoutBinding)bind(component, view, R.layout.qj_activity_pay_center_layout);
  }
}
