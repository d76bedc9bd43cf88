/*
 * Holds typed references to the views of the qj_item_home_retain layout. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all five are found. If any id is absent, bind stops there and
 * throws a NullPointerException whose message ends with that id's resource name, so a layout edit
 * that drops or renames a view fails on the first bind.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class QjItemHomeRetainBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind; if the layout's top element is another
     * class, bind throws ClassCastException instead.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView selected;

    @NonNull
    public final TsFontTextView tvPrice;

    /**
     * vParent is found by searching the root's children, so it is a different view from rootView
     * even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout vParent;

    private QjItemHomeRetainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
            @NonNull ImageView ivProduct, @NonNull TextView selected,
            @NonNull TsFontTextView tvPrice, @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.gl1 = gl1;
        this.ivProduct = ivProduct;
        this.selected = selected;
        this.tvPrice = tvPrice;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so the
        // returned view is the item root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.qj_item_home_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemHomeRetainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed; for example, if ivProduct is missing, id equals R.id.ivProduct when control
        // reaches the throw.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.selected;
            TextView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.vParent;
            ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
            if (vParent == null) {
                break missingId;
            }

            return new QjItemHomeRetainBinding((ConstraintLayout) rootView, gl1, ivProduct,
                    selected, tvPrice, vParent);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
