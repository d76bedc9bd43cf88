/*
 * Keeps one SwitchButton in step with a VoiceSettingViewModel for a given type. Setting the type
 * or view model marks a dirty bit and schedules a rebind. executeBindings then asks the view model
 * whether that type's switch is checked and applies the answer. User toggles come back through a
 * CheckedCallback to _internalCallbackOnChecked1, which passes the new state and the type to the
 * view model. That listener is attached only on a full invalidation, never by the setters alone.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingIds;
import unnamed.CheckedCallback;
import unnamed.CompoundCallback;

public class QjVoiceSwitchTimingBindingImpl extends QjVoiceSwitchTimingBinding implements CheckedCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SwitchButton mboundView0;
    // listeners
    @Nullable
    private final CompoundCallback mCallback9;

    /**
     * Bit 0x1 is type, 0x2 is viewModel and 0x4 is full invalidation; starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public QjVoiceSwitchTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding holds one view, the root SwitchButton, which lands at index 0 of the mapped
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private QjVoiceSwitchTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (SwitchButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new CheckedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the two variable bits, but 0x4 alone still passes
            // the 0x7 checks, so everything is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BindingIds.type == variableId) {
            setType((java.lang.Integer) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.type);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnChecked1(int sourceId, boolean callbackArg_0) {
        // localize variables for thread safety
        // type
        java.lang.Integer Type = mType;
        // viewModel
        VoiceSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The fields are read into locals first, so a concurrent setter cannot swap the view
            // model between the null check and the call; Type may still be null here.
            viewModel.onTimeChecked(callbackArg_0, Type);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means setter changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // type
        java.lang.Integer Type = mType;
        // viewModel
        VoiceSettingViewModel viewModel = mViewModel;
        // viewModel.isLayoutPlayChecked(type)
        boolean loaded = false;

        // For example, after setType only, the flags are 0x1: 0x1 & 0x7 is non-zero, so the
        // checked state is recomputed, while 0x1 & 0x4 is zero, so the listener is not
        // re-attached.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type
                int currentkyJavaLangObjectUnboxDataBindingSafeUnbox = 0;
                // read viewModel.isLayoutPlayChecked(currentkyJavaLangObjectUnboxDataBindingSafeUnbox)
                boolean viewModelIsLayoutPlayCheckedCurrentkyJavaLangObjectUnboxDataBindingSafeUnbox = false;
                // A null type unboxes to 0, so the view model is queried for type 0.
                currentkyJavaLangObjectUnboxDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Type);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelIsLayoutPlayCheckedCurrentkyJavaLangObjectUnboxDataBindingSafeUnbox = viewModel.isLayoutPlayChecked(currentkyJavaLangObjectUnboxDataBindingSafeUnbox);
                }
            // With no view model this stays false and the switch is shown unchecked.
            loaded = viewModelIsLayoutPlayCheckedCurrentkyJavaLangObjectUnboxDataBindingSafeUnbox;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The androidx adapter changes the switch only when the value differs, so re-applying
            // the same state does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, loaded);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only full invalidation (0x4) attaches the listener, so it is wired once rather than
            // on every variable change.
            BindingAdapters.bindOnChecked(this.mboundView0, mCallback9);
        }
    }
}
