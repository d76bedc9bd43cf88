/*
 * Maps a qj_activity_flash_hot view tree onto the fields of QjActivityFlashBinding, so this layout
 * is handled through that type. The static table gives each id an index in the array from
 * mapBindings, and the constructor casts each index to the type the super constructor expects.
 * mDirtyFlags records whether a rebind is pending. executeBindings touches no view, so a rebind
 * only clears it.
 */
package com.obbevex.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taldalin.tianqi.R;

/** Binding of layout qj_activity_flash_hot. */
public class QjActivityFlashHotBindingImpl extends QjActivityFlashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ads_layout, 1);
        sViewsWithIds.put(R.id.fl_slogan_layout, 2);
        sViewsWithIds.put(R.id.iv_default_splash, 3);
        sViewsWithIds.put(R.id.iv_splash_bg, 4);
        sViewsWithIds.put(R.id.lottie_Anim, 5);
    }

    public QjActivityFlashHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus the five table ids at 1 to 5. A view missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QjActivityFlashHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the super constructor: slots 1 to 5 in table order, then the
        // root from slot 0 last. A view of another class fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.splashContainer.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs right after super returns. The constructor's invalidateAll then lowers
     * the value to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
