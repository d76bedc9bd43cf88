/*
 * Creates and holds typed references to the views of the qj_layout_item_price layout resource.
 * Both inflate overloads inflate the layout, optionally attach it to a parent, and pass the result
 * to bind. bind looks up nine child views by id in a fixed order and builds the binding only if
 * every lookup succeeds. The first missing id stops the search and is reported by resource name in
 * a NullPointerException. The binding keeps no state beyond the view references it was built with.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.pay.widget.QjDrawLineTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot; priceItemRoot is a
   * different field, found separately by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No public view field is null on a constructed binding, because bind calls the constructor only
   * after all nine lookups have returned a view.
   */
  @NonNull
  public final QjDrawLineTextView priceItemCommodityPrice;

  @NonNull
  public final TextView priceItemDescription;

  @NonNull
  public final TextView priceItemEmpty;

  @NonNull
  public final ImageView priceItemLimitedTime;

  @NonNull
  public final TsFontTextView priceItemPrice;

  @NonNull
  public final TsFontTextView priceItemPriceTips;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  @NonNull
  public final ImageView priceItemSaveMoney;

  @NonNull
  public final TextView priceItemTitle;

  private QjLayoutItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDrawLineTextView priceItemCommodityPrice, @NonNull TextView priceItemDescription,
      @NonNull TextView priceItemEmpty, @NonNull ImageView priceItemLimitedTime,
      @NonNull TsFontTextView priceItemPrice, @NonNull TsFontTextView priceItemPriceTips,
      @NonNull ConstraintLayout priceItemRoot, @NonNull ImageView priceItemSaveMoney,
      @NonNull TextView priceItemTitle) {
    this.rootView = rootView;
    this.priceItemCommodityPrice = priceItemCommodityPrice;
    this.priceItemDescription = priceItemDescription;
    this.priceItemEmpty = priceItemEmpty;
    this.priceItemLimitedTime = priceItemLimitedTime;
    this.priceItemPrice = priceItemPrice;
    this.priceItemPriceTips = priceItemPriceTips;
    this.priceItemRoot = priceItemRoot;
    this.priceItemSaveMoney = priceItemSaveMoney;
    this.priceItemTitle = priceItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create matching LayoutParams, but attachToRoot is
    // false so the call returns the layout's own root rather than the parent, which is the view
    // bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.qj_layout_item_price, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.price_item_commodity_price;
      // Lookups run in a fixed order; if, for example, price_item_description is missing, the
      // search stops there and the seven later views are never looked for.
      QjDrawLineTextView priceItemCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemCommodityPrice == null) {
        break missingId;
      }

      id = R.id.price_item_description;
      TextView priceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceItemDescription == null) {
        break missingId;
      }

      id = R.id.price_item_empty;
      TextView priceItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (priceItemEmpty == null) {
        break missingId;
      }

      id = R.id.price_item_limited_time;
      ImageView priceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.price_item_price;
      TsFontTextView priceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPrice == null) {
        break missingId;
      }

      id = R.id.price_item_price_tips;
      TsFontTextView priceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      id = R.id.price_item_save_money;
      ImageView priceItemSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (priceItemSaveMoney == null) {
        break missingId;
      }

      id = R.id.price_item_title;
      TextView priceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all nine children were found.
      return new QjLayoutItemPriceBinding((ConstraintLayout) rootView, priceItemCommodityPrice,
          priceItemDescription, priceItemEmpty, priceItemLimitedTime, priceItemPrice,
          priceItemPriceTips, priceItemRoot, priceItemSaveMoney, priceItemTitle);
    }
    // Converts the numeric id into its full resource name, which is appended to the text from
    // StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
