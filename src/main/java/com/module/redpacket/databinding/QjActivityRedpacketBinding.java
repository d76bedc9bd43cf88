/*
 * Declares typed view fields and static entry points for the layout
 * R.layout.qj_activity_redpacket. Each final field holds one view of that layout and is filled
 * once by the constructor from values that a subclass passes in. QjActivityRedpacketBindingImpl
 * takes those values from the array built by mapBindings. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload ends in
 * the parent's static bind. Callers that pass no component get the one returned by
 * DataBindingUtil.getDefaultComponent.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.widget.QjMyScrollView;
import com.taldalin.tianqi.R;

public abstract class QjActivityRedpacketBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers read views directly but cannot replace them
   * after construction.
   */
  @NonNull
  public final ConstraintLayout bottomMoney;

  @NonNull
  public final ConstraintLayout clPaid;

  @NonNull
  public final ConstraintLayout clShopping;

  @NonNull
  public final ConstraintLayout clShoppingFree;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FontSizeTextView count;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final ImageView kfc;

  @NonNull
  public final TextView minePacket;

  @NonNull
  public final TextView minePacketNotice;

  @NonNull
  public final ImageView mockVip;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final ImageView noDataLoading;

  @NonNull
  public final ImageView noDataRefresh;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView nonvipNotice;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final QjPacketView packetFive;

  @NonNull
  public final QjPacketView packetFour;

  @NonNull
  public final LinearLayout packetLine1;

  @NonNull
  public final LinearLayout packetLine2;

  @NonNull
  public final QjPacketView packetOne;

  @NonNull
  public final QjPacketView packetThree;

  @NonNull
  public final QjPacketView packetTwo;

  @NonNull
  public final ImageView regulation;

  @NonNull
  public final FontSizeTextView remainCount;

  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final RecyclerView rvShoppingFree;

  @NonNull
  public final QjMyScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView todayReceive;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final TextView yuan;

  /**
   * _localFieldCount sizes the parent's tracking of observed fields; the Impl passes 0. The order
   * of the view arguments must match the order in which the Impl casts its bindings entries. If
   * two views of the same type were swapped, the code would still compile but each field would
   * hold the wrong view.
   */
  public QjActivityRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMoney, ConstraintLayout clPaid, ConstraintLayout clShopping,
      ConstraintLayout clShoppingFree, ConstraintLayout clTop, CommonTitleLayout commonTitleLayout,
      ConstraintLayout content, FontSizeTextView count, TextView exchange, Guideline gl1,
      Guideline gl2, Guideline gl3, ImageView ivPaid, ImageView kfc, TextView minePacket,
      TextView minePacketNotice, ImageView mockVip, ConstraintLayout noDataLayout,
      ImageView noDataLoading, ImageView noDataRefresh, TextView noDataText,
      TextView nonvipNotice, LinearLayout noticeLayout, QjPacketView packetFive,
      QjPacketView packetFour, LinearLayout packetLine1, LinearLayout packetLine2,
      QjPacketView packetOne, QjPacketView packetThree, QjPacketView packetTwo,
      ImageView regulation, FontSizeTextView remainCount, RecyclerView rvShopping,
      RecyclerView rvShoppingFree, QjMyScrollView scrollView, Space space, TextView todayReceive,
      TextView tvCountDown, ImageView wechat, TextView yuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoney = bottomMoney;
    this.clPaid = clPaid;
    this.clShopping = clShopping;
    this.clShoppingFree = clShoppingFree;
    this.clTop = clTop;
    this.commonTitleLayout = commonTitleLayout;
    this.content = content;
    this.count = count;
    this.exchange = exchange;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.ivPaid = ivPaid;
    this.kfc = kfc;
    this.minePacket = minePacket;
    this.minePacketNotice = minePacketNotice;
    this.mockVip = mockVip;
    this.noDataLayout = noDataLayout;
    this.noDataLoading = noDataLoading;
    this.noDataRefresh = noDataRefresh;
    this.noDataText = noDataText;
    this.nonvipNotice = nonvipNotice;
    this.noticeLayout = noticeLayout;
    this.packetFive = packetFive;
    this.packetFour = packetFour;
    this.packetLine1 = packetLine1;
    this.packetLine2 = packetLine2;
    this.packetOne = packetOne;
    this.packetThree = packetThree;
    this.packetTwo = packetTwo;
    this.regulation = regulation;
    this.remainCount = remainCount;
    this.rvShopping = rvShopping;
    this.rvShoppingFree = rvShoppingFree;
    this.scrollView = scrollView;
    this.space = space;
    this.todayReceive = todayReceive;
    this.tvCountDown = tvCountDown;
    this.wechat = wechat;
    this.yuan = yuan;
  }

  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set as the default, which
    // is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The generic call is an unchecked cast, so
    // this layout must produce this binding type.
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, null, false, component);
  }

  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot has no effect when root is null; when it is true the
    // inflated view is added to root.
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must be the
   * root of this layout.
   */
  public static QjActivityRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind looks the layout up through the registered mappers, which reaches
    // DataBinderMapperImpl.getDataBinder. A missing or wrong tag therefore throws there, and the
    // result is cast to this type.
    return (QjActivityRedpacketBinding)bind(component, view, R.layout.qj_activity_redpacket);
  }
}
