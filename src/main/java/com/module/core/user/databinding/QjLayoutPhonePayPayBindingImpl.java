/*
 * Concrete binding for the phone pay layout. A static table maps view ids to slots, mapBindings
 * fills a 14-slot array from the inflated tree, and the constructor hands those slots to the
 * superclass fields. The class keeps no variables or observed fields, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public class QjLayoutPhonePayPayBindingImpl extends QjLayoutPhonePayPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index into the bindings array; slot 0 is not listed, and the
        // constructor reads it as payRootview, so 13 ids plus slot 0 fill the 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.pay_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_discounts, 5);
        sViewsWithIds.put(R.id.ll_real_price, 6);
        sViewsWithIds.put(R.id.tv_real_price, 7);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 8);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 9);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 10);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 11);
        sViewsWithIds.put(R.id.pay_alipay_iv, 12);
        sViewsWithIds.put(R.id.pay_alipay_tv, 13);
    }

    public QjLayoutPhonePayPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QjLayoutPhonePayPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: pay_alipay_iv is put at 12 above, so bindings[12] becomes the third argument,
        // payAlipayIv; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on root so it can
        // be found later from the view.
        this.payRootview.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no views are updated, because this class
            // has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
