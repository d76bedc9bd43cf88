/*
 * Binds QjHourItemHolder's fields by looking up each view by id in the source view, and unbind
 * clears them again. Each lookup also passes a decoded description along with its id and, where
 * needed, the expected view class.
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

public class QjHourItemHolder_ViewBinding implements Unbinder {
  public QjHourItemHolder target;

  @UiThread
  public QjHourItemHolder_ViewBinding(QjHourItemHolder target, View source) {
    this.target = target;

    // The root view is fetched as a plain View, while the other lookups also check the TextView or
    // ImageView type.
    target.rootView = ViewFinder.findRequiredView(source, R.id.root_hour, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.timeView = ViewFinder.findRequiredViewAsType(source, R.id.hour_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.hour_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.desc = ViewFinder.findRequiredViewAsType(source, R.id.hour_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.hour_temp, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind = ViewFinder.findRequiredViewAsType(source, R.id.hour_wind, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind_level = ViewFinder.findRequiredViewAsType(source, R.id.hour_wind_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHourItemHolder target = this.target;
    // The target is cleared just below, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling each field drops the holder's references to its views once unbound.
    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
    target.wind = null;
    target.wind_level = null;
  }
}
