/*
 * Builds the complain layout's binding by running mapBindings once over the root into an
 * eight-slot array. The static id table decides slots 1 to 7, and slot 0 is the root
 * ConstraintLayout. The private constructor passes those views up in slot order, keeps the root,
 * tags the root with this binding and calls invalidateAll. With no variables or observables, the
 * rebind cycle only sets and clears mDirtyFlags.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldalin.tianqi.R;

public class QjActivityComplainLayoutBindingImpl extends QjActivityComplainLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map in field order, so slot n here is the nth view argument in the private
        // constructor; EditText views sit at 1 and 3.
        sViewsWithIds.put(R.id.complain_phone_et, 1);
        sViewsWithIds.put(R.id.complain_phone_ok, 2);
        sViewsWithIds.put(R.id.complain_questtype_et, 3);
        sViewsWithIds.put(R.id.complain_questtype_login, 4);
        sViewsWithIds.put(R.id.complain_questtype_order, 5);
        sViewsWithIds.put(R.id.complain_questtype_pay, 6);
        sViewsWithIds.put(R.id.paycenter_commontitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityComplainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QjActivityComplainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.comm.widget.title.CommonTitleLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after instance initializers have set mDirtyFlags to all ones, and replaces that
        // value with 1 before scheduling a rebind.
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
            // True from construction until the first executeBindings, because neither the initial
            // value nor 1 is zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so both arguments are ignored whatever id is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same monitor as invalidateAll keeps a concurrent invalidation
            // from being read as already applied.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
