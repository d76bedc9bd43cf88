/*
 * Holds typed references to the views of the qj_layout_paycenter_item_price2 layout and checks
 * that they exist when the binding is built. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up eight child views by id, one after another, and
 * stops at the first one that is absent. Only bind calls the private constructor, so a binding is
 * either created with every field set to a found view or not created at all. The fields are final,
 * so they keep pointing at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItemPrice2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView paycenterPriceItemDescription;

    @NonNull
    public final ImageView paycenterPriceItemLimitedTime;

    @NonNull
    public final TsFontTextView paycenterPriceItemPrice;

    @NonNull
    public final TsFontTextView paycenterPriceItemPriceLeft;

    @NonNull
    public final TsFontTextView paycenterPriceItemPriceTips;

    @NonNull
    public final RelativeLayout paycenterPriceItemRlyt;

    @NonNull
    public final TextView paycenterPriceItemTicketPrice;

    @NonNull
    public final ConstraintLayout vParent1;

    private QjLayoutPaycenterItemPrice2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView paycenterPriceItemDescription,
            @NonNull ImageView paycenterPriceItemLimitedTime,
            @NonNull TsFontTextView paycenterPriceItemPrice,
            @NonNull TsFontTextView paycenterPriceItemPriceLeft,
            @NonNull TsFontTextView paycenterPriceItemPriceTips,
            @NonNull RelativeLayout paycenterPriceItemRlyt,
            @NonNull TextView paycenterPriceItemTicketPrice,
            @NonNull ConstraintLayout vParent1) {
        this.rootView = rootView;
        this.paycenterPriceItemDescription = paycenterPriceItemDescription;
        this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
        this.paycenterPriceItemPrice = paycenterPriceItemPrice;
        this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
        this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
        this.paycenterPriceItemRlyt = paycenterPriceItemRlyt;
        this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
        this.vParent1 = vParent1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent can supply LayoutParams for the layout's root, and
        // attachToParent false means the view is added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent, and bind needs the layout root; the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price2, parent, false);
        // Attaching is done by hand instead; with attachToParent true, a null parent makes addView
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutPaycenterItemPrice2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null result breaks out of this block, skips the return and falls through to the
        // throw below; the lookups run in this order, so only the first missing id is reported.
        missingId: {
            id = R.id.paycenter_price_item_description;
            TextView paycenterPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemDescription == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_limited_time;
            ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemLimitedTime == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_price;
            TsFontTextView paycenterPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemPrice == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_price_left;
            TsFontTextView paycenterPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemPriceLeft == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_price_tips;
            TsFontTextView paycenterPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemPriceTips == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_rlyt;
            RelativeLayout paycenterPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemRlyt == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_ticket_price;
            TextView paycenterPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemTicketPrice == null) {
                break missingId;
            }

            id = R.id.vParent1;
            ConstraintLayout vParent1 = ViewBindings.findChildViewById(rootView, id);
            if (vParent1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // ConstraintLayout, such as a view from another layout.
            return new QjLayoutPaycenterItemPrice2Binding((ConstraintLayout) rootView,
                    paycenterPriceItemDescription, paycenterPriceItemLimitedTime,
                    paycenterPriceItemPrice, paycenterPriceItemPriceLeft,
                    paycenterPriceItemPriceTips, paycenterPriceItemRlyt,
                    paycenterPriceItemTicketPrice, vParent1);
        }
        // Turns the numeric id into its package:type/entry resource name, for example one ending
        // in id/vParent1 when that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{})
        .concat(missingId));
    }
}
