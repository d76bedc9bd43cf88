/*
 * Wraps one inflated coupon price item layout and keeps typed references to its eleven child views
 * plus the root. inflate builds the view tree and passes it to bind. bind looks up each id in a
 * fixed order, casts each match to the field's type and builds the object only when all eleven are
 * present. On the first missing id, bind throws a NullPointerException whose message ends with
 * that id's resource name, so no instance ever holds a null view.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * The constructor is private, so every instance comes from bind and so has all views non-null.
 */
public final class QjLayoutItemConponPriceBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; distinct from payconponPriceItemRoot, which is a
     * child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of two guidelines in the layout; found by id like the other children, so the binding
     * fails if it is removed from the XML.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final ImageView payconponPriceItemBg;

    @NonNull
    public final TextView payconponPriceItemDescription;

    @NonNull
    public final ImageView payconponPriceItemLimitedTime;

    /**
     * The explicit cast in bind means the view at this id must be a TsFontTextView or a subclass
     * of it, or bind throws ClassCastException.
     */
    @NonNull
    public final TsFontTextView payconponPriceItemPrice;

    @NonNull
    public final TsFontTextView payconponPriceItemPriceLeft;

    @NonNull
    public final TsFontTextView payconponPriceItemPriceTips;

    @NonNull
    public final RelativeLayout payconponPriceItemRlyt;

    /**
     * Looked up under the root by R.id.payconpon_price_item_root, so despite its name it is a
     * descendant and not the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout payconponPriceItemRoot;

    @NonNull
    public final TextView payconponPriceItemTicketPrice;

    /**
     * Stores views that bind has already checked, in the same order bind looks them up.
     */
    private QjLayoutItemConponPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
                                           @NonNull Guideline gl2, @NonNull ImageView payconponPriceItemBg,
                                           @NonNull TextView payconponPriceItemDescription,
                                           @NonNull ImageView payconponPriceItemLimitedTime,
                                           @NonNull TsFontTextView payconponPriceItemPrice,
                                           @NonNull TsFontTextView payconponPriceItemPriceLeft,
                                           @NonNull TsFontTextView payconponPriceItemPriceTips,
                                           @NonNull RelativeLayout payconponPriceItemRlyt,
                                           @NonNull ConstraintLayout payconponPriceItemRoot,
                                           @NonNull TextView payconponPriceItemTicketPrice) {
        this.rootView = rootView;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.payconponPriceItemBg = payconponPriceItemBg;
        this.payconponPriceItemDescription = payconponPriceItemDescription;
        this.payconponPriceItemLimitedTime = payconponPriceItemLimitedTime;
        this.payconponPriceItemPrice = payconponPriceItemPrice;
        this.payconponPriceItemPriceLeft = payconponPriceItemPriceLeft;
        this.payconponPriceItemPriceTips = payconponPriceItemPriceTips;
        this.payconponPriceItemRlyt = payconponPriceItemRlyt;
        this.payconponPriceItemRoot = payconponPriceItemRoot;
        this.payconponPriceItemTicketPrice = payconponPriceItemTicketPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a parent until a caller
        // adds it somewhere.
        return QjLayoutItemConponPriceBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's root and not the
        // parent; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.qj_layout_item_conpon_price, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return QjLayoutItemConponPriceBinding.bind(root);
    }

    @NonNull
    public static QjLayoutItemConponPriceBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so that after a break it names the view that was
        // not found.
        int id;
        // Each null check breaks out of this block, which skips the return and goes to the throw
        // below.
        missingId:
        {
            // Lookups run in the order of the fields. The first null ends the search, so if gl2
            // and payconpon_price_item_bg are both absent, only gl2 is reported.
            id = R.id.gl1;
            Guideline gl1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_bg;
            ImageView payconponPriceItemBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemBg == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_description;
            TextView payconponPriceItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemDescription == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_limited_time;
            ImageView payconponPriceItemLimitedTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemLimitedTime == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_price;
            // Cast to TsFontTextView, so a plain TextView at this id throws ClassCastException
            // here and does not reach the null check.
            TsFontTextView payconponPriceItemPrice = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemPrice == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_price_left;
            TsFontTextView payconponPriceItemPriceLeft = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemPriceLeft == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_price_tips;
            TsFontTextView payconponPriceItemPriceTips = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemPriceTips == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_rlyt;
            RelativeLayout payconponPriceItemRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemRlyt == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_root;
            ConstraintLayout payconponPriceItemRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemRoot == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_ticket_price;
            TextView payconponPriceItemTicketPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemTicketPrice == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind also requires that class for the view
            // passed in, in addition to the eleven children.
            return new QjLayoutItemConponPriceBinding((ConstraintLayout) rootView, gl1, gl2,
                    payconponPriceItemBg, payconponPriceItemDescription, payconponPriceItemLimitedTime,
                    payconponPriceItemPrice, payconponPriceItemPriceLeft, payconponPriceItemPriceTips,
                    payconponPriceItemRlyt, payconponPriceItemRoot, payconponPriceItemTicketPrice);
        }
        // Gives the full name of the missing id in the form package:type/entry. For example, a
        // missing ticket price view yields the package followed by
        // ":id/payconpon_price_item_ticket_price".
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view at bind time with its resource name at the end of the message,
        // instead of letting a null field fail later at first use.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
