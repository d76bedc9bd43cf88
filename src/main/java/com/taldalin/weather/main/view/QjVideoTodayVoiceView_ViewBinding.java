/*
 * Connects the today card's twelve public view fields to children found by id under a source view,
 * and detaches them again. Each field is looked up once, in the constructor, so the layout must
 * already be inflated under source. unbind nulls the target reference before the fields, so a
 * second call throws IllegalStateException and the card's update methods meet null fields after
 * it.
 */
package com.taldalin.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayVoiceView_ViewBinding implements Unbinder {
  /**
   * Holds the card only between construction and unbind.
   */
  public QjVideoTodayVoiceView target;

  @UiThread
  public QjVideoTodayVoiceView_ViewBinding(QjVideoTodayVoiceView target, View source) {
    this.target = target;

    // Typed lookups pass the field's declared class along with the id.
    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left1 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right12 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right12, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // rlyt2 is declared as a plain View, so it uses the untyped lookup.
    target.rlyt2 = ViewFinder.findRequiredView(source, R.id.video_today_voice_rlyt2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.right21 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right21, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right22 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right22, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right23 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right23, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_skyconFlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields below can still be cleared once this.target is null.
    QjVideoTodayVoiceView target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clears all twelve fields set in the constructor, dropping the card's references to its
    // children.
    target.rootView = null;
    target.title = null;
    target.left1 = null;
    target.left2 = null;
    target.right1 = null;
    target.right12 = null;
    target.rlyt2 = null;
    target.right21 = null;
    target.right22 = null;
    target.right23 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
