/*
 * Connects a QjVideo45DayItemHolder to its layout. The constructor looks up twenty-four views by
 * resource id in the source view and assigns each one directly to a holder field. unbind sets the
 * same twenty-four fields, and the stored holder reference, back to null. Because these fields are
 * written from outside the holder, they cannot be private. unbind may run at most once for each
 * constructor call.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjVideo45DayVoiceView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjVideo45DayItemHolder_ViewBinding implements Unbinder {
  public QjVideo45DayItemHolder target;

  @UiThread
  public QjVideo45DayItemHolder_ViewBinding(QjVideo45DayItemHolder target, View source) {
    // The target is stored first so that unbind can later reach the same holder whose fields were
    // filled here.
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findRequiredViewAsType(source, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // This lookup, and those for the dividers, the rain-row containers and moreRlyt, use
    // findRequiredView with no class argument, so these fields receive a plain View. The other
    // lookups name the class the result is returned as.
    target.rainLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The three temperature views share the custom QjVideo45DayVoiceView type and are looked up
    // under separate ids.
    target.tempRiseLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_rise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempDownLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_down, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempRangeLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_range, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.rainDays = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_tianshu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Rain rows one to three each bind a time text, an icon and a description. Rows two and three
    // also bind a container view, and only rows one and two bind a divider view.
    target.rainOneTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainOneDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_one_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainTwoDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_three_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainThreeIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainThreeDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.more = ViewFinder.findRequiredViewAsType(source, R.id.more, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, R.id.more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.zanContainer = ViewFinder.findRequiredViewAsType(source, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored holder is read first, and this.target is cleared before the views are nulled. A
    // repeated call therefore sees null and throws IllegalStateException instead of clearing a
    // holder twice.
    QjVideo45DayItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // Fields are cleared in the order they were bound. Afterwards every view reference in the
    // holder is null, so holder code that uses these fields must not run after unbind.
    target.rootView = null;
    target.playIcon = null;
    target.rainLlyt = null;
    target.tempRiseLlyt = null;
    target.tempDownLlyt = null;
    target.tempRangeLlyt = null;
    target.rainDays = null;
    target.rainOneTime = null;
    target.rainOneIcon = null;
    target.rainOneDesc = null;
    target.rainOneDivide = null;
    target.rainTwoLlyt = null;
    target.rainTwoTime = null;
    target.rainTwoIcon = null;
    target.rainTwoDesc = null;
    target.rainTwoDivide = null;
    target.rainThreeLlyt = null;
    target.rainThreeTime = null;
    target.rainThreeIcon = null;
    target.rainThreeDesc = null;
    target.recyclerView = null;
    target.more = null;
    target.moreRlyt = null;
    target.zanContainer = null;
  }
}
