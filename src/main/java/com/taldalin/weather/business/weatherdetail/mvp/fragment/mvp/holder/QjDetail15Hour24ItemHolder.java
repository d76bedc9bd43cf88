/*
 * Shows the 24-hour forecast strip in the 15-day detail list, with a text-chain ad and a voice
 * button. The strip may sit behind an ad mask. bindData stores the hour list and then calls
 * setAdMask() last, and that call decides whether the chart or the mask is visible. Tapping the
 * mask opens a countdown ad dialog. Closing the ad posts QjHour24VideoFinishEvent, and the
 * EventBus subscribers registered in the constructor use it to unmask. A QjShow24HourEvent unmasks
 * at once and also sets show24Hour, which keeps the next setAdMask() call unmasked. The holder
 * reports show, click and slide statistics through QjStatisticHelper.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.main.event.QjHour24VideoFinishEvent;
import com.taldalin.weather.main.event.QjShow24HourEvent;
import com.taldalin.weather.main.view.QjHour24ItemView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCountdownDialog;
import unnamed.AdListener;
import unnamed.AppContextProvider;
import unnamed.AppLogger;
import unnamed.EventTracker;
import unnamed.StatisticListener;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;
import unnamed.VoicePlayManager3;

public class QjDetail15Hour24ItemHolder extends CommItemHolder<QjDetail15Hour24ItemBean> implements StatisticListener {

    @BindView(R.id.tv_fifteen_voice)
    public TextView voiceView;
    @BindView(R.id.days_15_detail_hour24view)
    public QjHour24ItemView detailItemView;

    @BindView(R.id.days_15_detail_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.adContainer)
    public AdRelativeLayoutContainer mAdContainer;

    //文本链广告
    private final TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();

    @BindView(R.id.days_15_detail_hour24_ad_mask)
    public View adMask;

    /**
     * The fragment supplies the activity that hosts the ad dialog and the lifecycle for the
     * text-chain ad helper.
     */
    private final Fragment mFragment;
    /**
     * The hour list from the last bindData. The mask callbacks use it to rebind the chart when
     * they reveal it.
     */
    private List<QjHours72Bean.HoursEntity> data;
    /**
     * The result of the last setAdMask() call: true means the chart is shown and the mask is
     * hidden.
     */
    public boolean isUnmock = false;
    /**
     * Set by onShow24Hour. It is read by the next setAdMask() call and cleared one second after
     * that call.
     */
    public boolean show24Hour = false;

    public QjDetail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFragment = fragment;
        // Registration happens once per holder, so each live holder receives the video-finish,
        // show-24-hour and item-ad events.
        EventBus.getDefault().register(this);
        detailItemView.setHour24Callback(this);
    }


    private void setAdMask() {
        // The chart is unmasked when the ad dialog's shouldShowAd check or show24Hour is true. For
        // example, after onShow24Hour sets show24Hour, a bindData in the next moment gives
        // isUnmock true. One second after that call, show24Hour is false again, so later binds
        // depend on shouldShowAd alone.
        isUnmock = AdCountdownDialog.shouldShowAd() || show24Hour;
        AppLogger.log(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + show24Hour);
        AppLogger.log(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + isUnmock);
        QjMainApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                show24Hour = false;
            }
        }, 1000L);
        setAdMask(!isUnmock);
    }

    /**
     * Unmasking rebinds the chart from the stored data and does not wait for a new bindData.
     * Masking hides the chart and makes the mask the click target that starts the ad.
     */
    private void setAdMask(boolean isAdMask) {
        if (!isAdMask) {
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.bindData(data);
        } else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            adMask.setOnClickListener(v -> {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                toLoadAd();
            });
        }
    }


    /**
     * Both closing and failing unmask this holder. Only closing posts QjHour24VideoFinishEvent,
     * and that event reaches every registered holder through onVideoFinish. Clicks, exposure and
     * success change nothing.
     */
    private void toLoadAd() {
        AdCountdownDialog.getInstance().show(mFragment.getActivity(), new AdListener() {
            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                setAdMask(false);
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int errorCode, String message) {
                setAdMask(false);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
            }
        });
    }


    /**
     * The argument is not used. The report carries the current page id, the chart's time
     * description and its last visible item position.
     */
    public void clickStatistic(int i) {
        if (detailItemView != null) {
            QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), detailItemView.getTimeDesc(), "" + detailItemView.getLastVisibleItemPosition());
        }
    }

    @Override
    public void slidStatistic() {
        if(detailItemView != null) {
            QjStatisticHelper.hour24Click(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
            // The slide statistic is sent from the tracker's callback, using the page id and
            // location that the tracker passes in.
            EventTracker.track(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), new EventTracker.EventCallback() {
                @Override
                public void onEvent(String evPageId, String evPageLocation) {
                    QjStatisticHelper.hour24Slide(evPageId, "" + evPageLocation, "");
                }
            });
        }
    }

    @Override
    public void showStatistic() {
    }

    @Override
    public void bindData(QjDetail15Hour24ItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        // A null bean hides the whole strip and skips the statistics, the ad attachment and the
        // mask logic.
        if(bean == null || itemView == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        String pageId = QjPageId.Companion.getInstance().getPageId();
        // When the page id is empty, a fixed label is reported in its place.
        QjStatisticHelper.hour24Show(TextUtils.isEmpty(pageId) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : pageId);
        // The helper is attached again on every bind, using the current container and the
        // fragment's lifecycle.
        mTextChainAdHelper.attach(mAdContainer, mFragment.getLifecycle());

        if(payloads != null) {
            Log.w(/* tag= */StringDecoder.decrypt(new byte[]{}, new byte[]{}), /* msg= */StringDecoder.decrypt(new byte[]{}, new byte[]{}) + payloads.size());
        } else {
            Log.w(/* tag= */StringDecoder.decrypt(new byte[]{}, new byte[]{}), /* msg= */StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        // The list is stored before the branches below so that later mask callbacks can rebind it.
        data = bean.hourEntity;
        detailItemView.setVideoStyle(bean.isVideoItem);
        if (payloads != null && !payloads.isEmpty()) {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                // Each payload must be a QjWeatherDetailTypeAdapter.ViewType, because any other
                // type fails this cast with ClassCastException. Only HOUR24 payloads have an
                // effect. They redraw the chart and load the text-chain ad, and they skip the
                // empty-list check made on a full bind.
                final QjWeatherDetailTypeAdapter.ViewType payType = (QjWeatherDetailTypeAdapter.ViewType) payloads.get(i);
                if (payType != null) {
                    switch (payType) {
                        case HOUR24:
                            setViewVisible(rootView);
                            rootView.setVisibility(View.VISIBLE);
                            detailItemView.setVisibility(View.VISIBLE);
                            detailItemView.bindData(bean.hourEntity);
                            mTextChainAdHelper.loadAd(mContext, StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (bean.hourEntity != null && !bean.hourEntity.isEmpty()) {
            setViewVisible(rootView);
            rootView.setVisibility(View.VISIBLE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.bindData(bean.hourEntity);
        } else {
            setViewGone(rootView);
        }
        voiceView.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.hour24Click(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Speech is requested for the area code that AppContextProvider holds at click time,
            // not when the item was bound.
            VoicePlayManager3.Companion.getInstanceOrThrow().playSpeech(AppContextProvider.get().getAreaCode(), "");
        });
        // This runs last, so a masked result hides the chart even when the branches above have
        // just made it visible.
        setAdMask();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        setAdMask(false);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24Hour(QjShow24HourEvent event) {
        AppLogger.log(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The mask is lifted before show24Hour is set, so the flag affects only the next
        // setAdMask() call.
        setAdMask(false);
        show24Hour = true;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        // Item ad events are passed on so that the text-chain helper handles them for this
        // holder's container.
        mTextChainAdHelper.handleAdEvent(event);
    }

}
