/*
 * Binds the five view fields of QjHour24ItemView to views found by id under source, and clears
 * them on unbind. The constructor fills each field through ViewFinder.findViewAsType, passing the
 * id, a decoded description and the expected class. unbind can succeed once per binding: a second
 * call finds target null and throws IllegalStateException.
 */
package com.taldalin.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHour24ItemView_ViewBinding implements Unbinder {
  public QjHour24ItemView target;

  @UiThread
  public QjHour24ItemView_ViewBinding(QjHour24ItemView target, View source) {
    this.target = target;

    target.mItemRecyclerView = ViewFinder.findViewAsType(source, R.id.item_home_hour24_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerViewAtViewPager2.class);
    target.rootView = ViewFinder.findViewAsType(source, R.id.item_home_hour24_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.sunriseTv = ViewFinder.findViewAsType(source, R.id.item_home_hour24_sunrise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.sunsetTv = ViewFinder.findViewAsType(source, R.id.item_home_hour24_sunset, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.flTextlineAd = ViewFinder.findViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHour24ItemView target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // target is cleared before the fields, so any later unbind call on this binding fails fast.
    this.target = null;

    target.mItemRecyclerView = null;
    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.flTextlineAd = null;
  }
}
