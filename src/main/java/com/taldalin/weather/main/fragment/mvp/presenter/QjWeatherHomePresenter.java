/*
 * Drives the weather home screen: dealLocationSuccess stores a new location fix, requestAreaCode
 * resolves its area code over the network, and parseAreaCode turns the result into a position city
 * that is saved, announced on the EventBus and passed to the view. requestAttentionCityInfo
 * fetches today's weather for every followed city in one joined request, and
 * parseAttentionCityWeathers merges it into the stored entities, sorts them and saves them. When
 * that fails, requestSortCacheAttentionCityDatas shows the stored rows instead.
 * requestRealTimeData fetches live weather per city and falls back to the cached copy through
 * doCacheRealTime. Every request subscribes on the io scheduler and delivers on the main thread,
 * and callbacks that touch the view check mRootView first.
 */
package com.taldalin.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.bean.QjAttentionEntity;
import com.taldalin.weather.main.bean.QjWeatherBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.RealTimeWeatherCache;
import unnamed.DeviceUtils;
import unnamed.ActivityStackManager;
import unnamed.WeatherListUtils;
import unnamed.AreaStore;
import unnamed.JsonParser2;
import unnamed.CacheFileReader;
import unnamed.ImageLoader2;
import unnamed.Logger3;
import unnamed.AppContextProvider;
import unnamed.PayloadCodec;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.WeatherMainRouter;
import unnamed.CityDbManager;
import unnamed.EventReporter;
import unnamed.RxLifecycle;
import unnamed.DateUtils3;
import unnamed.VoicePlayManager3;
import unnamed.WeatherHomeModel;
import unnamed.WeatherManager;
import unnamed.WeatherHomeView;
import unnamed.AttentionCityUtil;
import unnamed.CachedRealTimeLoader;
import unnamed.AttentionCityRepository;

/**
 * 天气首页
 */
public class QjWeatherHomePresenter extends BasePresenter<WeatherHomeModel, WeatherHomeView> {

    /**
     * Assigned from outside this class; onDestroy nulls all four. mErrorHandler is handed to every
     * ErrorHandleSubscriber and uploadPositionCity refuses to run without it, while mApplication
     * is passed to WeatherMainRouter.init before the followed-city request.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * BasePresenter keeps the model and view as mModel and mRootView; every method below checks
     * one or both for null before use, because either can be gone when a callback arrives.
     */
    public QjWeatherHomePresenter(WeatherHomeModel model, WeatherHomeView rootView) {
        super(model, rootView);
    }

    /**
     * 处理定位成功的信息
     *
     * @param locationInfo
     */
    public void dealLocationSuccess(OsLocationCityInfo locationInfo) {
        // A null fix stores nothing and starts no lookup, so the view gets neither
        // updateLocationSuccess nor updateLocationFailure for it; the timestamp below is also
        // written before the lookup, so it records the fix even when the area-code request later
        // fails.
        if (locationInfo == null) {
            return;
        }

        //实时定位存储时间
        PreferenceStore.getInstance().putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        //存储定位点
        AreaStore.setBackup(locationInfo.getLongitude());
        // Longitude goes in through setBackup just above and latitude through setExtra here; the
        // slot names do not say which axis each holds, so keep this pairing unchanged.
        AreaStore.setExtra(locationInfo.getLatitude());

        String address = locationInfo.getAddress();
        // The full address is stored through setCountry and the district through setDetail, so
        // these setter names do not describe what they receive.
        AreaStore.setCountry(address);

        String street = locationInfo.getDistrict();
        AreaStore.setDetail(street);


        // The same string coordinates are copied into AppContextProvider before requestAreaCode
        // runs, so they are in place whatever the lookup returns.
        AppContextProvider.getInstance().setLatitude(locationInfo.getLatitude());
        AppContextProvider.getInstance().setLongitude(locationInfo.getLongitude());

        //请求该经纬度的区域编码
        requestAreaCode(locationInfo);
    }

    /**
     * 位置缓存数据
     *
     * @param areaCode
     */
    private void doCacheRealTime(String areaCode, String cityName) {
        // Fallback for every failed path in requestRealTimeData: it loads the cached real-time
        // bean for this area and city and shows it; when no cache exists the view is left as it
        // was, with no error shown.
        if (mRootView == null) {
            return;
        }
        QjRealTimeWeatherBean realTimeWeatherInfo = CachedRealTimeLoader.load(mRootView.getParentActivity(),areaCode,cityName);
        if (null != realTimeWeatherInfo) {
            mRootView.showRealTimeWeather(realTimeWeatherInfo);
        }
    }

    /**
     * 进行实况（今日天气）数据的处理
     *
     * @param wrapperInfo 网络实效请求返回的信息
     */
    private QjRealTimeWeatherBean doRealTimeData(QjWeatherBean wrapperInfo, String areaCode, String cityName) {
        // The caller has already rejected a null wrapperInfo. With live data, updateNightFlag
        // builds the bean, which is stamped with the area code, city name and the local time of
        // receipt, then saved both to RealTimeWeatherCache and as JSON in WeatherManager under the
        // same area code. Without live data the cached copy is returned, and that may be null,
        // which the caller treats as failure.
        if (mRootView == null) {
            return null;
        }
        QjRealTimeWeatherBean realTimeWeatherInfo = null;
        if (wrapperInfo.realTime != null) {
            realTimeWeatherInfo=  WeatherListUtils.updateNightFlag(mRootView.getParentActivity(),wrapperInfo.realTime);
            if (realTimeWeatherInfo != null){
                realTimeWeatherInfo.areaCode =   areaCode;
                realTimeWeatherInfo.cityName =   cityName;
                realTimeWeatherInfo.publishTime = getPublishTime();
            }
            //1.先处理地区实况
            RealTimeWeatherCache.save(areaCode,realTimeWeatherInfo);

            //2.首页数据
            WeatherManager.Companion.getInstance().cacheWeather(areaCode, JsonParser2.toJson(realTimeWeatherInfo));
            return realTimeWeatherInfo;
        } else {
            return CachedRealTimeLoader.load(mRootView.getParentActivity(),areaCode,cityName);
        }
    }

    /**
     * Formats the current moment with a pattern built on each call, so publishTime reflects when
     * the response was handled on the device rather than any server time.
     */
    private String getPublishTime() {
        Date nowTime = new Date();
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));//设置日期格式
        return df.format(new Date(nowTime.getTime()));
    }

    /**
     * Looks up the stored row for the located area code and the current default city, refreshes
     * CityDbManager, and logs which case applies. It returns early, posting nothing, when the
     * default city has the same area code and is marked default, or when any default city exists;
     * in every other case, including no default city at all, it ends by posting
     * QjLocationCompleteEvent. Besides logging, those are its only effects.
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity mPositionAttentionCityWeatherEntity) {
        Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPositionAttentionCityWeatherEntity == null) {
            return;
        }

        AttentionCityEntity dbAreaEntity = CityDbManager.getInstance().findByAreaCode(mPositionAttentionCityWeatherEntity.getAreaCode());
        AttentionCityEntity dbCurrentPoisitionAttentionCityWeatherEntity = CityDbManager.getInstance().getDefaultCity();
        // Both lookups above run before refresh, so they see the database state from before it.
        CityDbManager.getInstance().refresh();
        if (dbAreaEntity == null) {
            //没有保存过的缓存
            Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //保存过的
            Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //优先当前定位已设置为默认城市
        if (dbCurrentPoisitionAttentionCityWeatherEntity != null) {
            Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(dbCurrentPoisitionAttentionCityWeatherEntity.getAreaCode())) {
                if (dbCurrentPoisitionAttentionCityWeatherEntity.getAreaCode().equals(mPositionAttentionCityWeatherEntity.getAreaCode())) {
                    //区域编码与上次相同是否已设置为默认城市
                    if (1 == dbCurrentPoisitionAttentionCityWeatherEntity.getIsDefault()) {
                        Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else if (CityDbManager.getInstance().hasDefaultCity()) {
                        Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    //区域编码与上次不相同
                    Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // For a different area code these branches only log; nothing is written.
                    if (1 == dbCurrentPoisitionAttentionCityWeatherEntity.getIsDefault()) {
                        Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (1 != dbCurrentPoisitionAttentionCityWeatherEntity.getDefaultCityFrom()) {
                            dbCurrentPoisitionAttentionCityWeatherEntity.getInsertFrom();
                        }
                    } else if (dbCurrentPoisitionAttentionCityWeatherEntity.getInsertFrom() == 0) {
                        Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } else {
            Logger3.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Reached on every path that skipped the early returns above, so listeners get the
        // completion event once per call.
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mPositionAttentionCityWeatherEntity.getIsDefault());
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }

    /**
     * Builds the position city entity from a resolved fix. Area code, parent code and city type 4
     * are set only when areaCodeInfo is present; insertFrom 0 and isPosition 1 mark it as the
     * located city. The order after building matters: EventReporter is flushed,
     * TsLocationCityChangeEvent is posted, the entity is saved through AttentionCityRepository,
     * and only then is the view told.
     */
    private void parseAreaCode(OsLocationCityInfo locationInfo, AreaCodeResponse areaCodeInfo) {
        //根据返回的定位城市数据,将其存入数据库
        if (locationInfo == null) {
            return;
        }
        if (mRootView == null) {
            return;
        }
        AttentionCityEntity mPositionAttentionCityWeatherEntity = new AttentionCityEntity();

        if (areaCodeInfo != null) {
            mPositionAttentionCityWeatherEntity.setAreaCode(areaCodeInfo.areaCode);
            mPositionAttentionCityWeatherEntity.setParentAreaCode(areaCodeInfo.parentAreaCode);
            mPositionAttentionCityWeatherEntity.setCityType(4);
        }
        mPositionAttentionCityWeatherEntity.setInsertFrom(0);

        //其他需要更新的数据
        mPositionAttentionCityWeatherEntity.setIsPosition(1);
        mPositionAttentionCityWeatherEntity.setDistrict(locationInfo.getDistrict());

        mPositionAttentionCityWeatherEntity.setCity(locationInfo.getCity());
        mPositionAttentionCityWeatherEntity.setReset(locationInfo.isReset());
        // The displayed city name is the district, while the city itself goes to setCity just
        // above.
        mPositionAttentionCityWeatherEntity.setCityName(locationInfo.getDistrict());
        // Detail address prefers the AOI name, then the POI name, then the street. For example, an
        // empty AOI name and a POI name of "Central Mall" give "Central Mall"; when both are empty
        // the street is used even if it is empty too.
        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            mPositionAttentionCityWeatherEntity.setDetailAddress(locationInfo.getAoiName());
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            mPositionAttentionCityWeatherEntity.setDetailAddress(locationInfo.getPoiName());
        } else {
            mPositionAttentionCityWeatherEntity.setDetailAddress(locationInfo.getStreet());
        }

        EventReporter.INSTANCE.flush();

        //发送定位区域变更bus
        if (areaCodeInfo != null) {
            EventBus.getDefault().post(new TsLocationCityChangeEvent(areaCodeInfo.areaCode,locationInfo.getCity()));
        }
        //插入数据库新的定位城市
        AttentionCityRepository.getInstance().saveCity(mPositionAttentionCityWeatherEntity);

        // Checked again after the save, so the city is still stored when the view is gone, but
        // then the success callback and the preference write are both skipped.
        if (mRootView == null) {
            return;
        }
        mRootView.updateLocationSuccess(mPositionAttentionCityWeatherEntity);
        // requestAreaCode only calls this with a non-null areaCodeInfo, so the area code stored
        // here is the one from the lookup.
        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mPositionAttentionCityWeatherEntity.getAreaCode());


        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            locationInfo.getDistrict();
            locationInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            locationInfo.getDistrict();
            locationInfo.getPoiName();
        } else {
            locationInfo.getDistrict();
            locationInfo.getStreet();
        }
    }


    /**
     * 请求该经纬度的区域编码
     */
    public void requestAreaCode(OsLocationCityInfo locationInfo) {
        // A missing model returns silently with no failure callback. locationInfo must be non-null
        // here because its coordinates are read before the request; dealLocationSuccess makes sure
        // of that.
        if (mModel == null) {
            return;
        }
        String lng = locationInfo.getLongitude();
        String lat = locationInfo.getLatitude();
        // RetryWithDelay(1, 1) resubscribes once after a one-second delay, so onError only fires
        // after the second attempt also fails.
        mModel.getAreaCode(lng, lat).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler before the view is
                        // told the location lookup failed.
                        super.onError(t);
                        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                        if (mRootView != null) {
                            mRootView.updateLocationFailure();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Each rejection path below ends in updateLocationFailure: a null
                        // response, an unsuccessful response, empty data, a payload that parses to
                        // no AreaCodeResponse, and an exception thrown inside parseAreaCode.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        if (!response.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        String dataJson = response.getData();
                        if (locationInfo == null || TextUtils.isEmpty(dataJson)) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }

                        AreaCodeResponse areaCodeInfo = null;
                        // The data field arrives encoded, so it is decoded with PayloadCodec
                        // before WeatherListUtils parses it.
                        dataJson = PayloadCodec.decode(dataJson);
                        areaCodeInfo = WeatherListUtils.parseAreaCode( QjMainApp.getContext(), dataJson);
                        if (areaCodeInfo == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        // Exceptions from building, saving or posting the position city are caught
                        // here and reported as a location failure instead of reaching the
                        // subscriber.
                        try {
                            parseAreaCode(locationInfo, areaCodeInfo);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                        }

                    }
                });
    }

    /**
     * Fetches the history-today payload, decodes it and writes it with CacheFileReader; nothing is
     * shown to the view. A null response is thrown into the catch below, so every failure here,
     * network or parsing, is only logged.
     */
    public void requestHistoryToday() {
        if (mModel == null) {
            return;
        }

        mModel.requestHistoryToday()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        try {
                            if (response == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            String dataJson = response.getData();
                            dataJson=   PayloadCodec.decode(dataJson);
                            CacheFileReader.saveHistoryToday(dataJson);
                        }  catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求关注的所有城市
     */
    public void requestAttentionCityInfo() {
        // Reads the sorted followed cities from the model; with none, the view shows its empty
        // state and no request is made. Otherwise all area codes are joined into one request body,
        // and a map from area code to entity lets response rows be matched back to stored cities.
        // If two entities share an area code, the body lists it twice but the map keeps only the
        // later entity.
        if (mModel == null) {
            return;
        }
        List<AttentionCityEntity> attentionCityEntityListAfter = mModel.querySortAttentionCityWeatherEntitys();
        if (attentionCityEntityListAfter == null || attentionCityEntityListAfter.isEmpty()) {
            if (mRootView != null) {
                mRootView.showEmptyState();
            }
            //暂无关注城市
            return;
        }
        WeatherMainRouter.INSTANCE.init(mApplication);
        final List<String> areaCodeUrlList = new ArrayList<>();
        final Map<String, AttentionCityEntity> areaCodeAttentionEntityMap = new HashMap<>();
        boolean isFisrt = true;
        StringBuffer requestSb = new StringBuffer();
        requestSb.setLength(0);
        for (AttentionCityEntity attentionCityEntity : attentionCityEntityListAfter) {
            if (attentionCityEntity == null) {
                continue;
            }
            String areaCode = attentionCityEntity.getAreaCode() + "";
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            // The separator is appended before every code except the first, so codes A, B and C
            // give "A", separator, "B", separator, "C" with no leading or trailing separator.
            if (isFisrt) {
                isFisrt = false;
            } else {
                requestSb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestSb.append(areaCode);
            areaCodeUrlList.add(areaCode);
            areaCodeAttentionEntityMap.put(areaCode, attentionCityEntity);
        }
        String bodyAreaCodes = requestSb.toString();
        if (TextUtils.isEmpty(bodyAreaCodes)) {
            return;
        }
        // Unlike the other requests this one has no retry and is bound to the view lifecycle
        // through RxLifecycle; every failure, whether network, null response, unsuccessful
        // response or null data, falls back to the stored list.
        mModel.getAttentionCityInfo(bodyAreaCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger3.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getLocalizedMessage());
                        requestSortCacheAttentionCityDatas();
                    }

                    @Override
                    public void onNext(BaseResponse<AttentionResponse> response) {
                        if (response == null) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }

                        if (!response.isSuccess()) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }

                        AttentionResponse attentionData = response.getData();
                        if (attentionData == null) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }

                        // Only the today field of the response is used; it is decoded with
                        // PayloadCodec before WeatherListUtils parses it into attention rows.
                        String json = attentionData.today;
                        json = PayloadCodec.decode(json);
                        List<QjAttentionEntity> attentionList = WeatherListUtils.parseAttentionList(QjMainApp.getContext(),json);


                        final List<QjAttentionEntity> todayAttentionWeatherList =  attentionList;

                        // The merged list can be null when no cities remain, and it is passed to
                        // showWeatherList as it is.
                        final List<AttentionCityEntity> attentionCityEntityList = parseAttentionCityWeathers(todayAttentionWeatherList, areaCodeAttentionEntityMap);
                        //發送
                        if (mRootView != null) {
                            mRootView.showWeatherList(attentionCityEntityList);
                        }
                    }
                });
    }

    /**
     * Copies today's weather from each response row onto the stored entity with the same area
     * code, changing the map's own objects. Rows with an unknown area code or a date other than
     * today are skipped. All map entities are then added to the set, so cities without fresh
     * weather still appear, keeping their old stored weather fields. The set holds each city once,
     * and the final order comes from the sort, not from insertion.
     */
    private List<AttentionCityEntity> parseAttentionCityWeathers(@Nullable List<QjAttentionEntity> todayAttentionWeatherList, @NonNull Map<String, AttentionCityEntity> areaCodeAttentionEntityMap) {
        LinkedHashSet<AttentionCityEntity> attentionCityEntityLinkedHashSet = new LinkedHashSet<>();
        Date currentDate = DateUtils3.now();
        if (todayAttentionWeatherList != null && !todayAttentionWeatherList.isEmpty()) {
            for (QjAttentionEntity attentionEntity : todayAttentionWeatherList) {
                if (attentionEntity == null) {
                    continue;
                }
                AttentionCityEntity attentionCityEntity = areaCodeAttentionEntityMap.get(attentionEntity.areaCode);
                if (attentionCityEntity == null) {
                    continue;
                }
                String weatherDate = attentionEntity.getDate();
                //如果非当前日期不显示天气
                Date attentionWeatherDate = DateUtils3.parseDate(attentionEntity.date);
                // Comparison is by calendar day against the time captured once before the loop, so
                // every row is checked against the same today.
                if (!DateUtils3.isSameDay(currentDate, attentionWeatherDate)) {
                    continue;
                }
                // Temperatures are stored as strings built by concatenation, so whatever the
                // getters return becomes its text form.
                attentionCityEntity.setLowestTemperature( attentionEntity.getTemperMin() + "");

                attentionCityEntity.setHighestTemperature(attentionEntity.getTemperMax()+ "");
                attentionCityEntity.setWeatherDate(attentionEntity.getDate()+ "");

                // Only dates longer than ten characters get a day-only copy, made from the first
                // ten characters; "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd", while a bare
                // ten-character date leaves weatherInfoYYYYMMDD unchanged.
                if (!TextUtils.isEmpty(weatherDate) && weatherDate.length() > 10) {
                    attentionCityEntity.setWeatherInfoYYYYMMDD(weatherDate.substring(0, 10));
                }
                attentionCityEntity.setSkyCondition(attentionEntity.getSkyConValue());
                attentionCityEntity.setSunRiseTime(attentionEntity.getSunrise());
                attentionCityEntity.setSunSetTime(attentionEntity.getSunset());
                attentionCityEntityLinkedHashSet.add(attentionCityEntity);

            }
        }
        // An exception while listing the map values is swallowed, and the result then holds only
        // the cities updated from the response.
        try {
            List<AttentionCityEntity> attentionCityEntityList = AttentionCityUtil.toList(areaCodeAttentionEntityMap);
            for (AttentionCityEntity attentionCityEntity : attentionCityEntityList) {
                if (attentionCityEntity == null) {
                    continue;
                }

                attentionCityEntityLinkedHashSet.add(attentionCityEntity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (attentionCityEntityLinkedHashSet.isEmpty()) {
            return null;
        }
        // The result is null rather than empty when no cities exist. Otherwise it is sorted with
        // the entity's own ordering and saved through the model in that order before being
        // returned.
        List<AttentionCityEntity> attentionCityEntityList = new ArrayList<>(attentionCityEntityLinkedHashSet);
        if (attentionCityEntityList.isEmpty()) {
            return null;
        }
        //将其进行排序保存进数据库
        Collections.sort(attentionCityEntityList);

        if (mModel != null) {
            mModel.saveOrUpdateAttentionCityWeather(attentionCityEntityList);
        }

        return attentionCityEntityList;
    }

    /**
     * Offline path used when the network list fails: it reads the sorted stored rows and derives
     * the day-only date with the same ten-character rule as above. A null result shows nothing,
     * while an empty list is still passed to showWeatherList.
     */
    public void requestSortCacheAttentionCityDatas() {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (mModel == null || mRootView == null) {
            return;
        }
        List<AttentionCityEntity> attentionCityEntityListAfter =      mModel.querySortAttentionCityWeatherEntitys();
        if (attentionCityEntityListAfter == null) {
            return;
        }
        for (AttentionCityEntity attentionCityEntity : attentionCityEntityListAfter) {
            if (attentionCityEntity == null) {
                continue;
            }

            String weatherDate = attentionCityEntity.getWeatherDate();
            if (!TextUtils.isEmpty(weatherDate) && weatherDate.length() > 10) {
                attentionCityEntity.setWeatherInfoYYYYMMDD(weatherDate.substring(0, 10));
            }
        }
        mRootView.showWeatherList(attentionCityEntityListAfter);


    }

    /**
     * After this, uploadPositionCity returns early because mErrorHandler is null, and
     * WeatherMainRouter receives a null application if requestAttentionCityInfo runs again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Used only by uploadPositionCity to serialize its parameter map into the JSON request body.
     */
    private final Gson mGson = new Gson();

    /**
     * 移除多个关注城市
     *
     * @param removeAreaCodes
     */
    @Deprecated
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> removeAreaCodes) {
        // Only forwards the map to the view; mModel is required although it is not used here.
        if (mModel == null || mRootView == null) {
            return;
        }
        if (removeAreaCodes == null || removeAreaCodes.isEmpty()) {
            return;
        }
        mRootView.removeAttentionCities(removeAreaCodes);
    }


    /**
     * 移除单个关注城市
     */
    public void deleteAttentionCity(AttentionCityEntity cityEntity) {
        // The voice-broadcast cache for the city is cleared before the view removes it, so both
        // happen for the same entity in that order.
        if (mModel == null || mRootView == null) {
            return;
        }
        if (cityEntity == null) {
            return;
        }
        //清除语音播报缓存语音的天气缓存数据
        VoicePlayManager3.Companion.getInstanceOrThrow().onCityDeleted(cityEntity);
        mRootView.removeAttentionCity(cityEntity);
    }


    /**
     * cityName prefers the district and falls back to the stored city name. For example, an empty
     * district with city name "Hangzhou" gives "Hangzhou". The request retries once after one
     * second; onError skips super, so the RxErrorHandler is not told, and the cached copy is shown
     * instead.
     */
    public void requestRealTimeData(AttentionCityEntity cityEntity, final String language) {
        if (mModel == null || cityEntity == null) {
            return;
        }
        final String areaCode = cityEntity.getAreaCode();
        final String cityName = !TextUtils.isEmpty(cityEntity.getDistrict()) ? cityEntity.getDistrict() : cityEntity.getCityName();

        mModel.requestWeatherGroupData(cityEntity, language)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        doCacheRealTime(areaCode, cityName);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherBean> response) {

                        if (response != null && mRootView != null) {
                            if (response.isSuccess()) {
                                try {
                                    QjWeatherBean weatherInfo = response.getData();
                                    if (weatherInfo == null) {
                                        // Throwing here sends null data and a null real-time
                                        // result into the same catch, so both end in the cache
                                        // fallback.
                                        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    QjRealTimeWeatherBean realTimeWeather = doRealTimeData(weatherInfo, areaCode, cityName);
                                    if (realTimeWeather == null) {
                                        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    //发送今日天气信息消息
                                    if (mRootView != null) {
                                        mRootView.showRealTimeWeather(realTimeWeather);
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    doCacheRealTime(areaCode, cityName);
                                }
                            } else {
                                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                doCacheRealTime(areaCode, cityName);
                            }
                        } else {
                            // Covers a null response and a missing view; with no view,
                            // doCacheRealTime returns at once.
                            doCacheRealTime(areaCode, cityName);
                        }
                    }
                });
    }

    /**
     * Posts the located city to the server as JSON built from a map holding the device id, click
     * type, location status, area code and page source. Nothing is done with the response, and
     * errors reach only mErrorHandler, which must be non-null for the request to start.
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity positionAttentionCityWeatherEntityAdd, @NonNull String clickType, @NonNull String locationStatus,@NonNull String pageSource) {
        Logger3.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (positionAttentionCityWeatherEntityAdd == null) {
            return;
        }
        if (mModel == null || mRootView == null || mErrorHandler == null) {
            return;
        }

        Map<String, Object> postParamsMap = new HashMap<>();
        String deviceId = DeviceUtils.getDeviceUniqueId(QjMainApp.getContext());
        postParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        postParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickType);
        postParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), locationStatus);
        String areaCode =  positionAttentionCityWeatherEntityAdd.getAreaCode();
        postParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), areaCode);
        postParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageSource);
        String postParamsJson = mGson.toJson(postParamsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), postParamsJson);

        mModel.uploadPositionCity(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                    }
                });
    }

    /**
     * Shows the stored, sorted followed cities at once without any network call, or the empty
     * state when there are none. Exceptions from the model or view are logged and swallowed, so a
     * failure here leaves the screen unchanged.
     */
    public void initAttentionCity() {

        Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (mModel == null) {
            return;
        }
        try {
            List<AttentionCityEntity> attentionCityEntityListAfter =      mModel.querySortAttentionCityWeatherEntitys();

            if (attentionCityEntityListAfter == null || attentionCityEntityListAfter.isEmpty()) {
                if (mRootView != null) {
                    mRootView.showEmptyState();
                }
                return;
            }
            if (mRootView != null) {
                mRootView.showAttentionCities(attentionCityEntityListAfter);
            }
        } catch (Exception e) {
            Logger3.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}
