/*
 * Binds the five view fields of QjNativeItemView to views found by id under source, and sets them
 * back to null on unbind. unbind can succeed once per binding: the second call finds target
 * already null and throws IllegalStateException with a decoded message.
 */
package com.taldalin.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNativeItemView_ViewBinding implements Unbinder {
  public QjNativeItemView target;
 
  @UiThread
  public QjNativeItemView_ViewBinding(QjNativeItemView target, View source) {
    this.target = target;

    // Each lookup takes the view id, a decoded description string and the class the view is
    // checked against.
    target.ivHomeMidDeploy = ViewFinder.findViewAsType(source, R.id.iv_home_mid_deploy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvHomeMidDeployTitle = ViewFinder.findViewAsType(source, R.id.tv_home_mid_deploy_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvHomeMidDeployHint = ViewFinder.findViewAsType(source, R.id.tv_home_mid_deploy_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rlHomeMidDeployHintLayout = ViewFinder.findViewAsType(source, R.id.rl_home_mid_deploy_hint_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.clHomeMidDeployRoot = ViewFinder.findViewAsType(source, R.id.cl_home_mid_deploy_root, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNativeItemView target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.ivHomeMidDeploy = null;
    target.tvHomeMidDeployTitle = null;
    target.tvHomeMidDeployHint = null;
    target.rlHomeMidDeployHintLayout = null;
    target.clHomeMidDeployRoot = null;
  }
}
