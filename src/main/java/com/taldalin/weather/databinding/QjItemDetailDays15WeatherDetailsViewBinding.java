/*
 * Binds the qj_item_detail_days15_weather_details_view layout, a LinearLayout that includes the
 * same sub-layout six times. bind finds each included root by id and immediately hands it to
 * QjItemDetailDays15WeatherEveydayInfoViewBinding.bind, so the six fields are nested bindings
 * rather than raw views. The root is also exposed as weathDetailDetailsview. Lookups and nested
 * binds alternate in a fixed order, so an exception from any step stops all later ones. Both
 * inflate overloads send every instance through this same bind.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six include fields share one binding type, so each exposes the same set of members. Only
   * the include id that produced it tells them apart.
   */
  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout weathDetailDetailsview;

  private QjItemDetailDays15WeatherDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi,
      @NonNull LinearLayout weathDetailDetailsview) {
    this.rootView = rootView;
    this.includeFeng = includeFeng;
    this.includeNeng = includeNeng;
    this.includeQuality = includeQuality;
    this.includeQy = includeQy;
    this.includeSd = includeSd;
    this.includeZi = includeZi;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Order is include_feng, include_neng, include_quality, include_qy, include_sd, include_zi.
    // When include_neng and include_zi are both absent, the exception names include_neng and the
    // later ids are never searched.
    missingId: {
      id = R.id.include_feng;
      View includeFeng = ViewBindings.findChildViewById(rootView, id);
      if (includeFeng == null) {
        break missingId;
      }
      // The nested binding is built before the next include is searched. Any exception thrown by
      // it propagates from here, and the later includes are never looked up.
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeFeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeFeng);

      id = R.id.include_neng;
      View includeNeng = ViewBindings.findChildViewById(rootView, id);
      if (includeNeng == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeNeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeNeng);

      id = R.id.include_quality;
      View includeQuality = ViewBindings.findChildViewById(rootView, id);
      if (includeQuality == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQuality = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQuality);

      id = R.id.include_qy;
      View includeQy = ViewBindings.findChildViewById(rootView, id);
      if (includeQy == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQy = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQy);

      id = R.id.include_sd;
      View includeSd = ViewBindings.findChildViewById(rootView, id);
      if (includeSd == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeSd = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeSd);

      id = R.id.include_zi;
      View includeZi = ViewBindings.findChildViewById(rootView, id);
      if (includeZi == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeZi = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeZi);

      // The root cast comes only after all six includes resolved, because the lookups need only a
      // View. A non-LinearLayout root therefore throws ClassCastException here.
      LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

      return new QjItemDetailDays15WeatherDetailsViewBinding((LinearLayout) rootView,
          binding_includeFeng, binding_includeNeng, binding_includeQuality, binding_includeQy,
          binding_includeSd, binding_includeZi, weathDetailDetailsview);
    }
    // Only a missing include reaches this line, with id holding that include's id. Exceptions from
    // the nested binds propagate directly and skip it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
