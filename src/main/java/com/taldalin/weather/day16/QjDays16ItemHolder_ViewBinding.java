/*
 * Sets and clears the holder's view fields. The constructor looks up each of the ten views in
 * source with findRequiredViewAsType, passing its id, a description string and the expected class,
 * and stores the result on the holder. unbind can succeed once per binding. It drops the holder
 * reference and nulls every field so the holder no longer points at those views.
 */
package com.taldalin.weather.day16;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.widget.QjDoubleLineChartView;
import com.taldalin.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDays16ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the binding has already been
   * undone.
   */
  public QjDays16ItemHolder holder;

  @UiThread
  public QjDays16ItemHolder_ViewBinding(QjDays16ItemHolder holder, View source) {
    this.holder = holder;

    holder.homeFifteenRoot = ViewFinder.findRequiredViewAsType(source, R.id.ll_home_fifteen_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.tvFifteenTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_fifteen_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.fifteenDayTempChart = ViewFinder.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDoubleLineChartView.class);
    holder.llFifteenDayWeather = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.chickContain = ViewFinder.findRequiredViewAsType(source, R.id.ll_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.dhsvFifteenForecastItem = ViewFinder.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHomeDashHorizontalScrollView.class);
    holder.llyBottom = ViewFinder.findRequiredViewAsType(source, R.id.llyBottom, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.textJy = ViewFinder.findRequiredViewAsType(source, R.id.tv_jy_info, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvMaxWd = ViewFinder.findRequiredViewAsType(source, R.id.tv_max_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvMinWd = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    QjDays16ItemHolder target = this.holder;
    // A second unbind call finds holder null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The reference is cleared before the fields, so even a partial clear leaves the binding
    // unable to reach the holder again.
    this.holder = null;

    target.homeFifteenRoot = null;
    target.tvFifteenTitle = null;
    target.fifteenDayTempChart = null;
    target.llFifteenDayWeather = null;
    target.chickContain = null;
    target.dhsvFifteenForecastItem = null;
    target.llyBottom = null;
    target.textJy = null;
    target.tvMaxWd = null;
    target.tvMinWd = null;
  }
}
