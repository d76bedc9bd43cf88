/*
 * Concrete binding for qj_activity_scenic_recommend that resolves all nineteen views in one pass
 * of mapBindings and passes them by slot number to the abstract constructor. With no variables or
 * observed fields, the dirty-flag methods only record and clear pending work; executeBindings
 * changes no view.
 */
package com.module.panorama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public class QjActivityScenicRecommendBindingImpl extends QjActivityScenicRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eighteen ids get slots 1 to 18 in the order they are put here; the root has no entry because
     * it always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_map, 1);
        sViewsWithIds.put(R.id.v_finish, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.scroll_down_layout, 4);
        sViewsWithIds.put(R.id.content_scroll_layout, 5);
        sViewsWithIds.put(R.id.rl_scroll_content, 6);
        sViewsWithIds.put(R.id.rl_search_parent, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.et_search_content, 9);
        sViewsWithIds.put(R.id.rl_search_clear, 10);
        sViewsWithIds.put(R.id.iv_search_clear, 11);
        sViewsWithIds.put(R.id.rl_recyclerView_parent, 12);
        sViewsWithIds.put(R.id.rv_search_result, 13);
        sViewsWithIds.put(R.id.rv_scenic_recommend, 14);
        sViewsWithIds.put(R.id.ad_container, 15);
        sViewsWithIds.put(R.id.hint_extend, 16);
        sViewsWithIds.put(R.id.tv_look_more, 17);
        sViewsWithIds.put(R.id.iv_look_more, 18);
    }

    public QjActivityScenicRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen mapped ids. The count must stay one above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private QjActivityScenicRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[15] is ad_container and becomes adContainer, bindings[1] is iv_map and
        // becomes ivMap, and bindings[0], the root, becomes vRoot. Each cast must match the view's
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.module.panorama.widget.scrolllayout.content.ContentRecyclerView) bindings[14]
            , (com.module.panorama.widget.scrolllayout.content.ContentRecyclerView) bindings[13]
            , (com.module.panorama.widget.scrolllayout.ScrollLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up from that view later.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this layout uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writers take, so a change made on another
            // thread is seen.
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
        // No observables were registered (the count passed up was 0), so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
