/*
 * Connects a QjLivingItemHolder to its layout. The constructor finds five views by resource id in
 * the source view and stores each in the holder's public field. unbind nulls those fields and
 * drops the holder reference.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjLivingItemHolder_ViewBinding implements Unbinder {
  public QjLivingItemHolder target;

  @UiThread
  public QjLivingItemHolder_ViewBinding(QjLivingItemHolder target, View source) {
    this.target = target;

    // Each lookup passes the source view, the id, a decoded description string and the class the
    // view is returned as.
    target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.mGridView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_gridview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTextButtonReadMore = ViewFinder.findRequiredViewAsType(source, R.id.button_read_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields are nulled, so a second call finds null and throws
    // IllegalStateException.
    QjLivingItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    target.mRootView = null;
    target.mGridView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
    target.mTextButtonReadMore = null;
  }
}
