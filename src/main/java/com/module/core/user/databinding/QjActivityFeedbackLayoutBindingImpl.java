/*
 * Builds the feedback layout's binding from one mapBindings pass over a six-slot array. Slot 0 is
 * the root ConstraintLayout, and slots 1 to 5 are the ids in the static table. The private
 * constructor hands slots 1 to 5 to the parent, keeps the root, tags it with this binding and
 * marks everything dirty. Because the layout has no variables, executeBindings only clears
 * mDirtyFlags.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldalin.tianqi.R;

public class QjActivityFeedbackLayoutBindingImpl extends QjActivityFeedbackLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table index is the bindings slot; for example, feedback_money at 3 becomes the
        // TextView third argument.
        sViewsWithIds.put(R.id.feedback_commontitle, 1);
        sViewsWithIds.put(R.id.feedback_how_pay, 2);
        sViewsWithIds.put(R.id.feedback_money, 3);
        sViewsWithIds.put(R.id.feedback_no_want, 4);
        sViewsWithIds.put(R.id.feedback_price, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityFeedbackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QjActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root, whose reference is now held in mboundView0.
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work; 1 is the only bit this class uses.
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
        // Ignores both arguments, since the layout defines no variables.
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

    /**
     * All ones before the constructor body, then 1 after invalidateAll, then 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
