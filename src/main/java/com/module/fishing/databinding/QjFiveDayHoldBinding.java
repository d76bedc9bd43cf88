/*
 * Binds the qj_five_day_hold layout, a RelativeLayout root with five children: a
 * QjAnglingSiteInfoItems, a CustomerFrameLayout, an ad FrameLayout, a MagicIndicator and a
 * ViewPager2. inflate creates the tree and passes its root to bind. bind looks up each child by id
 * in declaration order and builds the binding only when all five are found. The fields are final
 * and public, so callers reach the views straight from the binding.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.customer.CustomerFrameLayout;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;
import com.taldalin.tianqi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjFiveDayHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjAnglingSiteInfoItems anglingSiteInfo;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private QjFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull QjAnglingSiteInfoItems anglingSiteInfo,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAd,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anglingSiteInfo = anglingSiteInfo;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAd = flyAd;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but left detached. addView below
    // attaches it only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.qj_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFiveDayHoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and each failed lookup breaks out of the block. The first
    // missing id in lookup order is the one reported: if flyAd and viewpager are both absent, the
    // message names flyAd, because the search stops there.
    missingId: {
      id = R.id.anglingSiteInfo;
      QjAnglingSiteInfoItems anglingSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteInfo == null) {
        break missingId;
      }

      id = R.id.customerFrameLayout;
      CustomerFrameLayout customerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameLayout == null) {
        break missingId;
      }

      id = R.id.flyAd;
      FrameLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new QjFiveDayHoldBinding((RelativeLayout) rootView, anglingSiteInfo,
          customerFrameLayout, flyAd, magicIndicator, viewpager);
    }
    // The int id is turned into its resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
