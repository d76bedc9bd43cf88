/*
 * Unbinder for QjDay45ItemHolderNew that fills the holder's seven view fields. The constructor
 * looks each view up by id in the source view and assigns it to the matching field. unbind clears
 * those fields again so the holder keeps no view references. A second call to unbind fails.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDay45ItemHolderNew_ViewBinding implements Unbinder {
  public QjDay45ItemHolderNew holder;

  @UiThread
  public QjDay45ItemHolderNew_ViewBinding(QjDay45ItemHolderNew holder, View source) {
    this.holder = holder;

    // Each lookup passes the resource id together with a decoded string. The four text and image
    // fields are also checked against their widget class.
    holder.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{},new byte[]{}));
    holder.time = ViewFinder.findRequiredViewAsType(source, R.id.tv_dateinfo, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    holder.date = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    holder.icon = ViewFinder.findRequiredViewAsType(source, R.id.iv_weather, StringDecoder.decode(new byte[]{},new byte[]{}), ImageView.class);
    holder.skycon = ViewFinder.findRequiredViewAsType(source, R.id.tv_weather, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    holder.temp = ViewFinder.findRequiredViewAsType(source, R.id.tv_wendu, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    holder.divide = ViewFinder.findRequiredView(source, R.id.viewDivider, StringDecoder.decode(new byte[]{},new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDay45ItemHolderNew holder = this.holder;
    // The holder is cleared below, so calling unbind a second time reaches this check and throws
    // IllegalStateException.
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    // The holder reference is dropped before its fields are cleared, so this binding stops
    // pointing at the holder even while the clearing runs.
    this.holder = null;

    holder.rootView = null;
    holder.time = null;
    holder.date = null;
    holder.icon = null;
    holder.skycon = null;
    holder.temp = null;
    holder.divide = null;
  }
}
