/*
 * Copies view references for the three-picture news holder out of its row layout into the holder's
 * public fields and clears them on unbind. All eight fields the holder declares with @BindView are
 * filled here, each looked up by id together with the widget class of the field it fills.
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

public class QjNewsThreePicHolder_ViewBinding implements Unbinder {
  public QjNewsThreePicHolder target;

  @UiThread
  public QjNewsThreePicHolder_ViewBinding(QjNewsThreePicHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder.find(source, R.id.tv_title, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.tvSourceTime = ViewFinder.find(source, R.id.tv_source_time, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.imgOne = ViewFinder.find(source, R.id.img_one, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.imgTwo = ViewFinder.find(source, R.id.img_two, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.imgThree = ViewFinder.find(source, R.id.img_three, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.tvGtime = ViewFinder.find(source, R.id.tv_gtime, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.ivDelete = ViewFinder.find(source, R.id.iv_delete, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.llItem = ViewFinder.find(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsThreePicHolder target = this.target;
    // The code reads target into a local, checks it, and only then nulls the field. A second
    // unbind therefore throws IllegalStateException instead of touching a holder that was already
    // released.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views. setData must not
    // run after this, because it reads these fields directly.
    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.tvGtime = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
