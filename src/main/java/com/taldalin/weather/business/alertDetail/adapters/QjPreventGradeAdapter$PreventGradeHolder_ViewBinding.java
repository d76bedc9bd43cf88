/*
 * Binds the four child views of a defence grade row to PreventGradeHolder's public fields by
 * resource id, and clears them again in unbind. The constructor runs first. unbind may succeed
 * only once per binding, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.taldalin.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGradeAdapter$PreventGradeHolder_ViewBinding implements Unbinder {
  public QjPreventGradeAdapter.PreventGradeHolder target;

  @UiThread
  public QjPreventGradeAdapter$PreventGradeHolder_ViewBinding(
      QjPreventGradeAdapter.PreventGradeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType is given the view class so the result fits the typed field.
    // bottonLine is declared as a plain View, so it uses the untyped findRequiredView.
    target.gradeIm = ViewFinder.findRequiredViewAsType(source, R.id.grade_im, StringDecoder.decode(
                new byte[]{}, new byte[]{}), ImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, StringDecoder.decode(
                new byte[]{}, new byte[]{}), TextView.class);
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, StringDecoder.decode(
                new byte[]{}, new byte[]{}), TextView.class);
    target.bottonLine = ViewFinder.findRequiredView(source, R.id.botton_line, StringDecoder.decode(
                new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGradeAdapter.PreventGradeHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    // target is cleared before the fields, so any later unbind takes the throwing branch instead
    // of nulling the fields twice.
    this.target = null;

    target.gradeIm = null;
    target.tvName = null;
    target.tvContent = null;
    target.bottonLine = null;
  }
}
