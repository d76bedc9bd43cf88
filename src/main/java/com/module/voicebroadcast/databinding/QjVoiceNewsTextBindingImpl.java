/*
 * Concrete binding for qj_voice_news_text that shows a bean's title and forwards root clicks to a
 * listener. Each setter marks its variable in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags under the lock and updates only the views the set bits cover.
 * The root's click listener is a ClickCallback that calls back into _internalCallbackOnClick. That
 * method reads the current listener and bean at click time, so a later setDataBean changes what a
 * click delivers without registering the listener again.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

import unnamed.ClickCallback;

public class QjVoiceNewsTextBindingImpl extends QjVoiceNewsTextBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The constructor reads views from array slots: imageIcon goes to slot 2 and iconArrow to slot
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageIcon, 2);
    sViewsWithIds.put(R.id.iconArrow, 3);
  }
  // bit 0: clickListener, bit 1: dataBean, bit 2: rebind everything
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public QjVoiceNewsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 4 slots, matching indices 0 to 3 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private QjVoiceNewsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes textTitle, 2 imageIcon and 3 iconArrow. No local fields are observed, which
    // is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    // setRootTag records this binding on the root view.
    setRootTag(root);
    // listeners
    mCallback2 = new unnamed.ClickCallback(this, 1);
    // This sets bit 0x4, so the first executeBindings does a full pass that also registers the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than OR-ing is enough, because 0x4 falls inside both masks tested
        // in executeBindings, 0x6 and 0x4.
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
    boolean variableSet = true;
      // Returns false for an id this layout doesn't declare, so callers can tell the variable was
      // not taken.
      if (unnamed.BindingIds.clickListener == variableId) {
        setClickListener((unnamed.ClickListener) variable);
      }
      else if (unnamed.BindingIds.dataBean == variableId) {
        setDataBean((com.module.voicebroadcast.bean.QjInfoItemBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable unnamed.ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x1 is in neither mask 0x6 nor 0x4, so a new listener schedules a pass but changes
        // no view. The listener is read only when a click happens.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(unnamed.BindingIds.clickListener);
    super.requestRebind();
  }
  @Override
  public void setDataBean(@Nullable com.module.voicebroadcast.bean.QjInfoItemBean DataBean) {
    this.mDataBean = DataBean;
    synchronized(this) {
        // Bit 0x2 falls in mask 0x6, so the next pass rewrites the title text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(unnamed.BindingIds.dataBean);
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
      // The flags are copied and cleared under the lock, so a setter that runs during binding
      // marks them again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.module.voicebroadcast.bean.QjInfoItemBean dataBean = mDataBean;
    java.lang.String dataBeanTitle = null;

    // For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the title is read; flags 0x1 give 0, so it
    // is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null bean leaves dataBeanTitle null, and that null is what gets set on the TextView.
        if (dataBean != null) {
          // read DataBean.title
          dataBeanTitle = dataBean.getTitle();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is set only on a full rebind, since it never changes after construction.
      this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataBeanTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    unnamed.ClickListener clickListener = mClickListener;
    // dataBean
    com.module.voicebroadcast.bean.QjInfoItemBean dataBean = mDataBean;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // With no listener set, the click is dropped.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {



      // The bean is passed as it stands at click time, even if null.
      clickListener.onClick(dataBean);
    }
  }
}
