/*
 * Looks up the holder's five views by id in the source view and writes them into its public
 * fields. unbind clears them again and throws if it is called a second time.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjHour24ItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDetail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public QjDetail15Hour24ItemHolder holder;

  @UiThread
  public QjDetail15Hour24ItemHolder_ViewBinding(QjDetail15Hour24ItemHolder holder, View source) {
    this.holder = holder;

    holder.voiceView = ViewFinder.findViewAsType(source, R.id.tv_fifteen_voice, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    holder.detailItemView = ViewFinder.findViewAsType(source, R.id.days_15_detail_hour24view, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QjHour24ItemView.class);
    holder.rootView = ViewFinder.findViewAsType(source, R.id.days_15_detail_hour24_root, StringDecoder.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.mAdContainer = ViewFinder.findViewAsType(source, R.id.adContainer, StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
    // The mask is looked up as a plain View, so no type is requested for it, unlike the four typed
    // lookups above.
    holder.adMask = ViewFinder.findView(source, R.id.days_15_detail_hour24_ad_mask, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so a second unbind finds null
    // and throws IllegalStateException.
    QjDetail15Hour24ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    // All five view fields are cleared, including the ad container and the mask. After this, any
    // holder code that still uses a view field gets null.
    holder.voiceView = null;
    holder.detailItemView = null;
    holder.rootView = null;
    holder.mAdContainer = null;
    holder.adMask = null;
  }
}
