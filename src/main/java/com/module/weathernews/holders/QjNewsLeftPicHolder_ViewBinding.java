/*
 * Copies view references out of a left-picture news row into the holder's public fields and clears
 * them again on unbind. The constructor looks up each id in the source view with its expected
 * widget class and writes the result straight into the holder. unbind reverses this and may run
 * only once per binding.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsLeftPicHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  public QjNewsLeftPicHolder target;

  @UiThread
  public QjNewsLeftPicHolder_ViewBinding(QjNewsLeftPicHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder.find(source, R.id.tv_title, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.tvSourceTime = ViewFinder.find(source, R.id.tv_source_time, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.tvGtime = ViewFinder.find(source, R.id.tv_gtime, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.imgOne = ViewFinder.find(source, R.id.img_one, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.ivDelete = ViewFinder.find(source, R.id.iv_delete, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.llItem = ViewFinder.find(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsLeftPicHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.target = null;

    target.tvTitle = null;
    target.tvSourceTime = null;
    target.tvGtime = null;
    target.imgOne = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
