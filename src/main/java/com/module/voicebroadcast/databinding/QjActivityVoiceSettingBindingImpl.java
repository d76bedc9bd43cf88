/*
 * Connects the voice settings screen layout to a VoiceSettingViewModel. It maps the inflated
 * views, sends three clicks to view-model actions, and keeps the every-day and every-time remind
 * switches checked in step with two Boolean LiveData values. A change only sets bits in
 * mDirtyFlags and asks for a rebind; executeBindings later reads and clears those bits and
 * refreshes just the views each bit governs. Four included bindings are children: invalidation,
 * the lifecycle owner and pending checks are passed on to them, and each pass ends by running
 * their own bindings.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.taldalin.tianqi.R;

/**
 * Implements the click handler so the three ClickCallback listeners built in the constructor
 * report to _internalCallbackOnClick with the source ids 1, 2 and 3 that it switches on.
 */
public class QjActivityVoiceSettingBindingImpl extends QjActivityVoiceSettingBinding implements unnamed.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 slots equal the bindings array size passed to mapBindings. Slots 2, 3 and 4 hold
        // included layouts, and slot 3 holds two remind-switch layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {},
            new int[] {},
            new int[] {R.layout.qj_voice_switch_timing});
        sIncludes.setIncludes(3,
            new String[] {},
            new int[] {},
            new int[] {R.layout.qj_voice_remind_switch, R.layout.qj_voice_remind_switch});
        sIncludes.setIncludes(4, 
            new String[] {},
            new int[] {},
            new int[] {R.layout.qj_voice_switch_timing});
        // Views found by id go into slots 11 to 22, the same indices the private constructor reads
        // back from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.textAutoPlayTitle, 12);
        sViewsWithIds.put(R.id.textTitleEveryDay, 13);
        sViewsWithIds.put(R.id.viewDividerEveryDay, 14);
        sViewsWithIds.put(R.id.textTitleEveryTime, 15);
        sViewsWithIds.put(R.id.textTimingPlayTitle, 16);
        sViewsWithIds.put(R.id.layoutVoiceTiming, 17);
        sViewsWithIds.put(R.id.textTitlePlayTime, 18);
        sViewsWithIds.put(R.id.textPlayTime, 19);
        sViewsWithIds.put(R.id.viewDividerPlayTime, 20);
        sViewsWithIds.put(R.id.textTitleRepeat, 21);
        sViewsWithIds.put(R.id.textRepeatTime, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at binding slot 6, which receives the repeat-time click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry used after inflation: mapBindings walks the root and fills a 23-slot array of
     * views and included bindings, which the private constructor unpacks by index.
     */
    public QjActivityVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjActivityVoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[8]
            , (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[9]
            , (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[7]
            , (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        // Clears the markers that mapBindings used to locate these views, so they do not stay on
        // the live views.
        this.iconBack.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutAutoVoicePlay.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutTimingPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.switchEveryDay);
        setContainedBinding(this.switchEveryTime);
        setContainedBinding(this.switchNotUse);
        setContainedBinding(this.switchTiming);
        setRootTag(root);
        // listeners
        mCallback11 = new unnamed.ClickCallback(this, 2);
        // The second argument is the source id passed back on click: 1 for the back icon, 2 for
        // the play-time layout and 3 for the slot 6 container, as attached in executeBindings.
        mCallback12 = new unnamed.ClickCallback(this, 3);
        mCallback10 = new unnamed.ClickCallback(this, 1);
        // Runs after every field is set. It replaces the initial value of mDirtyFlags with 0x80,
        // so the first pass attaches the listeners and types and reads both LiveData values, which
        // are null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending bits are dropped; bit 7 alone selects
        // every branch in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // redraw them fully.
        switchNotUse.invalidateAll();
        switchEveryDay.invalidateAll();
        switchEveryTime.invalidateAll();
        switchTiming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the lock, then asks the children outside it; any child with
        // pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchNotUse.hasPendingBindings()) {
            return true;
        }
        if (switchEveryDay.hasPendingBindings()) {
            return true;
        }
        if (switchEveryTime.hasPendingBindings()) {
            return true;
        }
        if (switchTiming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 4 and 5 are the
        // LiveData slots used by updateLiveDataRegistration in executeBindings. An unknown slot
        // returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEveryTime((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitchTiming((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 2 :
                return onChangeSwitchNotUse((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 3 :
                return onChangeSwitchEveryDay((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEveryDayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEveryTimeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to the all-properties id: it ORs in its own bit and returns
     * true. Any other property id returns false. A set bit keeps hasPendingBindings true until the
     * next pass clears all bits.
     */
    private boolean onChangeSwitchEveryTime(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryTime, int fieldId) {
        if (fieldId == unnamed.BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchTiming(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchTiming, int fieldId) {
        if (fieldId == unnamed.BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchNotUse(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchNotUse, int fieldId) {
        if (fieldId == unnamed.BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchEveryDay(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryDay, int fieldId) {
        if (fieldId == unnamed.BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the every-day LiveData sets bit 4 (0x10), which is inside mask 0xd0, so the next
     * pass rereads its value and rechecks switchEveryDay only.
     */
    private boolean onChangeViewModelEveryDayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryDayChecked, int fieldId) {
        if (fieldId == unnamed.BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) falls inside mask 0xe0, so only the every-time switch is refreshed.
     */
    private boolean onChangeViewModelEveryTimeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEveryTimeChecked, int fieldId) {
        if (fieldId == unnamed.BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all four children so their own LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchNotUse.setLifecycleOwner(lifecycleOwner);
        switchEveryDay.setLifecycleOwner(lifecycleOwner);
        switchEveryTime.setLifecycleOwner(lifecycleOwner);
        switchTiming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (unnamed.BindingIds.VIEW_MODEL == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees bit 6 also sees the new
        // view model. Bit 6 is in masks 0xd0, 0xe0 and 0xc0 but not 0x80. For example, flags of
        // 0x40 reread both LiveData values and hand the view model to the children without
        // reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(unnamed.BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEveryDayCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEveryDayChecked1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEveryTimeChecked = null;
        java.lang.Boolean viewModelEveryTimeCheckedGetValue = null;
        // Read once so every branch in this pass uses the same view model.
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;

        // 0xf0 covers bits 4 to 7, any of which may require rereading LiveData.
        if ((dirtyFlags & 0xf0L) != 0) {

            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.everyDayChecked
                    viewModelEveryDayChecked1 = viewModel.getEveryDayChecked();
                }
                // Called even when the LiveData is null, so slot 4 always tracks what the current
                // view model supplies, and later changes come back through onFieldChange case 4.
                updateLiveDataRegistration(4, viewModelEveryDayChecked1);


                // A null view model or LiveData, or a LiveData with no value yet, leaves the
                // Boolean null, and setIsChecked receives that null.
                if (viewModelEveryDayChecked1 != null) {
                    // read viewModel.everyDayChecked.getValue()
                    viewModelEveryDayCheckedGetValue = viewModelEveryDayChecked1.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.everyTimeChecked
                    viewModelEveryTimeChecked = viewModel.getEveryTimeChecked();
                }
                updateLiveDataRegistration(5, viewModelEveryTimeChecked);


                if (viewModelEveryTimeChecked != null) {
                    // read viewModel.everyTimeChecked.getValue()
                    viewModelEveryTimeCheckedGetValue = viewModelEveryTimeChecked.getValue();
                }
            }
        }
        // Only invalidateAll sets bit 7, so the listeners and fixed switch types are set on the
        // first pass and after full invalidations, not on every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconBack.setOnClickListener(mCallback10);
            this.layoutPlayTime.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.switchEveryDay.setCurrentType(unnamed.ReminderType.EVERY_DAY);
            this.switchEveryTime.setCurrentType(unnamed.ReminderType.EVERY_TIME);
            this.switchNotUse.setType(0);
            this.switchTiming.setType(1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.switchEveryDay.setIsChecked(viewModelEveryDayCheckedGetValue);
        }
        // The view model is handed to the children only when it changed or on a full invalidation
        // (mask 0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.switchEveryDay.setViewModel(viewModel);
            this.switchEveryTime.setViewModel(viewModel);
            this.switchNotUse.setViewModel(viewModel);
            this.switchTiming.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.switchEveryTime.setIsChecked(viewModelEveryTimeCheckedGetValue);
        }
        // Children run last, after their variables above are set in this pass. They run on every
        // pass, even when none of this binding's bits were set.
        executeBindingsOn(switchNotUse);
        executeBindingsOn(switchEveryDay);
        executeBindingsOn(switchEveryTime);
        executeBindingsOn(switchTiming);
    }
    /**
     * Dispatches the three clicks by source id: 1 calls pageFinish, 2 calls onPlayTimeClick and 3
     * calls onSetRepeatTimeClick. The view model is read once, a click is ignored while it is
     * null, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSetRepeatTimeClick();
                }
                    break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayTimeClick();
                }
                    break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pageFinish();
                }
                    break;
            }
        }
    }
    /**
     * Starts with all bits set. The field initializer runs right after the super constructor call,
     * and invalidateAll at the end of the constructor then narrows the value to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchEveryTime
        flag 1 (0x2L): switchTiming
        flag 2 (0x4L): switchNotUse
        flag 3 (0x8L): switchEveryDay
        flag 4 (0x10L): viewModel.everyDayChecked
        flag 5 (0x20L): viewModel.everyTimeChecked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
