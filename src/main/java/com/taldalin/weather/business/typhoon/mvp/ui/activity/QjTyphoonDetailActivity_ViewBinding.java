/*
 * Binds the typhoon detail screen's views into fields of QjTyphoonDetailActivity and routes five
 * clickable views to its onViewClicked. The constructor looks up each required view in source by
 * resource id, casting it to a specific class where the field needs one. It keeps the clickable
 * views in its own fields so unbind can detach their listeners later. unbind clears the target,
 * nulls every bound activity field and removes the listeners; a second call throws
 * IllegalStateException because target is already null.
 */
package com.taldalin.weather.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.comm.common_sdk.widget.ShadowLayout;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.widget.QjFixViewFlipper;
import com.taldalin.weather.widget.QjMinWaterSeekView1;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjTyphoonDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity receiving the views. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public QjTyphoonDetailActivity target;

  /**
   * This and the other view fields below exist only so unbind can remove the click listeners they
   * carry.
   */
  public View backView;

  public View seekbarStatusView;

  public View plusView;

  public View minusView;

  public View refreshView;

  @UiThread
  public QjTyphoonDetailActivity_ViewBinding(QjTyphoonDetailActivity target, View source) {
    this.target = target;

    // Each lookup takes the source view, a resource id, a decoded string and, for typed fields,
    // the class the found view is cast to.
    target.tvTitle = ViewFinder.findRequiredViewAs(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
    target.mapView = ViewFinder.findRequiredViewAs(source, R.id.map, StringDecoder.decode(new byte[]{}, new byte[]{}), MapView.class);
    target.location = ViewFinder.findRequiredViewAs(source, R.id.iv_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // For clickable views the plain View is found first and cast separately, so the same object
    // fills the typed field and receives the listener.
    View view = ViewFinder.findRequiredView(source, R.id.iv_water_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAlertWarnDetailBack = ViewFinder.castView(view, R.id.iv_water_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    this.backView = view;
    // Each listener passes the clicked view to the same target.onViewClicked, so one handler
    // serves all five clickable views.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seekbar status icon follows the same find, cast, keep and listen sequence as the back
    // button.
    view = ViewFinder.findRequiredView(source, R.id.iv_seekbar_status, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivSeekbarStatus = ViewFinder.castView(view, R.id.iv_seekbar_status, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    this.seekbarStatusView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlay = ViewFinder.findRequiredViewAs(source, R.id.rl_play, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.seekBar = ViewFinder.findRequiredViewAs(source, R.id.min_water_seek_view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMinWaterSeekView1.class);
    target.mFixViewFlipper = ViewFinder.findRequiredViewAs(source, R.id.middle_news_flipper, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFixViewFlipper.class);
    // The plus and minus icons repeat that pattern, each stored both on the activity and in this
    // binding.
    view = ViewFinder.findRequiredView(source, R.id.plus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mPlusIV = ViewFinder.castView(view, R.id.plus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    this.plusView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.minus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mMinusIV = ViewFinder.castView(view, R.id.minus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    this.minusView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLocationAddressTv = ViewFinder.findRequiredViewAs(source, R.id.location_address_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonPublishTv = ViewFinder.findRequiredViewAs(source, R.id.typhoon_publish_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonLocation = ViewFinder.findRequiredViewAs(source, R.id.typhoon_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonStrong = ViewFinder.findRequiredViewAs(source, R.id.typhoon_strong, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mMostTyphoonLevel = ViewFinder.findRequiredViewAs(source, R.id.most_typhoon_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mWindDirection = ViewFinder.findRequiredViewAs(source, R.id.wind_direction, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mMineLocation = ViewFinder.findRequiredViewAs(source, R.id.mine_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonShare = ViewFinder.findRequiredViewAs(source, R.id.tv_typhoon_share, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mSaleWeatherLL = ViewFinder.findRequiredViewAs(source, R.id.scale_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mNewsTipsRl = ViewFinder.findRequiredViewAs(source, R.id.news_tips_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), ShadowLayout.class);
    target.expandImageView = ViewFinder.findRequiredViewAs(source, R.id.typhoon_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.bottom_view = ViewFinder.findRequiredViewAs(source, R.id.typhoon_bottom_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.no_permission_view = ViewFinder.findRequiredViewAs(source, R.id.typhoon_no_permission_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // landscape_line and info_view are assigned as plain View with no cast.
    target.landscape_line = ViewFinder.findRequiredView(source, R.id.landscape_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.info_view = ViewFinder.findRequiredView(source, R.id.typhoon_info_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The refresh view is clickable but has no field on the activity; only this binding holds it,
    // for listener removal.
    view = ViewFinder.findRequiredView(source, R.id.iv_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.refreshView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    QjTyphoonDetailActivity target = this.target;
    // The check runs before any view field is touched, so a repeated call fails here instead of
    // hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling every field the constructor set leaves the activity holding no bound views after
    // unbinding.
    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mTyphoonStrong = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;
    target.expandImageView = null;
    target.bottom_view = null;
    target.no_permission_view = null;
    target.landscape_line = null;
    target.info_view = null;

    // Each anonymous listener captures target, so removing the listeners drops the views' hold on
    // the activity before the references are cleared.
    backView.setOnClickListener(null);
    backView = null;
    seekbarStatusView.setOnClickListener(null);
    seekbarStatusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
