/*
 * The concrete binding for the voice play layout. mapBindings collects the root ConstraintLayout
 * and the twelve views with ids into a 13-slot array, and the constructor passes them to the
 * abstract parent. It then creates three click callbacks with source ids 1 to 3. A binding pass
 * shows the view model's voicePlayContent LiveData in textVoiceContent and, on a full rebind only,
 * attaches the back, settings and play listeners. setViewModel, onFieldChange and invalidateAll
 * set dirty bits, and executeBindings takes and clears them under the same lock.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;
import com.taldalin.tianqi.R;

import unnamed.ClickCallback;

public class QjActivityVoicePlayDetailBindingImpl extends QjActivityVoicePlayDetailBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these run 1 to 12 and match the casts in the constructor.
        sViewsWithIds.put(R.id.iconBack, 1);
        sViewsWithIds.put(R.id.iconSetting, 2);
        sViewsWithIds.put(R.id.imagePlay, 3);
        sViewsWithIds.put(R.id.layoutAdContainer, 4);
        sViewsWithIds.put(R.id.layoutBlackPosition, 5);
        sViewsWithIds.put(R.id.layoutNews, 6);
        sViewsWithIds.put(R.id.layoutPlayTop, 7);
        sViewsWithIds.put(R.id.layoutRecyclerviewNews, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.skyconFlyt, 10);
        sViewsWithIds.put(R.id.textVoiceContent, 11);
        sViewsWithIds.put(R.id.weatherContainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // bit 0: viewModel.voicePlayContent, bit 1: viewModel, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public QjActivityVoicePlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QjActivityVoicePlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 2. Because executeBindings tests against 0x7, this bit alone also
            // refreshes the text as well as attaching the listeners.
            mDirtyFlags = 0x4L;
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
        // Lets data binding code set the view model by id; any other id is refused with false.
        if (unnamed.BindingIds.viewModel == variableId) {
            setViewModel((QjVoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QjVoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the bindable viewModel property about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(unnamed.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the voicePlayContent LiveData registered in executeBindings. When its
        // value changes, bit 0 is set, and returning true has the base class schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a change that arrives during the pass
            // sets fresh bits and causes another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        QjVoiceViewModel viewModel = mViewModel;
        MutableLiveData<String> voicePlayContent = null;
        String content = null;
        // Any of the three bits refreshes the text. For example, a new value posted to
        // voicePlayContent sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                voicePlayContent = viewModel.getVoicePlayContent();
            }
            // Registers even when the LiveData is null, so binding a new or absent view model
            // stops observing the old LiveData.
            updateLiveDataRegistration(0, voicePlayContent);
            if (voicePlayContent != null) {
                content = voicePlayContent.getValue();
            }
            TextViewBindingAdapter.setText(this.textVoiceContent, content);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners read mViewModel when a click happens, so replacing the view model
            // needs no new listeners.
            this.iconBack.setOnClickListener(mCallback1);
            this.iconSetting.setOnClickListener(mCallback2);
            this.imagePlay.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        QjVoiceViewModel viewModel = mViewModel;
        // Clicks that come before any view model is bound do nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the number each ClickCallback was built with: 1 for iconBack, 2 for
        // iconSetting, 3 for imagePlay.
        switch (sourceId) {
            case 1:
                viewModel.pageFinish();
                break;
            case 2:
                viewModel.turnToSettingPage();
                break;
            case 3:
                viewModel.startPlayVoice();
                break;
            default:
                break;
        }
    }
}
