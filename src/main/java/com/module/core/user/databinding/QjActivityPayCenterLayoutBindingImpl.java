/*
 * Builds QjActivityPayCenterLayoutBinding from an inflated tree in two steps: the public
 * constructor has mapBindings fill a twenty-slot array guided by sViewsWithIds, and the private
 * constructor casts each slot to the declared view type before passing it up. Slot 0 is kept
 * privately as the root ConstraintLayout. With no variables and no observed fields, the remaining
 * overrides only maintain mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, always under the instance lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldalin.tianqi.R;

public class QjActivityPayCenterLayoutBindingImpl extends QjActivityPayCenterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index values are the slot each view lands in; R.id.paycenter_phone_et maps to 7, so
        // bindings[7] is cast to EditText and becomes paycenterPhoneEt. A mismatch between this
        // table and the casts below can throw ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_coupon_receive, 1);
        sViewsWithIds.put(R.id.btn_enable_pay, 2);
        sViewsWithIds.put(R.id.paycenter_banner, 3);
        sViewsWithIds.put(R.id.paycenter_commontitle, 4);
        sViewsWithIds.put(R.id.paycenter_feedback, 5);
        sViewsWithIds.put(R.id.paycenter_phone_clyt, 6);
        sViewsWithIds.put(R.id.paycenter_phone_et, 7);
        sViewsWithIds.put(R.id.paycenter_phone_tips, 8);
        sViewsWithIds.put(R.id.paycenter_price_recyclerview, 9);
        sViewsWithIds.put(R.id.paycenter_rule_tips, 10);
        sViewsWithIds.put(R.id.paycenter_ticket_recyclerview, 11);
        sViewsWithIds.put(R.id.rl_coupon_exist, 12);
        sViewsWithIds.put(R.id.rl_coupon_nothing, 13);
        sViewsWithIds.put(R.id.rl_coupon_receive, 14);
        sViewsWithIds.put(R.id.tv_coupon_exist, 15);
        sViewsWithIds.put(R.id.tv_coupon_num, 16);
        sViewsWithIds.put(R.id.tv_coupon_receive, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_price_origin, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityPayCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root at slot 0 plus the nineteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private QjActivityPayCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root is expected to be a ConstraintLayout; changing the layout's root type breaks
        // this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the field initializer has already run, so this replaces the
        // all-ones value with 0x1.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores every variable id and value and still reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property is written; clearing the flags ends the pass so hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
