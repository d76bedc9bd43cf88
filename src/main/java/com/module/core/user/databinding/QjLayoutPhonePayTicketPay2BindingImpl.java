/*
 * Binds the views of the second ticket payment layout once, when the binding is built, and after
 * that only runs the dirty-flag cycle, because the layout has no variables or expressions. The
 * public constructor has mapBindings walk the inflated tree into a 12-slot array, guided by
 * sViewsWithIds. It then passes slots 1 to 11 to the parent constructor and keeps slot 0 as the
 * root. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldalin.tianqi.R;

public class QjLayoutPhonePayTicketPay2BindingImpl extends QjLayoutPhonePayTicketPay2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the view with R.id.tv_price lands
        // in slot 11, which the private constructor casts to TextView as its last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_commodity_cover_url, 1);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 2);
        sViewsWithIds.put(R.id.pay_close, 3);
        sViewsWithIds.put(R.id.pay_rootview, 4);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 5);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 6);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 7);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 8);
        sViewsWithIds.put(R.id.tv_commodity_price, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjLayoutPhonePayTicketPay2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the layout root plus one slot for each of the 11
        // entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QjLayoutPhonePayTicketPay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then attaches this
        // binding to the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
