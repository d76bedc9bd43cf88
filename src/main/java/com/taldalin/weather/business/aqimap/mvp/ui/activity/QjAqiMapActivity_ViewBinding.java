/*
 * Finds the activity's back view, sends its clicks to target.onClick, and keeps both references so
 * that unbind can detach the listener and release them.
 */
package com.taldalin.weather.business.aqimap.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapActivity_ViewBinding implements Unbinder {
	public QjAqiMapActivity target;

	public View backView;

	@UiThread
	public QjAqiMapActivity_ViewBinding(final QjAqiMapActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the given message when the layout has no back view.
		view =
				ViewFinder.findRequiredView(source, R.id.iv_aqi_map_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
		backView = view;
		view.setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		QjAqiMapActivity target = this.target;
		// A second unbind finds target already null and throws, so unbinding works only once.
		if (target == null)
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		this.target = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
