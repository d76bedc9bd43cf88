/*
 * Fills each view field of QjNewsInfoVideoPlayHolder from the item view by resource id, using
 * findRequiredView or findRequiredViewAsType with a description string. unbind nulls those same
 * fields again.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.component.videoplayer.QjQSVideoView;
import com.taldalin.tianqi.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  public QjNewsInfoVideoPlayHolder target;

  @UiThread
  public QjNewsInfoVideoPlayHolder_ViewBinding(QjNewsInfoVideoPlayHolder target, View source) {
    this.target = target;

    target.qsVideoView = ViewFinder.findRequiredViewAsType(source, R.id.qs_videoview, StringDecoder.decode(new byte[]{}, new byte[]{}), QjQSVideoView.class);
    target.tv_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_see_count = ViewFinder.findRequiredViewAsType(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_like_count = ViewFinder.findRequiredViewAsType(source, R.id.tv_like_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_source = ViewFinder.findRequiredViewAsType(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // view_cover is a plain View, so no type argument is passed.
    target.view_cover = ViewFinder.findRequiredView(source, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.iv_video_like = ViewFinder.findRequiredViewAsType(source, R.id.iv_video_like, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.iv_video_like_lottie = ViewFinder.findRequiredViewAsType(source, R.id.iv_video_like_lottie, StringDecoder.decode(new byte[]{}, new byte[]{}), LottieAnimationView.class);
    target.tv_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.layLike = ViewFinder.findRequiredViewAsType(source, R.id.layLike, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mParentCard = ViewFinder.findRequiredViewAsType(source, R.id.qs_video_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsInfoVideoPlayHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    // Holder methods that test qsVideoView for null, such as onPause, then do nothing.
    target.qsVideoView = null;
    target.tv_title = null;
    target.tv_see_count = null;
    target.tv_like_count = null;
    target.tv_source = null;
    target.view_cover = null;
    target.iv_video_like = null;
    target.iv_video_like_lottie = null;
    target.tv_date = null;
    target.layLike = null;
    target.mParentCard = null;
  }
}
