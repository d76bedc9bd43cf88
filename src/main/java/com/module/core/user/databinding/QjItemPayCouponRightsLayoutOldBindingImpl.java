/*
 * Builds the binding for the coupon-rights item layout. mapBindings fills a three-slot array: slot
 * 1 holds paycoupon_rights_tips, slot 2 holds paycoupon_rights_content and slot 0 holds the root.
 * Unlike the sibling bindings, the root ConstraintLayout goes to the superclass constructor as an
 * argument instead of a private field. The dirty-flag cycle is the same: invalidateAll sets 0x1
 * and schedules a rebind, executeBindings zeroes it, and hasPendingBindings tests it under the
 * lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldalin.tianqi.R;

public class QjItemPayCouponRightsLayoutOldBindingImpl extends QjItemPayCouponRightsLayoutOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Tips take slot 1 and content takes slot 2, but the superclass receives them content
        // first, then tips, then the root.
        sViewsWithIds.put(R.id.paycoupon_rights_tips, 1);
        sViewsWithIds.put(R.id.paycoupon_rights_content, 2);
    }

    public QjItemPayCouponRightsLayoutOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QjItemPayCouponRightsLayoutOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is bindings[2], bindings[1], bindings[0]; any change to the slot numbers
        // above has to be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The inherited paycouponRootview has its tag cleared before setRootTag records this
        // binding on root.
        this.paycouponRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Executing the bindings only resets the flags, since no view values are set.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted, and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
