/*
 * The concrete binding for the font-setting layout. It maps six ids plus the root into slots,
 * passes four views up and keeps the back icon and the confirm text as private views. Bit 0x1
 * tracks the view model, 0x2 the big-font flag, and 0x4 means rebind everything. Each setter ors
 * in its bit under the lock and requests a rebind. executeBindings takes and clears the flags in
 * one step, then updates only the groups whose mask matches.
 */
package com.component.modifycity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;
import com.taldalin.tianqi.R;

public class QjActivityFontSettingBindingImpl extends QjActivityFontSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_select_big, 1);
        sViewsWithIds.put(R.id.button_select_normal, 2);
        sViewsWithIds.put(R.id.image_font_size, 3);
        sViewsWithIds.put(R.id.layout_button_select, 4);
        sViewsWithIds.put(R.id.font_setting_back, 5);
        sViewsWithIds.put(R.id.font_setting_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public QjActivityFontSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids at 1 to 6, matching the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QjActivityFontSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Back icon and confirm text get no public fields; they are only reached here to attach
        // click listeners.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used below (0x6 and 0x5), so one full invalidate
                // redoes both the checked state and the listeners.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable QjFontSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Or-ing keeps bits set by the other setter before the pending pass runs.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCheckedBigFont(@Nullable Boolean checkedBigFont) {
        this.mCheckedBigFont = checkedBigFont;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that races with this pass sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QjFontSettingViewModel viewModel = mViewModel;
        // safeUnbox turns null into false. Until the page sets the flag, the normal button is
        // checked and the normal image is shown.
        boolean checkedBig = safeUnbox(mCheckedBigFont);
        // 0x6 covers the big-font bit and the full-invalidate bit. For example, dirtyFlags 0x2
        // passes here but fails the 0x5 check below, so only the radios and the image change.
        if ((dirtyFlags & 0x6L) != 0) {
            // 选中当前字体大小
            buttonSelectBig.setChecked(checkedBig);
            buttonSelectNormal.setChecked(!checkedBig);
            imageFontSize.setImageResource(checkedBig ? R.mipmap.qj_image_font_size_big : R.mipmap.qj_image_font_size_normal);
        }
        // 0x5 covers the view-model bit and the full-invalidate bit. A null model clears the
        // listeners instead of keeping those of an earlier model.
        if ((dirtyFlags & 0x5L) != 0) {
            // 返回: 结束页面; 确定: 弹确认框
            mboundView5.setOnClickListener(viewModel == null ? null : v -> viewModel.onPageFinish());
            mboundView6.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirmClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
