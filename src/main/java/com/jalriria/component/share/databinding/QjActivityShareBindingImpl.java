/*
 * Builds the concrete binding for the share layout by walking the inflated tree once, placing each
 * id-bearing view in a slot of an array, and passing the slots to the parent constructor in field
 * order. No expressions are evaluated here, so the dirty flag only records whether a rebind is
 * pending. Construction marks it dirty, requestRebind schedules the work, and executeBindings
 * clears the flag without touching any view. Every read and write of the flag happens under the
 * instance lock.
 */
package com.jalriria.component.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public class QjActivityShareBindingImpl extends QjActivityShareBinding {

    /**
     * Null tells mapBindings that no child is an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // slots run from 1 to 23 and the array needs 24 entries. Changing a slot here requires
        // changing the matching cast index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_common_title, 1);
        sViewsWithIds.put(R.id.share_cardview, 2);
        sViewsWithIds.put(R.id.share_imageview, 3);
        sViewsWithIds.put(R.id.share_weather_rootview, 4);
        sViewsWithIds.put(R.id.share_weather_clyt, 5);
        sViewsWithIds.put(R.id.share_weather_location_tips, 6);
        sViewsWithIds.put(R.id.share_weather_cityname, 7);
        sViewsWithIds.put(R.id.share_weather_date, 8);
        sViewsWithIds.put(R.id.share_weather_temp, 9);
        sViewsWithIds.put(R.id.share_weather_temp_du, 10);
        sViewsWithIds.put(R.id.share_weather_skycon, 11);
        sViewsWithIds.put(R.id.share_weather_airquality, 12);
        sViewsWithIds.put(R.id.share_weather_wind, 13);
        sViewsWithIds.put(R.id.share_app_logo, 14);
        sViewsWithIds.put(R.id.share_app_content, 15);
        sViewsWithIds.put(R.id.share_app_desc, 16);
        sViewsWithIds.put(R.id.share_option_lyt, 17);
        sViewsWithIds.put(R.id.share_wx_llyt, 18);
        sViewsWithIds.put(R.id.icon_wechat, 19);
        sViewsWithIds.put(R.id.share_wxq_llyt, 20);
        sViewsWithIds.put(R.id.icon_chat_friend, 21);
        sViewsWithIds.put(R.id.share_qq_llyt, 22);
        sViewsWithIds.put(R.id.icon_qq, 23);
    }
    /**
     * The root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the root slot plus 23 mapped ids; it must cover the highest slot, 23,
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private QjActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameter order. For example, iconQq is
        // the second view argument but reads bindings[23], the slot that sViewsWithIds gave
        // R.id.icon_qq. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[9]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings has already used. setRootTag then attaches this
        // binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces the initial all-ones value with the single bit this class
        // uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers hold, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag and updates no view, so hasPendingBindings returns false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so
     * invalidateAll narrows this to 0x1 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
