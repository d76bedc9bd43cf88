/*
 * Binds the number and text views of a defence guide row to PreventGuideHolder's fields, and
 * clears them on unbind. A second unbind finds target null and throws IllegalStateException.
 */
package com.taldalin.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
  public QjPreventGuideAdapter.PreventGuideHolder target;

  @UiThread
  public QjPreventGuideAdapter$PreventGuideHolder_ViewBinding(
      QjPreventGuideAdapter.PreventGuideHolder target, View source) {
    this.target = target;

    target.tvNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_number, StringDecoder.decode(
                new byte[]{}, new byte[]{}), TextView.class);
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, StringDecoder.decode(
                new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGuideAdapter.PreventGuideHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    this.target = null;

    // The holder's view fields are nulled so they no longer point at the row's views once the
    // binding is released.
    target.tvNumber = null;
    target.tvContent = null;
  }
}
