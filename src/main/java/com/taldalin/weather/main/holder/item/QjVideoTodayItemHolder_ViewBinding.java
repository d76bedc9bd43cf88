/*
 * Binds the views of a QjVideoTodayItemHolder. The constructor looks up ten children of the given
 * view by id, each with the class it must have, and stores them in the holder's fields. unbind
 * clears the same fields. Because the binding keeps the holder in target, unbind must come after
 * construction and can succeed only once.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjVideoTodayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayItemHolder_ViewBinding implements Unbinder {

	/**
	 * Holds the holder whose fields were filled. It becomes null after unbind, and that null is
	 * how a repeated unbind is detected.
	 */
	public QjVideoTodayItemHolder target;

	@UiThread
	public QjVideoTodayItemHolder_ViewBinding(com.taldalin.weather.main.holder.item.QjVideoTodayItemHolder target, View view) {
		this.target = target;

		// Each lookup searches within view, so the ids must belong to the layout that view was
		// inflated from. The six QjVideoTodayVoiceView fields share one class but use distinct
		// ids.
		target.rootView = ViewFinder.findView(view, R.id.root_view, StringDecoder.decode(new byte[]{},new byte[]{}), ViewGroup.class);
		target.playIcon = ViewFinder.findView(view, R.id.top_voice_icon, StringDecoder.decode(new byte[]{},new byte[]{}), ImageView.class);
		target.alertView = ViewFinder.findView(view, R.id.video_today_alert, StringDecoder.decode(new byte[]{},new byte[]{}), QjVideoTodayVoiceView.class);
		target.dayView = ViewFinder.findView(view, R.id.video_today_day, StringDecoder.decode(new byte[]{},new byte[]{}), QjVideoTodayVoiceView.class);
		target.realTimeView = ViewFinder.findView(view, R.id.video_today_realtime, StringDecoder.decode(new byte[]{},new byte[]{}), QjVideoTodayVoiceView.class);
		target.waterView = ViewFinder.findView(view, R.id.video_today_water, StringDecoder.decode(new byte[]{},new byte[]{}), QjVideoTodayVoiceView.class);
		target.windView = ViewFinder.findView(view, R.id.video_today_wind, StringDecoder.decode(new byte[]{},new byte[]{}), QjVideoTodayVoiceView.class);
		target.tomorrowView = ViewFinder.findView(view, R.id.video_today_tomorrow, StringDecoder.decode(new byte[]{},new byte[]{}), QjVideoTodayVoiceView.class);
		target.recyclerView = ViewFinder.findView(view, R.id.recycler_view, StringDecoder.decode(new byte[]{},new byte[]{}), RecyclerView.class);
		target.zanContainer = ViewFinder.findView(view, R.id.zanContainer, StringDecoder.decode(new byte[]{},new byte[]{}), FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		QjVideoTodayItemHolder target = this.target;
		if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
		// Target is cleared before the fields so the binding no longer refers to the holder. The
		// ten fields nulled below mirror the ten set in the constructor, so a field added there
		// needs a matching line here.
		this.target = null;
		target.rootView = null;
		target.playIcon = null;
		target.alertView = null;
		target.dayView = null;
		target.realTimeView = null;
		target.waterView = null;
		target.windView = null;
		target.tomorrowView = null;
		target.recyclerView = null;
		target.zanContainer = null;
	}
}
