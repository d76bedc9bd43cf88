/*
 * Wraps the qj_layout_paycenter_item_price layout in a binding whose public final fields point at
 * eight of its child views, one of them a nested ConstraintLayout found by id. inflate turns the
 * layout resource into views and passes the root to bind. bind searches the root's descendants id
 * by id. It either constructs the binding with all views found or throws, naming the first absent
 * id. Its fields match those of the price2 binding in this package, except that
 * paycenterPriceItemRoot takes the place of vParent1.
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

public final class QjLayoutPaycenterItemPriceBinding implements ViewBinding {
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
    public final ConstraintLayout paycenterPriceItemRoot;

    @NonNull
    public final TextView paycenterPriceItemTicketPrice;

    /**
     * Private, so bind is the only way in, and every argument it passes has already been checked
     * for null.
     */
    private QjLayoutPaycenterItemPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView paycenterPriceItemDescription,
            @NonNull ImageView paycenterPriceItemLimitedTime,
            @NonNull TsFontTextView paycenterPriceItemPrice,
            @NonNull TsFontTextView paycenterPriceItemPriceLeft,
            @NonNull TsFontTextView paycenterPriceItemPriceTips,
            @NonNull RelativeLayout paycenterPriceItemRlyt,
            @NonNull ConstraintLayout paycenterPriceItemRoot,
            @NonNull TextView paycenterPriceItemTicketPrice) {
        this.rootView = rootView;
        this.paycenterPriceItemDescription = paycenterPriceItemDescription;
        this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
        this.paycenterPriceItemPrice = paycenterPriceItemPrice;
        this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
        this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
        this.paycenterPriceItemRlyt = paycenterPriceItemRlyt;
        this.paycenterPriceItemRoot = paycenterPriceItemRoot;
        this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone view: there is no parent for LayoutParams, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; with true,
        // LayoutInflater would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; addView on a null parent throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutPaycenterItemPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block used as a single exit for failures: a break jumps past the return to the
        // code that builds the error, and id still holds the failing lookup.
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

            id = R.id.paycenter_price_item_root;
            // Example: if the layout lacks this child, the six earlier lookups succeed and this
            // one returns null. The break then fires with id equal to
            // R.id.paycenter_price_item_root, and the ticket price lookup never runs.
            ConstraintLayout paycenterPriceItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemRoot == null) {
                break missingId;
            }

            id = R.id.paycenter_price_item_ticket_price;
            TextView paycenterPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
            if (paycenterPriceItemTicketPrice == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException when the root is not a ConstraintLayout.
            return new QjLayoutPaycenterItemPriceBinding((ConstraintLayout) rootView,
                    paycenterPriceItemDescription, paycenterPriceItemLimitedTime,
                    paycenterPriceItemPrice, paycenterPriceItemPriceLeft,
                    paycenterPriceItemPriceTips, paycenterPriceItemRlyt, paycenterPriceItemRoot,
                    paycenterPriceItemTicketPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text returned by StringDecoder.decode with the resource name from
        // getResourceName appended.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{})
        .concat(missingId));
    }
}
