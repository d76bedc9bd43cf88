/*
 * Connects the health holder's fields to views in its item layout and sends taps on four tile
 * views to the holder's onViewClicked. Each lookup uses ViewFinder with the view id, a decoded
 * description string and, for typed fields, the expected class. The tile views are kept in fields
 * so that unbind can remove their listeners, and unbind may run only once per binding.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityHealthHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  public QjAirQualityHealthHolder target;

  /**
   * This field and the next three hold the tile views only so that unbind can detach their click
   * listeners.
   */
  public View llHealthy0;

  public View llHealthy1;

  public View llHealthy2;

  public View llHealthy3;

  @UiThread
  public QjAirQualityHealthHolder_ViewBinding(final QjAirQualityHealthHolder target, View source) {
    this.target = target;

    View view;
    // Fills each annotated field of the holder from the source view by id and expected class.
    target.tvKongtiao = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongtiao, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvChenglian = ViewFinder.findRequiredViewAsType(source, R.id.tv_chenglian, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvKongqi = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongqi, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvGuomin = ViewFinder.findRequiredViewAsType(source, R.id.tv_guomin, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.llHealth = ViewFinder.findRequiredViewAsType(source, R.id.ll_health, StringDecoder.decode(new byte[]{},new byte[]{}), LinearLayout.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{},new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The same pattern repeats for each of four tiles: each ClickListener forwards to
    // target.onViewClicked, where the view id decides which tile was tapped.
    view = ViewFinder.findRequiredView(source, R.id.ll_healthy0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    llHealthy0 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_healthy1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    llHealthy1 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_healthy2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    llHealthy2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_healthy3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    llHealthy3 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityHealthHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
    this.target = null;

    // Nulls the holder's view fields so the holder no longer references the layout after
    // unbinding.
    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;

    // Listeners are removed before the references are dropped, so the tile views stop calling into
    // the holder.
    llHealthy0.setOnClickListener(null);
    llHealthy0 = null;
    llHealthy1.setOnClickListener(null);
    llHealthy1 = null;
    llHealthy2.setOnClickListener(null);
    llHealthy2 = null;
    llHealthy3.setOnClickListener(null);
    llHealthy3 = null;
  }
}
