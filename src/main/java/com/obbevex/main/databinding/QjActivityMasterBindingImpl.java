/*
 * Maps a qj_activity_master view tree onto the fields of QjActivityMasterBinding. The static table
 * gives each of the 23 ids an index in the array that mapBindings fills. The private constructor
 * casts each slot and passes them in the base constructor's order. mDirtyFlags, read and written
 * only under this object's lock, records whether a rebind is pending, and executeBindings sets no
 * view.
 */
package com.obbevex.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taldalin.tianqi.R;

/** Binding of layout qj_activity_master. */
public class QjActivityMasterBindingImpl extends QjActivityMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null: no included layouts are mapped into the array.
        sIncludes = null;
        // Index 0 is left out of the table; the constructor reads the root from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.master_container, 1);
        sViewsWithIds.put(R.id.master_count, 2);
        sViewsWithIds.put(R.id.master_date, 3);
        sViewsWithIds.put(R.id.master_day, 4);
        sViewsWithIds.put(R.id.master_festival, 5);
        sViewsWithIds.put(R.id.master_focus, 6);
        sViewsWithIds.put(R.id.master_holiday, 7);
        sViewsWithIds.put(R.id.master_image, 8);
        sViewsWithIds.put(R.id.master_ji_textview, 9);
        sViewsWithIds.put(R.id.master_lunar, 10);
        sViewsWithIds.put(R.id.master_next_clyt, 11);
        sViewsWithIds.put(R.id.master_next_img1, 12);
        sViewsWithIds.put(R.id.master_next_timer, 13);
        sViewsWithIds.put(R.id.master_time, 14);
        sViewsWithIds.put(R.id.master_weather_address, 15);
        sViewsWithIds.put(R.id.master_weather_clyt, 16);
        sViewsWithIds.put(R.id.master_weather_desc, 17);
        sViewsWithIds.put(R.id.master_weather_location, 18);
        sViewsWithIds.put(R.id.master_weather_skycon, 19);
        sViewsWithIds.put(R.id.master_week, 20);
        sViewsWithIds.put(R.id.master_welcome, 21);
        sViewsWithIds.put(R.id.master_yi_textview, 22);
        sViewsWithIds.put(R.id.master_yiji_clyt, 23);
    }

    public QjActivityMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 and the 23 table ids at 1 to 23. For example, master_next_clyt
        // lands in slot 11 and is cast to ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private QjActivityMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, such as a TextView at master_next_clyt, throws
        // ClassCastException here. A missing id gives null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root tag, then setRootTag records this binding on the root so it can be found
        // from the view.
        this.masterRoot.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now. This call lowers it
        // to 1 and asks for a rebind.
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
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 given to the base.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
