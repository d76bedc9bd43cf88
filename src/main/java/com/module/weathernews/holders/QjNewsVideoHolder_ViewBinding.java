/*
 * Copies the video holder's seven view references, including its ConstraintLayout container, out
 * of the row layout into the holder's public fields and clears them again on unbind. Each lookup
 * passes the widget class of the field it fills, alongside the layout id.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsVideoHolder_ViewBinding implements Unbinder {
  public QjNewsVideoHolder target;

  @UiThread
  public QjNewsVideoHolder_ViewBinding(QjNewsVideoHolder target, View source) {
    this.target = target;

    target.videoRlyt = ViewFinder.find(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[] {}, new byte[] {}), ConstraintLayout.class);
    target.videoImage = ViewFinder.find(source, R.id.info_video_image, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.videoTitle = ViewFinder.find(source, R.id.info_video_title, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.videoAuthor = ViewFinder.find(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.tvGtime = ViewFinder.find(source, R.id.tv_gtime, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.tvTimes = ViewFinder.find(source, R.id.tv_times, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.ivDelete = ViewFinder.find(source, R.id.iv_delete, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsVideoHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.target = null;

    // After these fields are nulled, setData must not run on this holder again, because it reads
    // them directly.
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.tvTimes = null;
    target.ivDelete = null;
  }
}
