/*
 * Concrete binding for the video screen. The static tables tell mapBindings where each view goes
 * in a 13-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included bottom control
 * binding, and slots 2 to 12 are the views with ids. The constructor casts the slots into the
 * typed fields, links the included binding and schedules a first rebind. The layout declares no
 * variables, so the dirty flags only track invalidation and changes from the include, and
 * executeBindings just forwards to the include.
 */
package com.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

import unnamed.LayoutFieldIds;

public class QjActivityVideoLayoutBindingImpl extends QjActivityVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Registers the bottom control layout as included inside the root view at slot 0; its
        // binding is then read from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {},
            new int[] {},
            new int[] {R.layout.qj_include_bottom_ctrl_layout});
        // Maps each view id to its slot, and these numbers must match the casts in the private
        // constructor; for example, video_act_back goes to slot 8, which becomes videoActBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_placeholder_left, 2);
        sViewsWithIds.put(R.id.video_act_title_rlyt, 3);
        sViewsWithIds.put(R.id.video_act_refreshrlyt, 4);
        sViewsWithIds.put(R.id.video_act_refresh_iv, 5);
        sViewsWithIds.put(R.id.video_act_refresh, 6);
        sViewsWithIds.put(R.id.video_act_title, 7);
        sViewsWithIds.put(R.id.video_act_back, 8);
        sViewsWithIds.put(R.id.video_act_refreshlayout, 9);
        sViewsWithIds.put(R.id.video_act_classheader, 10);
        sViewsWithIds.put(R.id.video_act_recyclerview, 11);
        sViewsWithIds.put(R.id.video_act_network_errorview, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array that the private constructor
        // then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the included binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[10]
            , (com.comm.widget.empty.StatusView) bindings[12]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes the included binding report to this one as its container.
        setContainedBinding(this.includeCtrlLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared; setRootTag then
        // stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every flag dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), the general invalidate bit in the mapping below, rather
                // than OR-ing it in.
                mDirtyFlags = 0x2L;
        }
        includeCtrlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeCtrlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        includeCtrlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only tracked field.
                return onChangeIncludeCtrlLayout((com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCtrlLayout(com.module.video.databinding.QjIncludeBottomCtrlLayoutBinding IncludeCtrlLayout, int fieldId) {
        // Only this field id sets flag 0; any other id returns false, so no rebind is requested.
        if (fieldId == LayoutFieldIds.includeCtrlLayout) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the included binding's pending bindings
        // run.
        executeBindingsOn(includeCtrlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCtrlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
