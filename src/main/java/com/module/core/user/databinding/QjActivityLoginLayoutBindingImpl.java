/*
 * Builds the login layout's binding by running mapBindings once over a ten-slot array. Slots 1 to
 * 9 come from the static id table, and slot 0 is the root ConstraintLayout, which is kept
 * privately. The private constructor hands the nine views to the parent, tags the root with this
 * binding and calls invalidateAll. The layout declares no variables, so the dirty-flag cycle only
 * records that one initial pass is pending and then clears it.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldalin.tianqi.R;

public class QjActivityLoginLayoutBindingImpl extends QjActivityLoginLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the bindings index cast in the private constructor; for example,
        // login_protocal_checkbox at 6 becomes an ImageView.
        sViewsWithIds.put(R.id.login_app_back, 1);
        sViewsWithIds.put(R.id.login_app_icon, 2);
        sViewsWithIds.put(R.id.login_slogan_tips, 3);
        sViewsWithIds.put(R.id.login_wx_login_rlyt, 4);
        sViewsWithIds.put(R.id.login_wx_login_desc, 5);
        sViewsWithIds.put(R.id.login_protocal_checkbox, 6);
        sViewsWithIds.put(R.id.login_protocal_desc, 7);
        sViewsWithIds.put(R.id.login_loading_clyt, 8);
        sViewsWithIds.put(R.id.login_loading_icon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length: the root at 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QjActivityLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means nothing is observed, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root once it is stored in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the monitor, so a concurrent executeBindings cannot clear the flag between
            // this write and the scheduled rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since both the initial
            // all-ones value and 1 are non-zero.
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
            // Only clears the flag; no view is updated because no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Instance initializers run before the constructor body, so this all-ones value is in place
     * when invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
