/*
 * Binds a QjAirQualityTopItemHolder to its inflated layout and later releases it. The constructor
 * takes the holder and the root view and fills twenty-one holder fields through ViewFinder lookups
 * keyed by R.id values. It also attaches click listeners to seven views, and every one of them
 * forwards to the holder's onViewClicked. Those clickable views are also kept in this object's own
 * fields, which unbind relies on to detach the listeners. The constructor runs first, then unbind
 * runs once; both are annotated for the UI thread, and a second unbind throws.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.chart.QjNewAirQualityProgressView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjAirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and cleared by unbind, where null marks that
   * unbinding has already happened.
   */
  public QjAirQualityTopItemHolder target;

  /**
   * Kept alongside target.mAqiQuestion as a plain View so unbind can clear its click listener
   * after the holder field is nulled.
   */
  public View aqiQuestion;

  /**
   * airTarget0 to airTarget5 are stored only here, never on the holder; their sole use is
   * detaching listeners in unbind.
   */
  public View airTarget0;

  public View airTarget1;

  public View airTarget2;

  public View airTarget3;

  public View airTarget4;

  public View airTarget5;

  /**
   * Each lookup passes the root view, a layout id, a decoded string and, for typed fields, the
   * expected class, and its result goes straight into the matching holder field. For example, the
   * six value views are requested as TextView and the six bottom views as QjRadiusTextView.
   */
  @UiThread
  public QjAirQualityTopItemHolder_ViewBinding(final QjAirQualityTopItemHolder target, View source) {
    this.target = target;
    View view;

    target.tvAqiNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_aqi_number, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.tvKongqiGrade = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongqi_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvFabuTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_fabu_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mAirQualityProgressView = ViewFinder.findRequiredViewAsType(source, R.id.view_air_air_quality_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), QjNewAirQualityProgressView.class);
    target.llAqiDetail = ViewFinder.findRequiredViewAsType(source, R.id.ll_aqi_detail, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    // Fetched untyped first so the same View can both be cast to TextView for the holder and be
    // stored in aqiQuestion with a listener.
    view = ViewFinder.findRequiredView(source, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mAqiQuestion = ViewFinder.castView(view, R.id.aqi_question, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    aqiQuestion = view;
    // The listener passes the clicked view itself, so onViewClicked learns which of the seven
    // views fired and one method serves them all.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so the call does not
        // depend on the field; unbind stops these calls by removing the listener instead.
        target.onViewClicked(v);
      }
    });
    target.mTextNoDataBottom = ViewFinder.findRequiredViewAsType(source, R.id.text_no_data_bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTextNoDataTop = ViewFinder.findRequiredViewAsType(source, R.id.text_no_data_top, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.airPropose = ViewFinder.findRequiredViewAsType(source, R.id.air_propose, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue0 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue3 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue4 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvValue5 = ViewFinder.findRequiredViewAsType(source, R.id.tv_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.viewBottomValue0 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value0, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue1 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value1, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue2 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value2, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue3 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value3, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue4 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value4, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.viewBottomValue5 = ViewFinder.findRequiredViewAsType(source, R.id.view_bottom_value5, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    // The six indicator views follow one pattern: looked up, remembered in airTarget0 to
    // airTarget5, then given a listener calling target.onViewClicked. None of them is assigned to
    // a holder field.
    view = ViewFinder.findRequiredView(source, R.id.air_target0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget0 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.air_target1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget1 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.air_target2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.air_target3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget3 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.air_target4, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget4 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.air_target5, StringDecoder.decode(new byte[]{}, new byte[]{}));
    airTarget5 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the holder's view fields can still be cleared after
    // this.target is set to null.
    QjAirQualityTopItemHolder target = this.target;
    // On a second unbind the field is already null, so this throws before the already-nulled
    // listener fields below are dereferenced.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clears each view reference the constructor set on the holder, so the holder no longer points
    // into this layout.
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAirQualityProgressView = null;
    target.llAqiDetail = null;
    target.mAqiQuestion = null;
    target.mTextNoDataBottom = null;
    target.mTextNoDataTop = null;
    target.airPropose = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue0 = null;
    target.viewBottomValue1 = null;
    target.viewBottomValue2 = null;
    target.viewBottomValue3 = null;
    target.viewBottomValue4 = null;
    target.viewBottomValue5 = null;

    // Listeners are removed before each reference is dropped. On the first call these fields still
    // hold the views the constructor stored, so each setOnClickListener(null) reaches a real view.
    aqiQuestion.setOnClickListener(null);
    aqiQuestion = null;
    airTarget0.setOnClickListener(null);
    airTarget0 = null;
    airTarget1.setOnClickListener(null);
    airTarget1 = null;
    airTarget2.setOnClickListener(null);
    airTarget2 = null;
    airTarget3.setOnClickListener(null);
    airTarget3 = null;
    airTarget4.setOnClickListener(null);
    airTarget4 = null;
    airTarget5.setOnClickListener(null);
    airTarget5 = null;
  }
}
