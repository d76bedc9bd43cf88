/*
 * Presenter for the weather details screen with two jobs. It loads a floating ad through the
 * shared AdManager and reports the outcome to a FloatAdCallback. It also fetches one day of hourly
 * weather from the model and pushes the list to the view. The hourly request runs on an IO thread,
 * delivers on the main thread and is tied to the view's lifecycle through LifecycleTransformers.
 * The four public helper fields are cleared in onDestroy, so nothing may read them after
 * destruction.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.taldalin.weather.main.bean.QjHours72Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.WeatherDetailsModelContract;
import unnamed.WeatherDetailsViewContract;
import unnamed.AdManager;
import unnamed.ImageLoader2;
import unnamed.AdEventDefaults;
import unnamed.AppLogger;
import unnamed.AdListener;
import unnamed.StringDecoder;
import unnamed.LifecycleTransformers;
import unnamed.TimeUtils;
import unnamed.FloatAdCallback;

/**
 * @Desc：天气详情页
 */
public class QjWeatherdetailsPresenter extends BasePresenter<WeatherDetailsModelContract, WeatherDetailsViewContract> {


    /**
     * Handed to the ErrorHandleSubscriber when requestOneDay24HourData subscribes, so it has to be
     * set before that method is called.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public QjWeatherdetailsPresenter(WeatherDetailsModelContract model, WeatherDetailsViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or its helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one floating ad for the given activity: an error or a close calls hideAd, and a loaded
     * ad view goes to showAdView. adContainer is only checked for null here and is never filled by
     * this method.
     */
    public void requestFloatPushAd(Activity activity,
                                    final FloatAdCallback callback, FrameLayout adContainer) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager.getInstance().loadAd(adRequestParams, new AdListener() {

            @Override
            public void onAdError(OsAdCommModel ad, int errCode, String errMsg) {
                // A null callback is tolerated, so a failed load with no callback has no visible
                // effect.
                if (callback != null){
                    callback.hideAd();
                }
            }

            // Exposure and click events are ignored; the image, video, animation, next and
            // activity events are forwarded to AdEventDefaults with this listener.
            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdEventDefaults.onImageLoadEnd(this, ad);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdEventDefaults.onAdVideoComplete(this, ad);
            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                if (callback != null){
                    callback.hideAd();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdEventDefaults.onAdAnimShowNext(this, ad);
            }

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdEventDefaults.onAdNext(this, ad);
            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {

            }

            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                // Nothing is shown when the container, the ad or its view is missing, and no hide
                // call is made in that case either.
                if (adContainer == null || ad == null || ad.getAdView() == null){
                    return;
                }
                callback.showAdView(ad.getAdView());
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String TAG, String TAG2, String TAG3) {
                AdEventDefaults.onStartActivity(this, ad, TAG, TAG2, TAG3);
            }
        });
    }

    /**
     * Fetches hourly entries for one grid code and date condition and hands the result to the
     * view's show24HourData.
     */
    public void requestOneDay24HourData(String gridBsCode, String dateCondition, boolean isHourData) {
        AppLogger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + gridBsCode);
        Date date=new Date();
        date.setTime(TimeUtils.parseToMillis(dateCondition));
        mModel.requestOneDay24HourData(gridBsCode, dateCondition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QjHours72Bean.HoursEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler handle the failure before the view
                        // is told there is no data.
                        super.onError(t);
                        AppLogger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        mRootView.show24HourData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<List<QjHours72Bean.HoursEntity>> faultToleranceMResponse) {
                        // Three outcomes: a failed response sends null to the view; a successful
                        // response with a null or empty list is only logged and the view is not
                        // called; a non-empty list, for example 24 entries, is passed to the view
                        // unchanged.
                        if (faultToleranceMResponse.isSuccess()) {
                            List<QjHours72Bean.HoursEntity> resultData = faultToleranceMResponse.getData();
                            if (null == resultData || resultData.isEmpty()) {
                                AppLogger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                AppLogger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultData.size());
                                mRootView.show24HourData(resultData);
                            }
                        } else {
                            mRootView.show24HourData(null);
                        }
                    }
                });
    }
}
