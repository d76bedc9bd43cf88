/*
 * Implements the repeat item binding: it pushes the bound SelectableOption's description and
 * selected state into the RadiusTextView and forwards taps on it to the SelectionCallback. Changes
 * are tracked in mDirtyFlags, a bit set guarded by synchronized(this). Setters and invalidateAll
 * raise bits and request a rebind. executeBindings takes and clears the bits, then does only the
 * view work those bits call for. The click listener is installed once and reads the current
 * variables when tapped, so changing the callback needs no rebind.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import unnamed.BindingIds;
import unnamed.ClickHandler;
import unnamed.SelectableOption;
import unnamed.SelectionCallback;

public class QjVoiceLayoutItemRepeatBindingImpl extends QjVoiceLayoutItemRepeatBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public QjVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view into a one-slot array, which the private
        // constructor unpacks as textDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QjVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.radius.RadiusTextView) bindings[0]
            );
        // Clears the tag that was used to locate the view during mapping.
        this.textDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Sets the full-refresh bit so the first executeBindings writes the text, the selection
        // and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 already enters every branch of
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BindingIds constant. It returns false for any other id so a generic
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.timeEntity == variableId) {
            setTimeEntity((SelectableOption) variable);
        }
        else if (BindingIds.onClickListener == variableId) {
            setOnClickListener((SelectionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeEntity(@Nullable SelectableOption TimeEntity) {
        this.mTimeEntity = TimeEntity;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 mask, so the next pass refreshes the text and the
            // selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.timeEntity);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable SelectionCallback OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so no view work is needed. The click
            // path reads mOnClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so field changes never trigger
        // a rebind.
        return false;
    }

    /**
     * sourceId and the view are ignored because only one callback exists. The fields are copied
     * once so a concurrent setter cannot swap them mid-call. timeEntity may be null and is passed
     * on as is; a null listener makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectableOption timeEntity = mTimeEntity;
        SelectionCallback onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onSelected(timeEntity);
        }
    }

    /**
     * Example: after setTimeEntity alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
     * description and selection are reapplied. Since 0x1 & 0x4 is zero, the click listener is left
     * as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter racing this pass raises bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SelectableOption timeEntity = mTimeEntity;
        java.lang.String javaLangStringValueOfTimeEntityGetDesc = null;
        boolean timeEntityIsSelected = false;
        java.lang.String timeEntityGetDesc = null;

        // This covers flags 0x1 or 0x4. Concatenating with the empty string turns a null
        // description into the text null, so setText never gets a null reference.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity the description stays null and selected stays false.
                if (timeEntity != null) {
                    // read timeEntity.getDesc()
                    timeEntityGetDesc = timeEntity.getDesc();
                    // read timeEntity.isSelected()
                    timeEntityIsSelected = timeEntity.isSelected();
                }
                // read (timeEntity.getDesc()) + ("")
                javaLangStringValueOfTimeEntityGetDesc = ("") + (timeEntityGetDesc);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindTimeRepeatSelect(this.textDate, timeEntityIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, javaLangStringValueOfTimeEntityGetDesc);
        }
        // Only a full refresh reattaches the listener, and it is the same mCallback3 object every
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textDate.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeEntity
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
