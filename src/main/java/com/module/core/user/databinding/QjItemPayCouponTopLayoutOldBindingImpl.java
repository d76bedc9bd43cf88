/*
 * Completes the binding for the old coupon top layout. The public constructor runs mapBindings
 * once over the tree, and sViewsWithIds sends twelve ids to slots 1 to 12 while the root takes
 * slot 0. The private constructor casts each slot to its declared type and passes them to the
 * parent constructor, then keeps the root, clears its tag, tags it with this binding and schedules
 * a rebind. No variables exist, so rebinding only resets mDirtyFlags, with each read and write
 * under the object's lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldalin.tianqi.R;

public class QjItemPayCouponTopLayoutOldBindingImpl extends QjItemPayCouponTopLayoutOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in the same order as the parent's constructor parameters, from
        // paycouponAlipayRlyt at 1 to paycouponWechatRlyt at 12.
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 1);
        sViewsWithIds.put(R.id.paycoupon_customer, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 3);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 4);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 5);
        sViewsWithIds.put(R.id.paycoupon_feedback, 6);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 7);
        sViewsWithIds.put(R.id.paycoupon_phone_et, 8);
        sViewsWithIds.put(R.id.paycoupon_recyclerview, 9);
        sViewsWithIds.put(R.id.paycoupon_regulation, 10);
        sViewsWithIds.put(R.id.paycoupon_top_banner, 11);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjItemPayCouponTopLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QjItemPayCouponTopLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the XML; a mismatch in any of the twelve slots
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Slot 0 is always the root, here cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag, so the scheduled rebind sees a complete binding.
        invalidateAll();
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
            // Reports pending while any flag bit is set, which is true from construction until the
            // first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * 0xffff...ffff until invalidateAll sets it to 0x1, and then 0 once bindings execute.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
