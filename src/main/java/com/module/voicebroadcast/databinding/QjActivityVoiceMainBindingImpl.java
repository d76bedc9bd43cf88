/*
 * The concrete binding for the voice entry layout. It takes the root LinearLayout and the play
 * button out of the inflated tree, attaches one click callback to the button on the first binding
 * pass, and routes that click to the bound QjVoicePlayActivity. A dirty-bit field, guarded by
 * synchronized blocks, links the steps. Setters set bits and request a rebind, and executeBindings
 * takes and clears all bits in one step before acting.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;
import com.taldalin.tianqi.R;

import unnamed.ClickCallback;

public class QjActivityVoiceMainBindingImpl extends QjActivityVoiceMainBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the button's id to slot 1 of the array that mapBindings fills; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonVoicePlay, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // bit 0: voicePlayActivity, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public QjActivityVoiceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the one mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QjActivityVoiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, leaving only bit 1, which is the bit executeBindings
            // needs to attach the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, so the activity can be set only by calling setVoicePlayActivity
        // directly, never by variable id.
        return false;
    }

    @Override
    public void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity) {
        this.mVoicePlayActivity = voicePlayActivity;
        synchronized (this) {
            // Bit 0 is recorded, but executeBindings acts only on bit 1. The callback reads the
            // field when a click happens, so a new activity takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a pass after invalidateAll attaches the listener; passes caused by
        // setVoicePlayActivity alone leave it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonVoicePlay.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        QjVoicePlayActivity voicePlayActivity = mVoicePlayActivity;
        // sourceId is not checked because this binding creates only one callback, with id 1.
        if (voicePlayActivity != null) {
            voicePlayActivity.onButtonClick();
        }
    }
}
