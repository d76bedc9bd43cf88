/*
 * Connects the card's public view fields to children found by id under a source view, and detaches
 * them again. The constructor must run after the layout is inflated, because every field is looked
 * up from source once, by ViewFinder, and not again. unbind clears the target reference and then
 * every field, so the card's update methods hit null fields afterwards and a second unbind throws
 * IllegalStateException.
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

public class QjVideo45DayVoiceView_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null.
   */
  public QjVideo45DayVoiceView target;

  @UiThread
  public QjVideo45DayVoiceView_ViewBinding(QjVideo45DayVoiceView target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    // rlyt1 is declared as a plain View, so it uses the untyped lookup with no class to check
    // against.
    target.rlyt1 = ViewFinder.findRequiredView(source, R.id.video_45day_voice_rlyt1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.left1 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left3 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_left3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right2 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_right2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right3 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_right3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_skyconFlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    QjVideo45DayVoiceView target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Cleared before the fields, so any later unbind reaches the throw above.
    this.target = null;

    target.rootView = null;
    target.rlyt1 = null;
    target.left1 = null;
    target.left2 = null;
    target.left3 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
