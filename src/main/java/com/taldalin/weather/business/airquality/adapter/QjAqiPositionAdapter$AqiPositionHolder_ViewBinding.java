/*
 * Binds and unbinds the four views of an AqiPositionHolder: the constructor looks each one up by
 * id in the item view and assigns it to the holder's public field, and unbind clears those fields
 * again.
 */
package com.taldalin.weather.business.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  public QjAqiPositionAdapter.AqiPositionHolder target;

  @UiThread
  public QjAqiPositionAdapter$AqiPositionHolder_ViewBinding(QjAqiPositionAdapter.AqiPositionHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the view id, a string from StringDecoder and the expected view class;
    // tvGrade must be a QjRadiusTextView.
    target.tvAddress = ViewFinder.find(source, R.id.tv_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvDistance = ViewFinder.find(source, R.id.tv_distance, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGrade = ViewFinder.find(source, R.id.tv_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.tvNumber = ViewFinder.find(source, R.id.tv_number, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target right after the check means a second unbind call finds null and throws
    // IllegalStateException.
    QjAqiPositionAdapter.AqiPositionHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGrade = null;
    target.tvNumber = null;
  }
}
