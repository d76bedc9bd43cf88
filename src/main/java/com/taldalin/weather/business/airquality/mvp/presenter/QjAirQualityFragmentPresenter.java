/*
 * Loads the air quality screen's data: getWeatherGroup requests the combined response through the
 * model on an IO thread, writes each section it contains to its own per-city cache, and hands a
 * QjAirQualityCollection to the view on the main thread. When the response reports failure, or
 * when a request errors during a loadType 2 load, doCacheData rebuilds the collection from those
 * caches instead. Both paths call setAirQualityCollection with flags telling the view whether data
 * came from the network and whether any section was missing or flagged by its cache check.
 */
package com.taldalin.weather.business.airquality.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.taldalin.weather.business.airquality.bean.QjAirQualityCollection;
import com.taldalin.weather.business.airquality.bean.QjDayAqiBean;
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean;
import com.taldalin.weather.entitys.QjHealthAdviceBean;
import com.taldalin.weather.entitys.QjWeatherCombinationBean;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.main.bean.item.QjHours72ItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.RealTimeWeatherCache;
import unnamed.ActivityStackManager;
import unnamed.WeatherListUtils;
import unnamed.JsonParser2;
import unnamed.HealthAdviceCache;
import unnamed.CacheFileReader;
import unnamed.ImageLoader2;
import unnamed.Logger3;
import unnamed.AqiPositionCache;
import unnamed.AirQualityModel;
import unnamed.AirQualityView;
import unnamed.StringDecoder;
import unnamed.RxLifecycle;
import unnamed.DateUtils3;
import unnamed.HourlyCache;
import unnamed.HourlyWeatherListener;

/**
 * 功能描述: 处理空气质量界面的业务逻辑,功能说明
**/


public class QjAirQualityFragmentPresenter extends BasePresenter<AirQualityModel, AirQualityView> {

    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public QjAirQualityFragmentPresenter(AirQualityModel model, AirQualityView rootViewq) {
        super(model, rootViewq);
    }

    /**
     * 读取本地缓存数据并交给界面显示
     *
     * @param skipTime 为 true 时不读取实况空气质量缓存
     * @return 是否有缓存缺失或需要刷新
     */
    private boolean doCacheData(String currentCity, int loadType, boolean skipTime, boolean loadError) {
        // Starts false and is raised by any section whose cache text is empty or absent, or whose
        // isFresh check returns true; a section that fails to parse leaves it unchanged.
        boolean isTimeOut = false;//判断超时
        // Sections not found in the cache stay unset on this collection, which is still passed to
        // the view.
        QjAirQualityCollection airQualityCollection = new QjAirQualityCollection();
        //72小时预报
        QjHours72Bean hoursBean = HourlyCache.read(currentCity);
        if (hoursBean != null) {
            //初始化数据
            QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
            WeatherListUtils.loadHourlyWithoutRealtime(mRootView.getActivity(), hoursBean, new HourlyWeatherListener() {
                @Override
                public void onHour72DataLoaded(ArrayList<QjHours72Bean.HoursEntity> hour72Data) {
                }

                @Override
                public void onHour24DataLoaded(ArrayList<QjHours72Bean.HoursEntity> hour24Data) {
                    hours72ItemBean.hour24Data = hour24Data;
                }
            });
            airQualityCollection.setHours72ItemBean(hours72ItemBean);
            if (HourlyCache.isFresh(currentCity)) {
                isTimeOut = true;
            }
        } else {
            isTimeOut = true;
        }

        //逐日空气质量
        String dayAqiStr = CacheFileReader.readDayAqi(currentCity);
        if (!TextUtils.isEmpty(dayAqiStr)) {
            try {
                List<QjDayAqiBean> dayAqiBeanList = JsonParser2.fromJson(dayAqiStr, new TypeToken<List<QjDayAqiBean>>() {}.getType());
                airQualityCollection.setDayAqiBeanList(dayAqiBeanList);
                if (CacheFileReader.isDayAqiFresh(currentCity)) {
                    isTimeOut = true;
                }
            } catch (Exception e) {
                // A cache entry that fails to parse is only logged: the collection gets no day
                // list and this section does not raise the flag.
                e.printStackTrace();
            }
        } else {
            isTimeOut = true;
        }

        //健康建议
        String healthAdviceStr = HealthAdviceCache.read(currentCity);
        if (!TextUtils.isEmpty(healthAdviceStr)) {
            // The cached text is the JSON list written by getWeatherGroup, rebuilt here through
            // parseHealthAdvice.
            airQualityCollection.setHealthAdviceBeanList(WeatherListUtils.parseHealthAdvice(mRootView.getActivity(), healthAdviceStr));
            if (HealthAdviceCache.isFresh(currentCity)) {
                isTimeOut = true;
            }
        } else {
            isTimeOut = true;
        }

        //aqi位置
        String aqiPositionStr = AqiPositionCache.read(currentCity);
        if (!TextUtils.isEmpty(aqiPositionStr)) {
            airQualityCollection.setAqiPositionBeanList(WeatherListUtils.parseAqiPositions(mRootView.getActivity(), aqiPositionStr));
            // Coordinates come from separate cache entries and are restored only when the position
            // list text exists.
            airQualityCollection.setAqiCityLatitude(AqiPositionCache.getLatitude(currentCity));
            airQualityCollection.setAqiCityLongitude(AqiPositionCache.getLongitude(currentCity));
            if (AqiPositionCache.isFresh(currentCity)) {
                isTimeOut = true;
            }
        } else {
            isTimeOut = true;
        }

        //实况空气质量
        if (!skipTime) {
            String realtimeStr = RealTimeWeatherCache.read(currentCity);
            if (!TextUtils.isEmpty(realtimeStr)) {
                try {
                    QjRealAqiBean realTimeWeatherBean = JsonParser2.fromJson(realtimeStr, QjRealAqiBean.class);
                    airQualityCollection.setRealAqiBean(realTimeWeatherBean);
                    if (RealTimeWeatherCache.isFresh(currentCity)) {
                        isTimeOut = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                isTimeOut = true;
            }
        }
        // The third argument false marks cached data, against true after a successful fetch; the
        // fourth carries the flag built above and the fifth is true only when the realtime section
        // was checked.
        mRootView.setAirQualityCollection(airQualityCollection, loadType, false, isTimeOut, !skipTime, loadError);
        return isTimeOut;
    }

    /**
     * 获取空气质量组合数据
     */
    public void getWeatherGroup(String currentCity, String lat, String lon, String mod, final int loadType, boolean loadError) {
        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only loadType 2 shows the loading dialog, and the same value decides below whether a
        // failed request falls back to the cache.
        if (loadType == 2) {
            mRootView.showLoading();//弹出加载框
        }
        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Retries a failed request once after a one-second delay, runs the request on an IO thread
        // and delivers results on the main thread, where the view methods are called; errors that
        // outlast the retry reach onError.
        mModel.getWeatherGroup(currentCity, lat, lon, mod)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> qjWeatherCombinationBeanResponse) {
                        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjAirQualityCollection airQualityCollection = new QjAirQualityCollection();
                        if (qjWeatherCombinationBeanResponse.isSuccess()) {
                            QjWeatherCombinationBean qjWeatherCombinationBean = qjWeatherCombinationBeanResponse.getData();
                            // Successful response without data: the view gets an empty collection
                            // with every flag false.
                            if (qjWeatherCombinationBean == null) {
                                mRootView.setAirQualityCollection(airQualityCollection, loadType, false, false, false, loadError);
                                return;
                            }
                            //实况空气质量数据
                            QjRealAqiBean qjRealtimeAirBean = qjWeatherCombinationBean.getRealAqiBean();
                            if (qjRealtimeAirBean != null) {
                                // Stamped with the current date plus a decoded suffix before
                                // saving, so the JSON cache keeps the label that writeToParcel
                                // would drop.
                                qjRealtimeAirBean.setReleaseTime(DateUtils3.formatDate(new Date()) + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                RealTimeWeatherCache.save(currentCity, JsonParser2.toJson(qjRealtimeAirBean));
                                airQualityCollection.setRealAqiBean(qjRealtimeAirBean);
                            }
                            //健康建议
                            List<QjHealthAdviceBean> healthAdviceBeanList = qjWeatherCombinationBean.getHealthAdvice();
                            if (healthAdviceBeanList != null) {
                                // Each section is cached under the city key before being shown, so
                                // doCacheData can rebuild it after a later failure.
                                HealthAdviceCache.save(currentCity, JsonParser2.toJson(healthAdviceBeanList));
                                airQualityCollection.setHealthAdviceBeanList(healthAdviceBeanList);
                            }

                            //72小时预报
                            final QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
                            List<QjHours72Bean.HoursEntity> hours72DataList = qjWeatherCombinationBean.getSeventyTwoHours();
                            QjHours72Bean hours72Bean = new QjHours72Bean();
                            hours72Bean.hours = hours72DataList;
                            // A null or empty hour list is neither cached nor attached, leaving
                            // the previous hourly cache in place and the collection without an
                            // hourly section.
                            if (hours72DataList != null && !hours72DataList.isEmpty()) {
                                HourlyCache.save(currentCity, hours72Bean);
                                WeatherListUtils.loadHourlyWithoutRealtime(mRootView.getActivity(), hours72Bean, new HourlyWeatherListener() {
                                    @Override
                                    public void onHour72DataLoaded(ArrayList<QjHours72Bean.HoursEntity> hour72Data) {
                                    }

                                    @Override
                                    public void onHour24DataLoaded(ArrayList<QjHours72Bean.HoursEntity> hour24Data) {
                                        hours72ItemBean.hour24Data = hour24Data;
                                    }
                                });
                                airQualityCollection.setHours72ItemBean(hours72ItemBean);
                            }

                            //逐日空气质量
                            List<QjDayAqiBean> dayAqiBeanList = qjWeatherCombinationBean.getDayAqiBeanList();
                            if (dayAqiBeanList != null) {
                                // Sorts the response's own list in place by date through
                                // QjDayAqiBean.compareTo before caching; for example dates 300,
                                // 100, 200 become 100, 200, 300, so the cached copy is already
                                // chronological.
                                Collections.sort(dayAqiBeanList);
                                CacheFileReader.saveDayAqi(currentCity, JsonParser2.toJson(dayAqiBeanList));
                                airQualityCollection.setDayAqiBeanList(dayAqiBeanList);
                            }

                            //aqi位置
                            QjWeatherCombinationBean.AqiPositionParentBean aqiPositionParentBean = qjWeatherCombinationBean.getAqiPosition();
                            if (aqiPositionParentBean != null) {
                                airQualityCollection.setAqiCityLatitude(qjWeatherCombinationBean.getAqiPosition().getLat());
                                airQualityCollection.setAqiCityLongitude(qjWeatherCombinationBean.getAqiPosition().getLon());
                                AqiPositionCache.saveLatitude(currentCity, qjWeatherCombinationBean.getAqiPosition().getLat());
                                AqiPositionCache.saveLongitude(currentCity, qjWeatherCombinationBean.getAqiPosition().getLon());
                                // Latitude, longitude and the position list go to separate cache
                                // entries, matching the three reads in doCacheData.
                                AqiPositionCache.save(currentCity, JsonParser2.toJson(aqiPositionParentBean.getList()));
                                airQualityCollection.setAqiPositionBeanList(aqiPositionParentBean.getList());
                            }
                            // The third argument true marks network data; the missing-section flag
                            // is passed as false.
                            mRootView.setAirQualityCollection(airQualityCollection, loadType, true, false, false, loadError);
                        } else {
                            // The response reported failure: the view is filled from the caches,
                            // with the realtime section skipped through skipTime true.
                            doCacheData(currentCity, loadType, true, loadError);
                        }
                        // Skipped when the view reference has already been cleared.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error to mErrorHandler through ErrorHandleSubscriber before
                        // the local handling below.
                        super.onError(t);
                        Logger3.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        //请求失败时读取本地缓存
                        if (loadType == 2) {
                            // Only a loadType 2 request falls back to the cache; other load types
                            // only hide the loading state.
                            doCacheData(currentCity, loadType, true, loadError);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the public helper references after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
