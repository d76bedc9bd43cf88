/*
 * Refreshes the home-screen weather widgets. updateIfWidgetsExist checks the five widget receivers
 * and, if any has instances, either redraws from stored data or calls fetchWeather. fetchWeather
 * requests weather through Retrofit and RxJava, and a successful response stores a timestamp and
 * the JSON. pushWidgetData then builds the widget display bean and dispatches the update. Three
 * static fields are shared: requesting blocks overlapping fetches, retryCount limits retries, and
 * lastAreaCode remembers the last fetched city for isCityChanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.obbevex.main.app.QjMainApp;
import com.obbevex.main.modules.bean.QjAppWidgetShowBean;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WeatherWidgetUpdater {
    /**
     * Reset to 0 by updateIfWidgetsExist and incremented by each fetchWeather call; onError
     * retries only while it is below 2.
     */
    public static int retryCount = 0;
    /**
     * Set before a fetch starts and cleared by doFinally, by the no-city path or by the
     * cached-redraw path.
     */
    public static boolean requesting = false;
    public static String lastAreaCode = "";

    public static void handleWeather(Context context, WeatherBean weatherBean, String action) {
        pushWidgetData(context, weatherBean, action);
    }

    public static void markWidgetsUpdated() {
        saveAllWidgetTimes();
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void reload(Context context, String action) {
        fetchWeather(context, action);
    }

    /**
     * Stamps the current time for the 4X1, 4X2, 5X1 and 5X2 receivers, each under a key made of a
     * fixed prefix and the receiver's simple class name.
     */
    public static void saveAllWidgetTimes() {
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X1Receiver.class.getSimpleName(), System.currentTimeMillis());
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X2Receiver.class.getSimpleName(), System.currentTimeMillis());
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X1Receiver.class.getSimpleName(), System.currentTimeMillis());
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X2Receiver.class.getSimpleName(), System.currentTimeMillis());
    }

    /**
     * Returns false when no attention city or area code exists, so a missing city never counts as
     * a change.
     */
    public static boolean isCityChanged() {
        AttentionCityEntity city = CityManager.getInstance().getAttentionCity();
        if (city == null || TextUtils.isEmpty(city.getAreaCode())) {
            return false;
        }
        return !TextUtils.equals(lastAreaCode, city.getAreaCode());
    }

    /**
     * Without a bean, realtime data or a sixteen-day forecast, the widgets get the refreshing
     * state instead of new data.
     */
    public static void pushWidgetData(Context context, WeatherBean weatherBean, String action) {
        if (weatherBean == null) {
            WidgetUpdater.getInstance().showRefreshing(context, action);
            return;
        }
        RealTimeWeatherBean realTimeWeatherBean = weatherBean.realTime;
        Days16Bean days16Bean = weatherBean.sixteenDay;
        WaterEntity waterEntity = JsonConverter2.getInstance().fromJson(PayloadCodec.decode(weatherBean.minutesRain), WaterEntity.class);
        if (realTimeWeatherBean == null || days16Bean == null) {
            WidgetUpdater.getInstance().showRefreshing(context, action);
            return;
        }
        QjAppWidgetShowBean qjAppWidgetShowBean = new QjAppWidgetShowBean();
        qjAppWidgetShowBean.aqi = realTimeWeatherBean.aqi;
        qjAppWidgetShowBean.skycon = realTimeWeatherBean.skycon;
        qjAppWidgetShowBean.temperature = realTimeWeatherBean.getTemperature();
        qjAppWidgetShowBean.astro = realTimeWeatherBean.getAstro();
        // An empty rain description falls back to a fixed default text.
        qjAppWidgetShowBean.description = TextUtils.isEmpty(waterEntity.getDescription()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : waterEntity.getDescription();
        List<QjAppWidgetShowBean.DayDetailBean> dayDetails = new ArrayList<>();
        int todayIndex = -1;
        // Days before today are skipped. For days [yesterday, today, tomorrow], index 0 is
        // dropped, index 1 sets todayIndex and is stored as today, and index 2 is stored as the
        // next day; both are added to the list. If no day matches today, the list stays empty.
        for (int i = 0; i < days16Bean.days.size(); i++) {
            D45WeatherX d45WeatherX = days16Bean.days.get(i);
            QjAppWidgetShowBean.DayDetailBean dayDetailBean = new QjAppWidgetShowBean.DayDetailBean();
            // Entries with date 0 are ignored completely.
            if (d45WeatherX.getDate() != 0) {
                if (CityCodeProvider.isSameDay(System.currentTimeMillis(), d45WeatherX.getDate())) {
                    PrefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonConverter2.getInstance().toJson(d45WeatherX));
                    todayIndex = i;
                }
                if (todayIndex + 1 == i) {
                    PrefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonConverter2.getInstance().toJson(d45WeatherX));
                }
                if (todayIndex != -1) {
                    dayDetailBean.date = String.valueOf(d45WeatherX.getDate());
                    dayDetailBean.temperatureAvg = d45WeatherX.getAvgTemp();
                    dayDetailBean.temperatureMax = d45WeatherX.getMaxTemp();
                    dayDetailBean.temperatureMin = d45WeatherX.getMinTemp();
                    dayDetailBean.skyConDesc = d45WeatherX.getSkyStatusDesc();
                    dayDetailBean.skyConDescOfDay = d45WeatherX.getWeatherStatus(false);
                    dayDetailBean.skyConDescOfNight = d45WeatherX.getWeatherStatus(true);
                    dayDetailBean.skyConValue = d45WeatherX.getSkyDayValue();
                    dayDetailBean.skyConValueOfDay = d45WeatherX.getSkyDayValue();
                    dayDetailBean.skyConValueOfNight = d45WeatherX.getSkyNightValue();
                    dayDetails.add(dayDetailBean);
                }
            }
        }
        qjAppWidgetShowBean.dayDetailBeanList = dayDetails;
        PrefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonConverter2.getInstance().toJson(qjAppWidgetShowBean));
        WidgetUpdater.getInstance().dispatchUpdate(context, action);
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
    }

    /**
     * Does nothing while a fetch is running; it passes a null action, so a successful response
     * also stamps all widget times.
     */
    public static void loadOnce(Context context) {
        if (requesting) {
            return;
        }
        requesting = true;
        fetchWeather(context, null);
    }

    public static void showFallback(Context context, String action) {
        WidgetUpdater.getInstance().dispatchUpdate(context, action);
    }

    /**
     * Declared to throw Exception so it can serve as the RxJava Action given to doFinally.
     */
    public static void resetLoading() throws Exception {
        requesting = false;
    }

    public static void updateIfWidgetsExist(final Context context, final String action) {
        try {
            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
            boolean has4x1Widget = WidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget4X1Receiver.class);
            boolean has4x2Widget = WidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget4X2Receiver.class);
            boolean has4x3Widget = WidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget4X3Receiver.class);
            boolean has5x1Widget = WidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget5X1Receiver.class);
            boolean has5x2Widget = WidgetUpdater.getInstance().hasWidgetInstances(context, QjAppWidget5X2Receiver.class);
            // The retry budget is reset only when at least one widget exists.
            if (has4x1Widget || has4x2Widget || has4x3Widget || has5x1Widget || has5x2Widget) {
                retryCount = 0;
                Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
                if (requesting) {
                    return;
                }
                requesting = true;
                // Defaults to 0, so with no stored time the elapsed value is large and a fetch
                // follows; a negative elapsed value, from a time later than now, also forces a
                // fetch.
                long lastTime = PrefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                long elapsedMillis = System.currentTimeMillis() - lastTime;
                // Same city refreshed less than a minute ago: only redraw the widgets
                if (!isCityChanged() && elapsedMillis < 60000 && elapsedMillis >= 0) {
                    Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
                    // Cleared here because no request will run doFinally; the redraw is posted one
                    // second later through showFallback.
                    requesting = false;
                    QjMainApp.postToMainDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            WeatherWidgetUpdater.showFallback(context, action);
                        }
                    }, 1000L);
                    return;
                }
                fetchWeather(context, action);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fetchWeather(final Context context, final String action) {
        // Entered through updateIfWidgetsExist, the first call makes this 1 and one retry makes it
        // 2, so a second failure stops retrying.
        retryCount++;
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
        AttentionCityEntity city = CityManager.getInstance().getAttentionCity();
        // Without an attention city or area code, the refreshing state is shown and requesting is
        // cleared directly, since no request will clear it.
        if (city != null && !TextUtils.isEmpty(city.getAreaCode())) {
            // Recorded before the request, so isCityChanged compares against the last attempted
            // city even if the request fails.
            lastAreaCode = city.getAreaCode();
            boolean isPositionCity = city.isPositionCity();
            String str2 = "";
            // A position city sends the AreaStore backup and extra values with flag 1; any other
            // city sends empty strings and 0.
            String backup = !isPositionCity ? "" : AreaStore.getBackup();
            if (isPositionCity) {
                str2 = AreaStore.getExtra();
            }
            // The work runs on the io scheduler and the callbacks on the main thread, where the
            // widgets are updated; doFinally clears requesting after success or error.
            RetrofitHolder.getInstance().getRetrofit().create(WeatherApi.class).fetchWeather(city.getAreaCode(), backup, str2, isPositionCity ? 1 : 0, StringDecoder.decode(new byte[]{}, new byte[]{})).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> WeatherWidgetUpdater.resetLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(new ErrorConfigFactory(context).getErrorHandler()) {
                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                    Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
                    // Below the limit the fetch is retried after 500 ms through reload; otherwise
                    // the widgets fall back to the refreshing state.
                    if (WeatherWidgetUpdater.getRetryCount() < 2) {
                        QjMainApp.postToMainDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                WeatherWidgetUpdater.reload(context, action);
                            }
                        }, 500L);
                    } else {
                        WidgetUpdater.getInstance().showRefreshing(context, action);
                    }
                }

                @Override
                public void onNext(BaseResponse<WeatherBean> baseResponse) {
                    try {
                        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
                        // The fetch time is stored for every response, even one whose data is
                        // null.
                        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        WeatherBean data = baseResponse.getData();
                        if (data != null) {
                            PrefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonConverter2.getInstance().toJson(data));
                        }
                        // Null data is passed on as well, and pushWidgetData turns it into the
                        // refreshing state.
                        WeatherWidgetUpdater.handleWeather(context, data, action);
                        // All widget times are stamped only for an empty or null action, such as a
                        // loadOnce call.
                        if (!TextUtils.isEmpty(action)) {
                            return;
                        }
                        WeatherWidgetUpdater.markWidgetsUpdated();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        WidgetUpdater.getInstance().showRefreshing(context, action);
        requesting = false;
    }

    /**
     * Stores a per-widget timestamp under the fixed prefix plus the given name, the same key form
     * saveAllWidgetTimes builds from receiver class names.
     */
    public static void recordWidgetTime(String widgetName) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetName);
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetName, System.currentTimeMillis());
    }
}
