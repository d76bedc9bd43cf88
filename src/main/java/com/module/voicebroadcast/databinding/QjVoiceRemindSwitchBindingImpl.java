/*
 * Concrete binding whose root is a SwitchButton. The switch's checked state follows isChecked, and
 * its check events go to the view model's onChecked together with the current reminder type.
 * Setters mark dirty bits: 0x1 for type, 0x2 for checked, 0x4 for view model, and 0x8 for
 * everything. executeBindings takes and clears the bits under the lock and applies only the
 * adapters whose masks they hit. The callback reads the type and view model at event time, so
 * changing either needs no new view update.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.CheckedCallback;

public class QjVoiceRemindSwitchBindingImpl extends QjVoiceRemindSwitchBinding implements CheckedCallback.CheckedHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed, because only the root view at slot 0 is bound.
    sViewsWithIds = null;
  }
  // bit 0: currentType, bit 1: isChecked, bit 2: viewModel, bit 3: rebind everything
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final com.kyleduo.switchbutton.SwitchButton mboundView0;
  // listeners
  @Nullable
  private final unnamed.CompletionCallback mCallback8;

  public QjVoiceRemindSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is requested, for the root SwitchButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private QjVoiceRemindSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.kyleduo.switchbutton.SwitchButton) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new unnamed.CheckedCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is covered by both masks in executeBindings, 0xa and 0x8, so one full pass applies
        // the checked state and registers the callback.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (unnamed.BindingIds.currentType == variableId) {
        setCurrentType((unnamed.ReminderType) variable);
      }
      else if (unnamed.BindingIds.isChecked == variableId) {
        setIsChecked((java.lang.Boolean) variable);
      }
      else if (unnamed.BindingIds.viewModel == variableId) {
        setViewModel((com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCurrentType(@Nullable unnamed.ReminderType CurrentType) {
    this.mCurrentType = CurrentType;
    synchronized(this) {
        // Bit 0x1 is in neither mask 0xa nor 0x8, so a new type updates no view. It is read when
        // the switch fires.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(unnamed.BindingIds.currentType);
    super.requestRebind();
  }
  @Override
  public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
        // Bit 0x2 is inside mask 0xa, so the next pass pushes the new checked state to the switch.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(unnamed.BindingIds.isChecked);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is outside both masks, so only the callback sees a new view model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(unnamed.BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together under the lock, so a setter that runs during
      // binding schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isChecked = mIsChecked;

    // 0xa covers bits 0x2 and 0x8. For example, flags 0x2 give 0x2, so the adapter runs; flags 0x4
    // give 0, so it is skipped.
    if ((dirtyFlags & 0xaL) != 0) {

        // isChecked is passed to the adapter even when null.
        unnamed.BindingAdapters.bindChecked(this.mboundView0, isChecked);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener is attached only on a full rebind, since mCallback8 never changes.
        unnamed.BindingAdapters.bindOnRadioChecked(this.mboundView0, mCallback8);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnChecked(int sourceId ) {
    // currentType
    unnamed.ReminderType currentType = mCurrentType;
    // viewModel
    com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Without a view model, the check event is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // The second argument is the constant false rather than the switch's state, and
        // currentType is passed even if null.
        viewModel.onChecked(currentType, false);
    }
  }
}
