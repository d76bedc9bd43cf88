/*
 * Implements the big-image news binding: it loads the bean's big image URL into the ImageView
 * through ImageBindings.loadImage and sets the title text. A tap anywhere on the ConstraintLayout
 * root is forwarded to the ClickListener together with the current bean. Changes are tracked as
 * bits in mDirtyFlags under synchronized(this). Setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them, then redoes only the matching view work. The
 * bit layout differs from the repeat item: here 0x1 is the listener and 0x2 the data.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.BindingIds;
import unnamed.ClickHandler;
import unnamed.ClickListener;
import unnamed.ImageBindings;

public class QjVoiceNewsBigImageBindingImpl extends QjVoiceNewsBigImageBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout root, held so the click listener can be set on it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public QjVoiceNewsBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the image and slot 2
        // the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QjVoiceNewsBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.imageBig.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        // Raises the full-refresh bit so the first pass loads the image, the title and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces pending bits, since 0x4 already enters every branch of
                // executeBindings.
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

    /**
     * Returns false for any variable id other than dataBean or clickListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.dataBean == variableId) {
            setDataBean((com.module.voicebroadcast.bean.QjInfoItemBean) variable);
        }
        else if (BindingIds.clickListener == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.module.voicebroadcast.bean.QjInfoItemBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass reloads the image and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.dataBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches no mask, so no view work is needed: the root's listener reads
            // mClickListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId and the view are ignored, and the fields are read once into locals. A null bean is
     * still passed to a non-null listener; with no listener the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        QjInfoItemBean dataBean = mDataBean;
        ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(dataBean);
        }
    }

    /**
     * Example: with only the dataBean bit set, 0x2 & 0x6 is nonzero, so the image and title are
     * redone. 0x2 & 0x4 is zero, so the listener is left alone. After invalidateAll, 0x4 passes
     * both tests.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any bits raised by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        QjInfoItemBean dataBean = mDataBean;
        java.lang.String dataBeanBigImageUrl = null;
        java.lang.String dataBeanTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves both the URL and the title null, and both are still handed to
                // the image loader and to setText.
                if (dataBean != null) {
                    // read dataBean.bigImageUrl
                    dataBeanBigImageUrl = dataBean.getBigImageUrl();
                    // read dataBean.title
                    dataBeanTitle = dataBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindings.loadImage(this.imageBig, dataBeanBigImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataBeanTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the listener, and it is always the same mCallback4.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): dataBean
        flag 2 (0x4L): null
    flag mapping end*/
}
