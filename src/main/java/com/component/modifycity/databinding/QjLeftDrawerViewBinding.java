/*
 * Binds a ConstraintLayout root to twelve public fields: eleven children looked up by id, plus the
 * root exposed again as weatherLeftdrawer. The child types mix platform views with
 * RadiusFrameLayout, RadiusRelativeLayout and ShadowLayout, and one child is typed only as View.
 * Both inflate overloads pass the inflated root to bind, which is also the entry point for a view
 * inflated elsewhere. bind works through the ids in a fixed order and throws a
 * NullPointerException naming the first absent one, so every public field of a returned instance
 * is non-null.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.radius.RadiusFrameLayout;
import com.comm.widget.radius.RadiusRelativeLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLeftDrawerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout layoutAdContainer;

  @NonNull
  public final TextView layoutAddCity;

  @NonNull
  public final ShadowLayout layoutSettingBottom;

  /**
   * Typed as plain View, so the lookup accepts any kind of view under this id. Callers that need a
   * specific subclass must cast it themselves.
   */
  @NonNull
  public final View layoutSettingBottomDivide;

  @NonNull
  public final RadiusRelativeLayout leftDrawerAddcity;

  @NonNull
  public final ImageView leftDrawerBack;

  @NonNull
  public final TextView leftDrawerDebug;

  @NonNull
  public final TextView leftDrawerEdit;

  @NonNull
  public final RecyclerView leftDrawerRecyclerview;

  @NonNull
  public final TextView tvManagerCity;

  /**
   * Holds the same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Only bind calls this. The twelve view arguments must follow the field order, and four of them
   * are TextViews, so a swap among those would compile without complaint.
   */
  private QjLeftDrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout layoutAdContainer, @NonNull TextView layoutAddCity,
      @NonNull ShadowLayout layoutSettingBottom, @NonNull View layoutSettingBottomDivide,
      @NonNull RadiusRelativeLayout leftDrawerAddcity, @NonNull ImageView leftDrawerBack,
      @NonNull TextView leftDrawerDebug, @NonNull TextView leftDrawerEdit,
      @NonNull RecyclerView leftDrawerRecyclerview, @NonNull TextView tvManagerCity,
      @NonNull ConstraintLayout weatherLeftdrawer, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddCity = layoutAddCity;
    this.layoutSettingBottom = layoutSettingBottom;
    this.layoutSettingBottomDivide = layoutSettingBottomDivide;
    this.leftDrawerAddcity = leftDrawerAddcity;
    this.leftDrawerBack = leftDrawerBack;
    this.leftDrawerDebug = leftDrawerDebug;
    this.leftDrawerEdit = leftDrawerEdit;
    this.leftDrawerRecyclerview = leftDrawerRecyclerview;
    this.tvManagerCity = tvManagerCity;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params. Attaching is done below, so
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.qj_left_drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLeftDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and on the first null the block is left with id still naming
    // that child. A layout missing both left_drawer_debug and tv_manager_city reports only
    // R.id.left_drawer_debug, because that lookup runs first.
    missingId: {
      id = R.id.layout_ad_container;
      RadiusFrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      TextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.layout_setting_bottom;
      ShadowLayout layoutSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBottom == null) {
        break missingId;
      }

      id = R.id.layout_setting_bottom_divide;
      View layoutSettingBottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBottomDivide == null) {
        break missingId;
      }

      id = R.id.left_drawer_addcity;
      RadiusRelativeLayout leftDrawerAddcity = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerAddcity == null) {
        break missingId;
      }

      id = R.id.left_drawer_back;
      ImageView leftDrawerBack = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerBack == null) {
        break missingId;
      }

      id = R.id.left_drawer_debug;
      TextView leftDrawerDebug = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerDebug == null) {
        break missingId;
      }

      id = R.id.left_drawer_edit;
      TextView leftDrawerEdit = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerEdit == null) {
        break missingId;
      }

      id = R.id.left_drawer_recyclerview;
      RecyclerView leftDrawerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_manager_city;
      TextView tvManagerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCity == null) {
        break missingId;
      }

      // This root cast sits between the tv_manager_city and weather_placeholder_left lookups. A
      // root of another type therefore throws ClassCastException here, before the last child is
      // checked.
      ConstraintLayout weatherLeftdrawer = (ConstraintLayout) rootView;

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; the earlier cast has already proved it
      // is a ConstraintLayout.
      return new QjLeftDrawerViewBinding((ConstraintLayout) rootView, layoutAdContainer,
          layoutAddCity, layoutSettingBottom, layoutSettingBottomDivide, leftDrawerAddcity,
          leftDrawerBack, leftDrawerDebug, leftDrawerEdit, leftDrawerRecyclerview, tvManagerCity,
          weatherLeftdrawer, weatherPlaceholderLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the full resource name of the first missing id, in
    // package:type/entry form.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
