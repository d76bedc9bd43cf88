/*
 * Binds a ConstraintLayout root to six child views looked up by id: a RecyclerViewAtViewPager2, a
 * LinearLayout, an ImageView and three TextViews. Both inflate overloads inflate the same layout
 * resource and pass it to bind, which can also take a view the caller inflated elsewhere. bind
 * checks the six ids in field order and stops at the first absent one, throwing a
 * NullPointerException that carries that id's resource name. As a result, no instance is ever
 * built with a null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherMyCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 attentionRcl;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final LinearLayout llEditAttentionCity;

  /**
   * An ImageView found under the root by R.id.rlTopLocationRoot, not the root view itself.
   */
  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEditAttentionCity;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, because three parameters share the TextView type and a swap would
   * still compile.
   */
  private QjLayoutItemSearchWeatherMyCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 attentionRcl, @NonNull TextView ecEditBtn,
      @NonNull LinearLayout llEditAttentionCity, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView tv1, @NonNull TextView tvEditAttentionCity) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.llEditAttentionCity = llEditAttentionCity;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tv1 = tv1;
    this.tvEditAttentionCity = tvEditAttentionCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_my_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block is left at the first failure. If both ecEditBtn and
    // tv1 are missing, id ends at R.id.ecEditBtn and only that id is reported.
    missingId: {
      id = R.id.attentionRcl;
      RecyclerViewAtViewPager2 attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ecEditBtn;
      TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.llEditAttentionCity;
      LinearLayout llEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (llEditAttentionCity == null) {
        break missingId;
      }

      id = R.id.rlTopLocationRoot;
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEditAttentionCity;
      TextView tvEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAttentionCity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all six children were found.
      return new QjLayoutItemSearchWeatherMyCityBinding((ConstraintLayout) rootView, attentionRcl,
          ecEditBtn, llEditAttentionCity, rlTopLocationRoot, tv1, tvEditAttentionCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the resource name of whichever id the block stopped on.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
