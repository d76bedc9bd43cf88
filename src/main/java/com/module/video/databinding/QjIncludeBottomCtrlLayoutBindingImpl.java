/*
 * Concrete binding for the bottom control bar, which has no variables or expressions. The
 * constructor collects the root and fifteen id-tagged views into a sixteen-slot array through
 * mapBindings, using the index table built in the static block. It passes those views to the base
 * constructor in its parameter order and registers itself on the root. Its only state is a
 * dirty-flag word: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, all under the instance lock.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldalin.tianqi.R;

public class QjIncludeBottomCtrlLayoutBindingImpl extends QjIncludeBottomCtrlLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the ids take 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_act_ctl_video_rlyt, 1);
        sViewsWithIds.put(R.id.video_act_ctl_video_icon, 2);
        sViewsWithIds.put(R.id.video_act_ctl_video_title, 3);
        sViewsWithIds.put(R.id.video_act_ctl_video_pre, 4);
        sViewsWithIds.put(R.id.video_act_ctl_video_play, 5);
        sViewsWithIds.put(R.id.video_act_ctl_video_next, 6);
        sViewsWithIds.put(R.id.video_act_ctl_volume_rlyt, 7);
        sViewsWithIds.put(R.id.video_act_ctl_volume_down, 8);
        sViewsWithIds.put(R.id.video_act_ctl_volume_seekbar, 9);
        sViewsWithIds.put(R.id.video_act_ctl_volume_up, 10);
        sViewsWithIds.put(R.id.video_act_ctl_feedback, 11);
        sViewsWithIds.put(R.id.video_act_ctl_definition, 12);
        sViewsWithIds.put(R.id.video_act_ctl_playtype, 13);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_tips, 14);
        sViewsWithIds.put(R.id.video_act_ctl_playtype_desc, 15);
    }

    public QjIncludeBottomCtrlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root plus the fifteen ids in sViewsWithIds; sIncludes is null
        // because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QjIncludeBottomCtrlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the first view argument is bindings[12] because video_act_ctl_definition was given slot
        // 12, and bindings[0] goes to videoActCtlRootview.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag on the root, which is videoActCtlRootview; setRootTag then attaches this
        // binding to the root view so it can be looked up from that view later.
        this.videoActCtlRootview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag word means a pass is still due; after executeBindings resets it to 0
        // this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, without storing anything, because the
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending state that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
