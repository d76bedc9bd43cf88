/*
 * The concrete binding for the add-city layout. A static table gives each id'd view a slot, and
 * the constructor resolves those slots once and passes the views up to the parent's fields. The
 * layout binds no expressions, so the dirty-flag cycle does no view work and only sets and clears
 * a flag.
 */
package com.component.modifycity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldalin.tianqi.R;

public class QjActivityAddCity2BindingImpl extends QjActivityAddCity2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so ids are numbered from 1. The parent constructor reads
        // bindings[1] to bindings[8] in this order, so an id and its cast must move together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_city_back, 1);
        sViewsWithIds.put(R.id.et_search_city_content, 2);
        sViewsWithIds.put(R.id.ll_no_search_city_hint, 3);
        sViewsWithIds.put(R.id.rl_search_city_clear, 4);
        sViewsWithIds.put(R.id.rl_search_city_result, 5);
        sViewsWithIds.put(R.id.rl_search_city_result_layout, 6);
        sViewsWithIds.put(R.id.search_city_result_recycle, 7);
        sViewsWithIds.put(R.id.tv_search_city_hint, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QjActivityAddCity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the 8 ids above. The count must grow whenever an id is added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QjActivityAddCity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on the root view, so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable exists that could dirty only part of the
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag. The initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply, so it only resets the state that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
